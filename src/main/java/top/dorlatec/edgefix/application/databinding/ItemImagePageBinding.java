/*
 * Wraps the item_image_page layout in a holder with a CircleProgressBar, a PhotoView and a
 * RelativeLayout named rlAll, under a RelativeLayout root. The inflate methods produce the tree
 * and call bind, which resolves the three views in declaration order and throws on the first
 * missing one.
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
import top.dorlatec.edgefix.common.widget.progressbar.CircleProgressBar;

import uk.co.senab.photoview.PhotoView;

public final class ItemImagePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final PhotoView photoView;

  /**
   * findViewById also tests rootView itself, so if the root carries the rl_all ID, this field is
   * the same object as the root.
   */
  @NonNull
  public final RelativeLayout rlAll;

  private ItemImagePageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull PhotoView photoView,
      @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.photoView = photoView;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params
    // while still returning the root.
    View root = inflater.inflate(R.layout.item_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePageBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      // Lookups run circleProgressBar, photoView, rlAll. A missing progress bar is reported even
      // if the other two are also absent.
      CircleProgressBar circleProgressBar = rootView.findViewById(R.id.circle_progress_bar);
      if (circleProgressBar == null) {
        id = "circleProgressBar";
        break missingId;
      }

      PhotoView photoView = rootView.findViewById(R.id.photo_view);
      if (photoView == null) {
        id = "photoView";
        break missingId;
      }

      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        id = "rlAll";
        break missingId;
      }

      // This line is reached only after all three lookups return non-null views.
      return new ItemImagePageBinding((RelativeLayout) rootView, circleProgressBar, photoView,
          rlAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
