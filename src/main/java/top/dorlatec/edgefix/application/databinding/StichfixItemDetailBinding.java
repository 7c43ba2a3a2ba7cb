/*
 * Wraps the stichfix_item_detail layout, whose RelativeLayout root contains three TextViews, and
 * exposes them as fields. inflate builds the tree and forwards its root to bind. bind checks the
 * three IDs in order and throws NullPointerException naming the first absent one before any
 * instance exists, so a returned binding never holds a null view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StichfixItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseTimes;

  private StichfixItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUseTimes) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUseTimes = tvUseTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached, with no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the RelativeLayout root and not the
    // parent; attachment, if wanted, happens on the next line.
    View root = inflater.inflate(R.layout.stichfix_item_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    missing: {
      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missing;
      }

      missingId = "tvUseTimes";
      // The resource ID is tv_useTimes while the failure message says "tvUseTimes", so search the
      // layout for tv_useTimes when this check fails.
      TextView tvUseTimes = (TextView) rootView.findViewById(R.id.tv_useTimes);
      if (tvUseTimes == null) {
        break missing;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new StichfixItemDetailBinding((RelativeLayout) rootView, tvTime, tvType, tvUseTimes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
