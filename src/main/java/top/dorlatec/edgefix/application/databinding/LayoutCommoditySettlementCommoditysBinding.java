/*
 * Holds typed references to the views of the layout_commodity_settlement_commoditys layout: a
 * RecyclerView, a coupon row and four text views. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree the caller already has. bind looks up the six views by
 * resource ID in a fixed order. It either builds the binding from all of them or throws, so a
 * binding that is returned never holds a null view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutCommoditySettlementCommoditysBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; each public field was found by searching this
   * view's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvPrice;

  private LayoutCommoditySettlementCommoditysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoupon, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount, @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTips,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llCoupon = llCoupon;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTips = tvCouponTips;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommoditySettlementCommoditysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout attributes on the layout's root are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommoditySettlementCommoditysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters fit that container;
    // attaching is always done by the addView below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_commodity_settlement_commoditys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommoditySettlementCommoditysBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String id;
    missingId: {
      id = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(R.id.tv_coupon_price);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = "tvCouponTips";
      TextView tvCouponTips = rootView.findViewById(R.id.tv_coupon_tips);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even when all six views were found.
      return new LayoutCommoditySettlementCommoditysBinding((LinearLayout) rootView, llCoupon,
          recyclerView, tvCount, tvCouponPrice, tvCouponTips, tvPrice);
    }
    // This is reached only through a break, and id then holds the field name of the first lookup
    // that returned null. If both tv_count and tv_price are missing, the message ends in tvCount,
    // because tvCount is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
