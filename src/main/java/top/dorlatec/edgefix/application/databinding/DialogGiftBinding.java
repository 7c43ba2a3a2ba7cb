/*
 * Binds the ten required views of dialog_gift, whose root is a LinearLayout, to final fields. Both
 * inflate overloads end in bind, which searches the tree for each ID in field order and returns an
 * instance only when all are present. The first missing ID ends the search with a
 * NullPointerException naming that field. Every field is final and set once by the private
 * constructor.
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

public final class DialogGiftBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, typed as LinearLayout.
   */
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
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check.
   */
  private DialogGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root rather than the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.cancel;
      missingName = "cancel";
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // TextView throws ClassCastException instead of yielding null.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_card;
      missingName = "ivCard";
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      // iv_card and iv_cord are separate IDs, each bound to its own ImageView field, so a layout
      // missing only iv_cord reports "ivCord".
      id = R.id.iv_cord;
      missingName = "ivCord";
      ImageView ivCord = rootView.findViewById(id);
      if (ivCord == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingName = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_share;
      missingName = "rvShare";
      RelativeLayout rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.share_circle;
      missingName = "shareCircle";
      TextView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_mess;
      missingName = "shareMess";
      TextView shareMess = rootView.findViewById(id);
      if (shareMess == null) {
        break missingId;
      }

      id = R.id.share_wx;
      missingName = "shareWx";
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingName = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // the supplied root is not a LinearLayout.
      return new DialogGiftBinding((LinearLayout) rootView, cancel, ivCard, ivCord, ivHead, rvShare,
          shareCircle, shareMess, shareWx, tvMessage, tvName);
    }
    // missingName carries the field name set just before the failing lookup, e.g. "shareWx" when
    // share_wx is the first ID absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
