/*
 * Binds a LinearLayout-rooted layout that has exactly one required child, a TextView for the
 * tv_times ID. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind resolves the child and constructs the binding through the private constructor.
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

public final class StitchfixItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimes;

  private StitchfixItemTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters are applied here, but attaching is done separately below. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "tvTimes";
      TextView tvTimes = rootView.findViewById(R.id.tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new StitchfixItemTimeBinding((LinearLayout) rootView, tvTimes);
    }
    // With a single lookup, the only possible message is "Missing required view with ID: tvTimes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
