/*
 * Wraps the item_commodity_detail_photo layout, whose root is a single ImageView, exposing it both
 * as the root and as ivImage.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemCommodityDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * An ImageView has no children, so findViewById on it can only return the view itself. Whenever
   * bind succeeds, ivImage and getRoot() are therefore the same object.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemCommodityDetailPhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailPhotoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivImage";
      // This succeeds only when the root's own id is iv_image. Any other id makes bind throw
      // naming ivImage.
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not an ImageView fails this cast with ClassCastException.
      return new ItemCommodityDetailPhotoBinding((ImageView) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
