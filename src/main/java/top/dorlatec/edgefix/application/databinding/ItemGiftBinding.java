/*
 * Binds the item_gift layout, whose root is a RelativeLayout rather than the LinearLayout roots of
 * the other item bindings here, so getRoot returns RelativeLayout. It exposes eleven children: two
 * RelativeLayout containers, two image views and seven text views. Inflating defers to bind, which
 * checks the eleven IDs one by one in field order and builds the binding only when every lookup
 * succeeds. The first miss throws a NullPointerException carrying that field's name.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout, and bind casts the fl_bg view to that class, so the field type and the
   * layout must agree or binding throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivStamp;

  /**
   * The field name matches its resource ID as is, so errors for it read "Missing required view
   * with ID: last".
   */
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

  private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flBg,
      @NonNull ImageView ivCard, @NonNull ImageView ivStamp, @NonNull TextView last,
      @NonNull RelativeLayout rlGift, @NonNull TextView tvBuy, @NonNull TextView tvCardType,
      @NonNull TextView tvDeduction, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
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
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is overwritten before each lookup, so when the throw runs it holds the name of
      // the lookup that just returned null. For example, it holds ivStamp if iv_stamp is absent
      // but fl_bg and iv_card are present.
      missingId = "flBg";
      RelativeLayout flBg = (RelativeLayout) rootView.findViewById(R.id.fl_bg);
      if (flBg == null) {
        break missingId;
      }

      missingId = "ivCard";
      ImageView ivCard = (ImageView) rootView.findViewById(R.id.iv_card);
      if (ivCard == null) {
        break missingId;
      }

      missingId = "ivStamp";
      ImageView ivStamp = (ImageView) rootView.findViewById(R.id.iv_stamp);
      if (ivStamp == null) {
        break missingId;
      }

      missingId = "last";
      TextView last = (TextView) rootView.findViewById(R.id.last);
      if (last == null) {
        break missingId;
      }

      missingId = "rlGift";
      RelativeLayout rlGift = (RelativeLayout) rootView.findViewById(R.id.rl_gift);
      if (rlGift == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvCardType";
      TextView tvCardType = (TextView) rootView.findViewById(R.id.tv_card_type);
      if (tvCardType == null) {
        break missingId;
      }

      missingId = "tvDeduction";
      TextView tvDeduction = (TextView) rootView.findViewById(R.id.tv_deduction);
      if (tvDeduction == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // All eleven references are final and set once here, so the binding never changes which
      // views it points to. The argument order must match the constructor's parameter order, since
      // several share the TextView type and a swap would still compile.
      return new ItemGiftBinding((RelativeLayout) rootView, flBg, ivCard, ivStamp, last, rlGift,
          tvBuy, tvCardType, tvDeduction, tvStartTime, tvTime, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
