/*
 * Binds a LinearLayout-rooted layout with three required children: a nested LinearLayout, a
 * ScaleRatingBar from the rating bar library, and a TextView. The inflate overloads create the
 * tree and pass it to bind. bind resolves the children in declaration order and builds the
 * instance only after all three are found, throwing NullPointerException otherwise.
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

import com.willy.ratingbar.ScaleRatingBar;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView titles;

  private StitchfixItemStarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeekbar, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView titles) {
    this.rootView = rootView;
    this.llSeekbar = llSeekbar;
    this.simpleRatingBar = simpleRatingBar;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. Requesting
    // attachment with a null parent is not allowed.
    View root = inflater.inflate(R.layout.stitchfix_item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemStarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "llSeekbar";
      LinearLayout llSeekbar = rootView.findViewById(R.id.ll_seekbar);
      if (llSeekbar == null) {
        break missingId;
      }

      missingId = "simpleRatingBar";
      // The view under simpleRatingBar must be a ScaleRatingBar, because that is the type the
      // field is declared with.
      ScaleRatingBar simpleRatingBar = rootView.findViewById(R.id.simpleRatingBar);
      if (simpleRatingBar == null) {
        break missingId;
      }

      missingId = "titles";
      TextView titles = rootView.findViewById(R.id.titles);
      if (titles == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and must be one, otherwise a ClassCastException is
      // thrown.
      return new StitchfixItemStarBinding((LinearLayout) rootView, llSeekbar, simpleRatingBar,
          titles);
    }
    // If, say, only the titles view is absent, both earlier lookups succeed and the message ends
    // in "titles".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
