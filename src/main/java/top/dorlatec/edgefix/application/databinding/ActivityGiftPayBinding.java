/*
 * Binds the views of the activity_gift_pay layout to typed fields, so callers need no lookups of
 * their own. inflate builds the view tree from that layout and passes its root to bind. bind looks
 * up each required child by ID and either builds the holder or throws, naming the first view it
 * could not find. The root must be a LinearLayout, and the private constructor sets each field
 * once.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.PayTypeView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

/**
 * Only bind calls the private constructor, and only after all eight lookups return a view, so no
 * field of an instance is null.
 */
public final class ActivityGiftPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final PriceTextView tvAllFee;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final PriceTextView tvGiftFee;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  private ActivityGiftPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCoupon,
      @NonNull PayTypeView payTypeView, @NonNull TitleBarView title,
      @NonNull PriceTextView tvAllFee, @NonNull TextView tvCoupon, @NonNull PriceTextView tvGiftFee,
      @NonNull TextView tvPay, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.payTypeView = payTypeView;
    this.title = title;
    this.tvAllFee = tvAllFee;
    this.tvCoupon = tvCoupon;
    this.tvGiftFee = tvGiftFee;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root. Attaching happens below, so
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_gift_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPayBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    String missingId;
    // Each step stores the field name before its lookup, so a break leaves missingId naming the
    // view that came back null. For example, if tv_coupon is absent, the message ends in tvCoupon,
    // not tv_coupon.
    missingId: {
      missingId = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingId = "payTypeView";
      PayTypeView payTypeView = rootView.findViewById(R.id.pay_type_view);
      if (payTypeView == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAllFee";
      PriceTextView tvAllFee = rootView.findViewById(R.id.tv_all_fee);
      if (tvAllFee == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvGiftFee";
      PriceTextView tvGiftFee = rootView.findViewById(R.id.tv_gift_fee);
      if (tvGiftFee == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityGiftPayBinding((LinearLayout) rootView, llCoupon, payTypeView, title,
          tvAllFee, tvCoupon, tvGiftFee, tvPay, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
