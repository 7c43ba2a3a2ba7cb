/*
 * Wraps the item_home_activity_children layout in a holder that exposes its rounded image view as
 * a field. Both inflate methods end in bind, which looks the image up by ID and pairs it with the
 * root.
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

public final class ItemHomeActivityChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  private ItemHomeActivityChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the new root while returning that root
    // rather than the parent. If the flag is true and the parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.item_home_activity_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityChildrenBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      RoundedImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = "image";
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type ends in a
      // ClassCastException.
      return new ItemHomeActivityChildrenBinding((LinearLayout) rootView, image);
    }
    // A missing image yields the message Missing required view with ID: image.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
