/*
 * Wraps the item_home_feedback_children layout in a holder that exposes its ImageView as image.
 * The inflate methods create the tree and delegate to bind, which checks for the image by ID and
 * then casts the root to LinearLayout.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemHomeFeedbackChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a plain ImageView, unlike the image fields in the other home child bindings, which are
   * RoundedImageView.
   */
  @NonNull
  public final ImageView image;

  private ItemHomeFeedbackChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedbackChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedbackChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feedback_children, parent, false);
    // Attaching after inflation, rather than through the inflater, means bind receives the
    // inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedbackChildrenBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = "image";
        break missingId;
      }

      // This line is reached only when image was found. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ItemHomeFeedbackChildrenBinding((LinearLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
