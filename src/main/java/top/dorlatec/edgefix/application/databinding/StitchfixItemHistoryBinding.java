/*
 * Gives typed access to the two children of the stitchfix_item_history layout, a RecyclerView and
 * a text view under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * checks rv_like and then tv_time, and throws naming the first one missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only exposed here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final TextView tvTime;

  private StitchfixItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvLike = rvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only shapes the root's LayoutParams; attaching is
    // done below so that bind gets the layout root.
    View root = inflater.inflate(R.layout.stitchfix_item_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemHistoryBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "rvLike";
      // The view with id rv_like must be a RecyclerView or a subclass; otherwise this cast throws
      // ClassCastException.
      RecyclerView rvLike = (RecyclerView) rootView.findViewById(R.id.rv_like);
      if (rvLike == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        // For example, if rv_like exists but tv_time does not, missingId is tvTime when this break
        // runs.
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new StitchfixItemHistoryBinding((LinearLayout) rootView, rvLike, tvTime);
    }
    // Only a break reaches here, with missingId naming the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
