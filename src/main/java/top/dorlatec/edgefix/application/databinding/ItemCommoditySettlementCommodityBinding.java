/*
 * Wraps R.layout.item_commodity_settlement_commodity, whose LinearLayout root holds a single
 * included sub-layout. Instead of individual views, the binding exposes that sub-layout as a
 * LayoutCommodityItemBinding. inflate ends in bind, which makes one lookup by
 * R.id.ll_commodity_item, passes the found view to the nested bind, and throws with
 * "llCommodityItem" in the message if the lookup returns null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemCommoditySettlementCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field, so every view of this item is reached through the nested binding.
   */
  @NonNull
  public final LayoutCommodityItemBinding llCommodityItem;

  private ItemCommoditySettlementCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommodityItemBinding llCommodityItem) {
    this.rootView = rootView;
    this.llCommodityItem = llCommodityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommoditySettlementCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditySettlementCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches, requiring a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_commodity_settlement_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommoditySettlementCommodityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "llCommodityItem";
      View llCommodityItem = rootView.findViewById(R.id.ll_commodity_item);
      if (llCommodityItem == null) {
        break missingId;
      }
      // Reached only with a non-null view; any exception from the nested bind propagates out
      // directly.
      LayoutCommodityItemBinding binding_llCommodityItem = LayoutCommodityItemBinding.bind(llCommodityItem);

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ItemCommoditySettlementCommodityBinding((LinearLayout) rootView,
          binding_llCommodityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
