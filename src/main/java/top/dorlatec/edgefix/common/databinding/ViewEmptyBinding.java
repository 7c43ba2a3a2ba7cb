/*
 * Binds the view_empty layout into six final view fields under a LinearLayout root: a status
 * ImageView, an inner LinearLayout and four TextViews. inflate builds the tree, optionally adds it
 * to a parent, and passes it to bind. bind checks iv_status, rl_empty_view, tv_bottom_next,
 * tv_description, tv_retry and tv_tips in that order and throws on the first one that is absent.
 * The ids iv_status, tv_retry and tv_tips are also looked up by other bindings, but each lookup is
 * confined to the rootView passed in.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed LinearLayout. findViewById's generic result is assigned to this type in bind, so a view
   * of another class under rl_empty_view throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rlEmptyView;

  @NonNull
  public final TextView tvBottomNext;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout rlEmptyView, @NonNull TextView tvBottomNext,
      @NonNull TextView tvDescription, @NonNull TextView tvRetry, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rlEmptyView = rlEmptyView;
    this.tvBottomNext = tvBottomNext;
    this.tvDescription = tvDescription;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      id = "rlEmptyView";
      LinearLayout rlEmptyView = rootView.findViewById(R.id.rl_empty_view);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = "tvBottomNext";
      TextView tvBottomNext = rootView.findViewById(R.id.tv_bottom_next);
      if (tvBottomNext == null) {
        break missingId;
      }

      id = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = "tvRetry";
      TextView tvRetry = rootView.findViewById(R.id.tv_retry);
      if (tvRetry == null) {
        break missingId;
      }

      id = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewEmptyBinding((LinearLayout) rootView, ivStatus, rlEmptyView, tvBottomNext,
          tvDescription, tvRetry, tvTips);
    }
    // For example, with only tv_description missing, the sequence breaks at the fourth check after
    // tvBottomNext passes, and the message ends in tvDescription.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
