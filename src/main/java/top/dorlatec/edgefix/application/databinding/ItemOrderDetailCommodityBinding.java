/*
 * Binds the item_order_detail_commodity layout, a LinearLayout root whose one named child is an
 * included commodity-item view. Its structure matches ItemOrderChooseCommodityChildrenBinding.
 * bind checks for ll_commodity_item, delegates the inner lookups to
 * LayoutCommodityItemBinding.bind and exposes the result as llCommodityItem.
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

public final class ItemOrderDetailCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommodityItemBinding llCommodityItem;

  private ItemOrderDetailCommodityBinding(@NonNull LinearLayout rootView,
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
  public static ItemOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; attachment is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.item_order_detail_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailCommodityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_commodity_item;
      missingId = "llCommodityItem";
      // Searched from the root, so ll_commodity_item may sit at any depth below it.
      View llCommodityItem = rootView.findViewById(id);
      if (llCommodityItem == null) {
        break missingId;
      }
      // The nested bind throws a NullPointerException if any of the six commodity-item children is
      // absent, and a ClassCastException if ll_commodity_item is not a LinearLayout.
      LayoutCommodityItemBinding binding_llCommodityItem = LayoutCommodityItemBinding.bind(llCommodityItem);

      return new ItemOrderDetailCommodityBinding((LinearLayout) rootView, binding_llCommodityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
