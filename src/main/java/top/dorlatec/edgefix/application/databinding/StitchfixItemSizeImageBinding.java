/*
 * Binds a LinearLayout-rooted layout that has a single required child, a TextView. inflate creates
 * the tree and optionally adds it to a parent, then hands it to bind. bind looks up that one child
 * and is the only place an instance is built, so tvSize is never null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemSizeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSize;

  private StitchfixItemSizeImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemSizeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemSizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_size_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemSizeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new StitchfixItemSizeImageBinding((LinearLayout) rootView, tvSize);
    }
    // Only one lookup exists, so the message can only be "Missing required view with ID: tvSize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
