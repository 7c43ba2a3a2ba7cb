/*
 * Holds typed references to five views of the second settlement bottom layout under a LinearLayout
 * root, with tvAllPrice typed as PriceTextView and the other four as plain TextViews. Both inflate
 * overloads end in bind, which resolves the ids in declaration order and throws on the first one
 * absent. It looks up the same view ids as LayoutSettlementBottomBinding but types tvBottomTip as
 * a plain TextView.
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
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class LayoutSettlementBottom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final PriceTextView tvAllPrice;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvNowPay;

  private LayoutSettlementBottom2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddCart, @NonNull PriceTextView tvAllPrice,
      @NonNull TextView tvBottomTip, @NonNull TextView tvNowBuy, @NonNull TextView tvNowPay) {
    this.rootView = rootView;
    this.tvAddCart = tvAddCart;
    this.tvAllPrice = tvAllPrice;
    this.tvBottomTip = tvBottomTip;
    this.tvNowBuy = tvNowBuy;
    this.tvNowPay = tvNowPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettlementBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does that only when attachToParent is
    // true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_settlement_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementBottom2Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_add_cart;
      missingId = "tvAddCart";
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      missingId = "tvAllPrice";
      PriceTextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      // Typed as a plain TextView, so this binds any TextView subclass at this id, while
      // LayoutSettlementBottomBinding requires a PriceTextView for the same id.
      id = R.id.tv_bottom_tip;
      missingId = "tvBottomTip";
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_now_buy;
      missingId = "tvNowBuy";
      TextView tvNowBuy = rootView.findViewById(id);
      if (tvNowBuy == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      missingId = "tvNowPay";
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a LinearLayout.
      return new LayoutSettlementBottom2Binding((LinearLayout) rootView, tvAddCart, tvAllPrice,
          tvBottomTip, tvNowBuy, tvNowPay);
    }
    // For example, a layout missing both tv_now_buy and tv_now_pay reports "Missing required view
    // with ID: tvNowBuy", the first in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
