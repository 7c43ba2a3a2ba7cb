/*
 * Gives typed access to the children of the stitchfix_item_invitation layout: a LinearLayout root
 * holding one image and three text views. Both inflate overloads build the tree and hand the root
 * to bind. bind looks up the four children in a fixed order and returns the holder, or throws
 * naming the first one absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the only caller is bind, once it has found all four children.
   */
  private StitchfixItemInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvMessage, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies LayoutParams, and attaching is done below
    // so that bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.stitchfix_item_invitation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemInvitationBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "ivHead";
      // A view with id iv_head that is not an ImageView makes this cast throw ClassCastException
      // before the null check.
      ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = (TextView) rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvPrice";
      // tv_price is also an id in the detail layout, but findViewById searches only this root's
      // subtree, so the two do not collide.
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        // For example, if the first three lookups succeed and tv_time is absent, missingId is
        // tvTime in the thrown message.
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new StitchfixItemInvitationBinding((LinearLayout) rootView, ivHead, tvMessage, tvPrice,
          tvTime);
    }
    // Reached only through a break; views after the first missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
