/*
 * Binds a RelativeLayout photo cell to typed fields: a delete icon, a RoundedImageView, an
 * add-photo LinearLayout and an inner RelativeLayout. The inflate overloads inflate
 * item_after_sale_other_photo and pass the root to bind. bind constructs the binding only after
 * all four children are found by id, so callers can use every field without null checks.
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

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;

public final class ItemAfterSaleOtherPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llAddPhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ItemAfterSaleOtherPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout llAddPhoto, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.llAddPhoto = llAddPhoto;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleOtherPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. The root is attached through addView
    // below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sale_other_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleOtherPhotoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated just before each lookup, so the break carries the name of the first
    // view not found. For example, a layout with iv_delete but no iv_image produces a message
    // ending in "ivImage".
    missingId: {
      id = R.id.iv_delete;
      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingId = "ivImage";
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_photo;
      missingId = "llAddPhoto";
      LinearLayout llAddPhoto = rootView.findViewById(id);
      if (llAddPhoto == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      missingId = "rlPhoto";
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      // The cast ties bind to roots that are RelativeLayouts; passing another view type throws
      // ClassCastException.
      return new ItemAfterSaleOtherPhotoBinding((RelativeLayout) rootView, ivDelete, ivImage,
          llAddPhoto, rlPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
