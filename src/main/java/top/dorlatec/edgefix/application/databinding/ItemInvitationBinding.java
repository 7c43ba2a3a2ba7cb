/*
 * Wraps the item_invitation layout in a holder that exposes an ImageView and three TextViews for
 * message, price and time. Callers get it from an inflate method or from bind on an existing view.
 * bind fetches the four views by ID in order and, if all exist, pairs them with the LinearLayout
 * root.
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

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final, so callers set content on these views directly but cannot
   * swap the references.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemInvitationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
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
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      // If ivHead is missing, binding stops at once with the message Missing required view with
      // ID: ivHead.
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        id = "ivHead";
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = "tvMessage";
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = "tvPrice";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      // This is the last check, and passing it means all four required views were found.
      if (tvTime == null) {
        id = "tvTime";
        break missingId;
      }

      return new ItemInvitationBinding((LinearLayout) rootView, ivHead, tvMessage, tvPrice,
          tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
