/*
 * Wraps the item_mine_order_children layout, a LinearLayout root holding a single image. The image
 * field uses the project's own RoundedImageView from its common widget package, not the makeramen
 * class used by other bindings. inflate builds the tree and bind checks for the image before the
 * binding is created.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;

public final class ItemMineOrderChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  private ItemMineOrderChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_order_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderChildrenBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // With a single lookup, reaching the throw always means the image is missing.
    missingId: {
      missingId = "ivImage";
      RoundedImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMineOrderChildrenBinding((LinearLayout) rootView, ivImage);
    }
    // The message names the field "ivImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
