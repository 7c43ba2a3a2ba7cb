/*
 * Holds typed references to five views of the settlement bottom layout under a LinearLayout root,
 * with tvAllPrice and tvBottomTip typed as PriceTextView and the rest as plain TextView. Callers
 * get an instance from one of the inflate overloads or from bind on an existing root. bind
 * resolves the ids in declaration order and either returns the full holder or throws, naming the
 * first absent view.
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

public final class LayoutSettlementBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final PriceTextView tvAllPrice;

  /**
   * Unlike the same field in LayoutSettlementBottom2Binding, this one is a PriceTextView, so the
   * layout's tv_bottom_tip must be that class or binding fails with ClassCastException.
   */
  @NonNull
  public final PriceTextView tvBottomTip;

  @NonNull
  public final TextView tvNowBuy;

  @NonNull
  public final TextView tvNowPay;

  private LayoutSettlementBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddCart, @NonNull PriceTextView tvAllPrice,
      @NonNull PriceTextView tvBottomTip, @NonNull TextView tvNowBuy, @NonNull TextView tvNowPay) {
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
  public static LayoutSettlementBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettlementBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params. Attaching, when asked for,
    // follows via addView and throws on a null parent.
    View root = inflater.inflate(R.layout.layout_settlement_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettlementBottomBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_bottom_tip;
      missingId = "tvBottomTip";
      // The assignment casts the found view to PriceTextView; a plain TextView here throws
      // ClassCastException instead of taking the break path.
      PriceTextView tvBottomTip = rootView.findViewById(id);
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

      // All five references are non-null here, each checked in order above.
      return new LayoutSettlementBottomBinding((LinearLayout) rootView, tvAddCart, tvAllPrice,
          tvBottomTip, tvNowBuy, tvNowPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
