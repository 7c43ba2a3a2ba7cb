/*
 * Binds the item_order_choose_commodity_children layout, whose LinearLayout root contains one
 * included commodity-item view. bind finds that view by ID and passes it to
 * LayoutCommodityItemBinding.bind. The child's own fields (ivHead, llSize, tvCount, tvPrice,
 * tvSize, tvTitle) are then reached through llCommodityItem.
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

public final class ItemOrderChooseCommodityChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommodityItemBinding llCommodityItem;

  private ItemOrderChooseCommodityChildrenBinding(@NonNull LinearLayout rootView,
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
  public static ItemOrderChooseCommodityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChooseCommodityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_choose_commodity_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChooseCommodityChildrenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_commodity_item;
      missingId = "llCommodityItem";
      // Looked up as a plain View because the nested bind checks its concrete type by casting it
      // to LinearLayout.
      View llCommodityItem = rootView.findViewById(id);
      if (llCommodityItem == null) {
        break missingId;
      }
      // A view missing inside the included layout surfaces from the nested bind under that
      // layout's field name, for example tvSize, not llCommodityItem.
      LayoutCommodityItemBinding binding_llCommodityItem = LayoutCommodityItemBinding.bind(llCommodityItem);

      return new ItemOrderChooseCommodityChildrenBinding((LinearLayout) rootView,
          binding_llCommodityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
