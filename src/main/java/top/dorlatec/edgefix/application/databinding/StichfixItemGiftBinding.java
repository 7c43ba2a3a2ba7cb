/*
 * Binds the stichfix_item_gift layout: a RelativeLayout root holding two RelativeLayouts, two
 * ImageViews and seven TextViews, exposed as public final fields. inflate creates the tree and
 * passes its root to bind. bind resolves the eleven children in a fixed order and throws
 * NullPointerException with the first missing field name. It constructs the binding only once
 * every lookup has succeeded, so no field of an instance is ever null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StichfixItemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout here, while the card and my-card bindings cast the same fl_bg ID to
   * FrameLayout; in this layout fl_bg must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final TextView last;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private StichfixItemGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flBg, @NonNull ImageView ivCard, @NonNull ImageView ivStamp,
      @NonNull TextView last, @NonNull RelativeLayout rlGift, @NonNull TextView tvBuy,
      @NonNull TextView tvCardType, @NonNull TextView tvDeduction, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivCard = ivCard;
    this.ivStamp = ivStamp;
    this.last = last;
    this.rlGift = rlGift;
    this.tvBuy = tvBuy;
    this.tvCardType = tvCardType;
    this.tvDeduction = tvDeduction;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the gift root detached, so the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the gift root itself; parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.stichfix_item_gift, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixItemGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // A break anywhere in this block skips construction and reaches the throw with the last
    // assigned name.
    missing: {
      missingId = "flBg";
      RelativeLayout flBg = (RelativeLayout) rootView.findViewById(R.id.fl_bg);
      if (flBg == null) {
        break missing;
      }

      missingId = "ivCard";
      ImageView ivCard = (ImageView) rootView.findViewById(R.id.iv_card);
      if (ivCard == null) {
        break missing;
      }

      missingId = "ivStamp";
      ImageView ivStamp = (ImageView) rootView.findViewById(R.id.iv_stamp);
      if (ivStamp == null) {
        break missing;
      }

      missingId = "last";
      TextView last = (TextView) rootView.findViewById(R.id.last);
      if (last == null) {
        break missing;
      }

      missingId = "rlGift";
      RelativeLayout rlGift = (RelativeLayout) rootView.findViewById(R.id.rl_gift);
      if (rlGift == null) {
        break missing;
      }

      missingId = "tvBuy";
      // findViewById searches only rootView's subtree, so tv_buy here cannot resolve to the tv_buy
      // view in the fragment layout.
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missing;
      }

      missingId = "tvCardType";
      TextView tvCardType = (TextView) rootView.findViewById(R.id.tv_card_type);
      if (tvCardType == null) {
        break missing;
      }

      missingId = "tvDeduction";
      TextView tvDeduction = (TextView) rootView.findViewById(R.id.tv_deduction);
      if (tvDeduction == null) {
        break missing;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missing;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all eleven lookups have passed.
      return new StichfixItemGiftBinding((RelativeLayout) rootView, flBg, ivCard, ivStamp, last,
          rlGift, tvBuy, tvCardType, tvDeduction, tvStartTime, tvTime, tvValue);
    }
    // For example, a layout without tv_value reaches this line and throws with the message
    // "Missing required view with ID: tvValue".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
