/*
 * Wraps the item_invite layout in a holder with three TextViews, tvConditione, tvReward and
 * tvSource, under a RelativeLayout root. An inflate method builds the tree and forwards it to
 * bind, which looks the three views up by ID in that order and builds the holder once all are
 * found.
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

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConditione;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSource;

  private ItemInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConditione,
      @NonNull TextView tvReward, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.tvConditione = tvConditione;
    this.tvReward = tvReward;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the return value is the inflated root, which bind
    // needs for the cast below.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      TextView tvConditione = rootView.findViewById(R.id.tv_conditione);
      if (tvConditione == null) {
        id = "tvConditione";
        // Breaking out skips the return and leaves id set to tvConditione for the exception after
        // the block.
        break missingId;
      }

      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        id = "tvReward";
        break missingId;
      }

      TextView tvSource = rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        id = "tvSource";
        break missingId;
      }

      // The root must be a RelativeLayout. A layout rooted in another ViewGroup type throws a
      // ClassCastException here.
      return new ItemInviteBinding((RelativeLayout) rootView, tvConditione, tvReward, tvSource);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
