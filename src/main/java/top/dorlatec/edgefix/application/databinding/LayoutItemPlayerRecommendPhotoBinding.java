/*
 * Binds layout_item_player_recommend_photo, whose root is a RelativeLayout, to three typed fields:
 * a RoundedImageView, a SpecialFontsTextView and a plain View. inflate creates the tree and bind
 * looks up each ID, returning a binding only when all three exist and throwing otherwise.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class LayoutItemPlayerRecommendPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final SpecialFontsTextView tvPrice;

  @NonNull
  public final View view;

  private LayoutItemPlayerRecommendPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBack, @NonNull SpecialFontsTextView tvPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlayerRecommendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlayerRecommendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens by addView so bind receives the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_player_recommend_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlayerRecommendPhotoBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "ivBack";
      RoundedImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvPrice";
      SpecialFontsTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "view";
      // Kept as a plain View, so a widget of any type with this ID satisfies the lookup.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots the other bindings
      // cast to.
      return new LayoutItemPlayerRecommendPhotoBinding((RelativeLayout) rootView, ivBack, tvPrice,
          view);
    }
    // If iv_back is absent, the message is "Missing required view with ID: ivBack", and tvPrice
    // and view are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
