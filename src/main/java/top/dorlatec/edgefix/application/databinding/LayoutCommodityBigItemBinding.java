/*
 * Gives typed access to layout_commodity_big_item, a LinearLayout root holding a RoundedImageView,
 * a PriceTextView, a CustomThicknessTextView, further LinearLayouts and TextViews, and an embedded
 * sub-layout. Unlike the plain view fields, the sub-layout at ll_commodity_count_opare is passed
 * to LayoutProductCountOpareBinding.bind. The binding that call returns, not the view, is stored,
 * so that sub-layout's children are reached through llCommodityCountOpare. Both inflate overloads
 * run inflation, optional attachment and then bind, in that order.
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
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class LayoutCommodityBigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Holds a nested binding object rather than a View, built from the view with ID
   * ll_commodity_count_opare.
   */
  @NonNull
  public final LayoutProductCountOpareBinding llCommodityCountOpare;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  @NonNull
  public final TextView tvGoToSku;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final TextView tvNoneInvalid;

  private LayoutCommodityBigItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead,
      @NonNull LayoutProductCountOpareBinding llCommodityCountOpare, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSize, @NonNull PriceTextView tvPrice, @NonNull TextView tvSize,
      @NonNull CustomThicknessTextView tvTitle, @NonNull TextView tvGoToSku,
      @NonNull LinearLayout llBottomPrice, @NonNull TextView tvNoneInvalid) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llCommodityCountOpare = llCommodityCountOpare;
    this.llPrice = llPrice;
    this.llSize = llSize;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvGoToSku = tvGoToSku;
    this.llBottomPrice = llBottomPrice;
    this.tvNoneInvalid = tvNoneInvalid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommodityBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommodityBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout itself, which bind requires; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_commodity_big_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommodityBigItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_commodity_count_opare;
      missingId = "llCommodityCountOpare";
      // Looked up as a plain View because only the nested binding, not this view, is kept.
      View llCommodityCountOpare = rootView.findViewById(id);
      if (llCommodityCountOpare == null) {
        break missingId;
      }
      // Runs the nested class's own bind on this subtree; any exception it throws propagates out
      // of this method before the remaining lookups run.
      LayoutProductCountOpareBinding binding_llCommodityCountOpare = LayoutProductCountOpareBinding.bind(llCommodityCountOpare);

      id = R.id.ll_price;
      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_size;
      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      // An element with ID tv_price of a class other than PriceTextView fails the implicit cast
      // with ClassCastException, not the null check.
      PriceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_to_sku;
      missingId = "tvGoToSku";
      TextView tvGoToSku = rootView.findViewById(id);
      if (tvGoToSku == null) {
        break missingId;
      }

      id = R.id.ll_bottom_price;
      missingId = "llBottomPrice";
      LinearLayout llBottomPrice = rootView.findViewById(id);
      if (llBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_none_invalid;
      missingId = "tvNoneInvalid";
      TextView tvNoneInvalid = rootView.findViewById(id);
      if (tvNoneInvalid == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested binding in the
      // llCommodityCountOpare slot; the root cast throws ClassCastException unless rootView is a
      // LinearLayout.
      return new LayoutCommodityBigItemBinding((LinearLayout) rootView, ivHead,
          binding_llCommodityCountOpare, llPrice, llSize, tvPrice, tvSize, tvTitle, tvGoToSku,
          llBottomPrice, tvNoneInvalid);
    }
    // For a root with every view but tv_none_invalid, only the last lookup fails and the message
    // ends in tvNoneInvalid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
