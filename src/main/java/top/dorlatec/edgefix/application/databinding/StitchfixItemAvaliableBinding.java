/*
 * Binds the stitchfix_item_avaliable layout, whose root is a RelativeLayout, to three TextView
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks up
 * tv_message, tv_price and tv_time in that order and returns a binding only when all three exist.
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

public final class StitchfixItemAvaliableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only instances are the ones bind builds after every lookup succeeded.
   */
  private StitchfixItemAvaliableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemAvaliableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemAvaliableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.stitchfix_item_avaliable, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemAvaliableBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a RelativeLayout.
      return new StitchfixItemAvaliableBinding((RelativeLayout) rootView, tvMessage, tvPrice,
          tvTime);
    }
    // Example: a layout lacking only tv_time gets as far as the third lookup and reports "tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
