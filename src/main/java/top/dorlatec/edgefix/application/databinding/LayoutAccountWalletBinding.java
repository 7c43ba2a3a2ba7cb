/*
 * Turns the wallet layout, R.layout.layout_account_wallet, into a LinearLayout root plus eight
 * typed child references. Both inflate overloads expand the layout and pass the new tree to bind.
 * Callers can also call bind directly on a tree they already have. bind looks up each child by ID
 * in a fixed order and hands them, with the root, to the private constructor, so every route fails
 * the same way when a view is missing.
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

/**
 * 钱包布局
 */
public final class LayoutAccountWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llHuidou;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHuidou;

  @NonNull
  public final TextView tvMoney;

  private LayoutAccountWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvailable, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llHuidou, @NonNull LinearLayout llMoney,
      @NonNull TextView tvAvailable, @NonNull TextView tvCoupon, @NonNull TextView tvHuidou,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llAvailable = llAvailable;
    this.llCoupon = llCoupon;
    this.llHuidou = llHuidou;
    this.llMoney = llMoney;
    this.tvAvailable = tvAvailable;
    this.tvCoupon = tvCoupon;
    this.tvHuidou = tvHuidou;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent, and bind
    // searches and casts the right view. parent still supplies layout params, and the optional add
    // happens just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountWalletBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // Each step stores its field name in id before searching, and the first null breaks to the
    // throw. For example, if only ll_coupon is absent, the message reads Missing required view
    // with ID: llCoupon and the remaining six lookups never run.
    missingId: {
      id = "llAvailable";
      LinearLayout llAvailable = rootView.findViewById(R.id.ll_available);
      if (llAvailable == null) {
        break missingId;
      }

      id = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = "llHuidou";
      LinearLayout llHuidou = rootView.findViewById(R.id.ll_huidou);
      if (llHuidou == null) {
        break missingId;
      }

      id = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
      if (llMoney == null) {
        break missingId;
      }

      id = "tvAvailable";
      TextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      id = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = "tvHuidou";
      TextView tvHuidou = rootView.findViewById(R.id.tv_huidou);
      if (tvHuidou == null) {
        break missingId;
      }

      id = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the bound view itself to
      // be a LinearLayout, so calling bind on a child view throws ClassCastException.
      return new LayoutAccountWalletBinding((LinearLayout) rootView, llAvailable, llCoupon,
          llHuidou, llMoney, tvAvailable, tvCoupon, tvHuidou, tvMoney);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
