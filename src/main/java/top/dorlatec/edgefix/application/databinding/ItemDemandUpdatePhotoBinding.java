/*
 * Binds the item_demand_update_photo layout: a LinearLayout root with a photo image, two add-photo
 * containers and an included head-text section exposed as its own LayoutDemandHeadTextBinding.
 * Inflating defers to bind, which finds the four children in a fixed order and wraps the included
 * section by passing its view to LayoutDemandHeadTextBinding.bind. It throws a
 * NullPointerException naming the first child it cannot find.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemDemandUpdatePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  private ItemDemandUpdatePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llAddPhoto, @NonNull LayoutDemandHeadTextBinding llDemandHeadText,
      @NonNull RelativeLayout rlAddPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llAddPhoto = llAddPhoto;
    this.llDemandHeadText = llDemandHeadText;
    this.rlAddPhoto = rlAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandUpdatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandUpdatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params on the
    // root. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_demand_update_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandUpdatePhotoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "llAddPhoto";
      LinearLayout llAddPhoto = (LinearLayout) rootView.findViewById(R.id.ll_add_photo);
      if (llAddPhoto == null) {
        break missingId;
      }

      missingId = "llDemandHeadText";
      // Found as a plain View with no cast. Its children are resolved by
      // LayoutDemandHeadTextBinding.bind in the next step, after the null check, so that bind
      // never receives null.
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      // rlAddPhoto is looked up only after the nested bind returns, so a missing rl_add_photo is
      // reported only once the head-text section has bound.
      missingId = "rlAddPhoto";
      RelativeLayout rlAddPhoto = (RelativeLayout) rootView.findViewById(R.id.rl_add_photo);
      if (rlAddPhoto == null) {
        break missingId;
      }

      return new ItemDemandUpdatePhotoBinding((LinearLayout) rootView, ivPhoto, llAddPhoto,
          binding_llDemandHeadText, rlAddPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
