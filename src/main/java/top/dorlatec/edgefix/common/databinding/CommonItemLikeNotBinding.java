/*
 * Binds the common_item_like_not layout. inflate builds the tree and passes it to bind, which
 * finds ivPic, layout_2, tvLike and tvNolike by id under the root and stores them in final fields.
 * getRoot returns the FrameLayout at the top.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonItemLikeNotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNolike;

  private CommonItemLikeNotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPic,
      @NonNull FrameLayout layout_2, @NonNull TextView tvLike, @NonNull TextView tvNolike) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layout_2 = layout_2;
    this.tvLike = tvLike;
    this.tvNolike = tvNolike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemLikeNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemLikeNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_like_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemLikeNotBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    missing: {
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        missingId = "ivPic";
        break missing;
      }

      // The id R.id.layout is held in the local layout2 and the field layout_2. A missing view is
      // reported as "layout", so the error text does not match the field name.
      FrameLayout layout2 = rootView.findViewById(R.id.layout);
      if (layout2 == null) {
        missingId = "layout";
        break missing;
      }

      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        missingId = "tvLike";
        break missing;
      }

      TextView tvNolike = rootView.findViewById(R.id.tv_nolike);
      if (tvNolike == null) {
        missingId = "tvNolike";
        break missing;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new CommonItemLikeNotBinding((FrameLayout) rootView, ivPic, layout2, tvLike, tvNolike);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
