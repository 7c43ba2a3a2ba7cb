/*
 * Binds the R.layout.item_commodity_cart_children tree, which has a LinearLayout root, an
 * ImageView, a LinearLayout and an included sub-layout. The included sub-layout is exposed as a
 * LayoutCommodityBigItemBinding rather than as a View. bind checks the two direct views and then
 * the sub-layout root. It hands that root to LayoutCommodityBigItemBinding.bind before building
 * this object, so both bindings come into being in one call.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemCommodityCartChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * A nested binding, so its inner views are reached through this field's own fields rather than
   * by fresh lookups on the root.
   */
  @NonNull
  public final LayoutCommodityBigItemBinding llCommodityItem;

  private ItemCommodityCartChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull LinearLayout llChoose,
      @NonNull LayoutCommodityBigItemBinding llCommodityItem) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.llCommodityItem = llCommodityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityCartChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityCartChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by the addView below, so attachToParent true needs a
    // non-null parent; otherwise parent just shapes the layout params.
    View root = inflater.inflate(R.layout.item_commodity_cart_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityCartChildrenBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingId = "llCommodityItem";
      // Only presence is checked here; the sub-layout's own view lookups are left to the nested
      // bind.
      View llCommodityItem = rootView.findViewById(R.id.ll_commodity_item);
      if (llCommodityItem == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. Any exception it raises propagates
      // out unchanged and bypasses the NullPointerException at the end of this method.
      LayoutCommodityBigItemBinding binding_llCommodityItem = LayoutCommodityBigItemBinding.bind(llCommodityItem);

      return new ItemCommodityCartChildrenBinding((LinearLayout) rootView, ivChoose, llChoose,
          binding_llCommodityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
