/*
 * Binds the stitchfix_gift_dialog layout, rooted at a LinearLayout, to ten typed view fields: six
 * TextViews, three ImageViews and one RelativeLayout. inflate creates the view tree and hands its
 * root to bind. bind can also be called alone on a root inflated elsewhere. It checks the views
 * one at a time in field order and builds the binding only when all ten are present, so a caller
 * never gets a partly filled binding.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixGiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCord;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rvShare;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareMess;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind, after all ten lookups returned non-null views; the
   * arguments follow the lookup order.
   */
  private StitchfixGiftDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView ivCard, @NonNull ImageView ivCord, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rvShare, @NonNull TextView shareCircle, @NonNull TextView shareMess,
      @NonNull TextView shareWx, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivCard = ivCard;
    this.ivCord = ivCord;
    this.ivHead = ivHead;
    this.rvShare = rvShare;
    this.shareCircle = shareCircle;
    this.shareMess = shareMess;
    this.shareWx = shareWx;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent. With a parent, the
    // root still gets layout params sized for it.
    View root = inflater.inflate(R.layout.stitchfix_gift_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixGiftDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    // Lookup order matters for the error, since the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_card;
      missingId = "ivCard";
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_cord;
      missingId = "ivCord";
      ImageView ivCord = rootView.findViewById(id);
      if (ivCord == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_share;
      missingId = "rvShare";
      RelativeLayout rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.share_circle;
      missingId = "shareCircle";
      TextView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_mess;
      missingId = "shareMess";
      TextView shareMess = rootView.findViewById(id);
      if (shareMess == null) {
        break missingId;
      }

      id = R.id.share_wx;
      missingId = "shareWx";
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new StitchfixGiftDialogBinding((LinearLayout) rootView, cancel, ivCard, ivCord, ivHead,
          rvShare, shareCircle, shareMess, shareWx, tvMessage, tvName);
    }
    // Example: with cancel and iv_card present but iv_cord absent, the message names "ivCord" and
    // the remaining seven ids are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
