/*
 * Binds the item_commodity_much layout, a LinearLayout root with a choice icon, its container and
 * an included block that is exposed through its own binding object. bind finds the two direct
 * views first, then locates the included block's root by ll_commodity_item and passes it to
 * LayoutCommodityBigItemBinding.bind. The block's inner views are reached through llCommodityItem
 * rather than through fields here.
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

public final class ItemCommodityMuchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * Holds the nested binding for the included block, not the view itself. The block's root view is
   * whatever that binding exposes.
   */
  @NonNull
  public final LayoutCommodityBigItemBinding llCommodityItem;

  private ItemCommodityMuchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llChoose, @NonNull LayoutCommodityBigItemBinding llCommodityItem) {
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
  public static ItemCommodityMuchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_much, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityMuchBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View because only its id is checked here. The nested bind decides
      // what type and children the block needs.
      View llCommodityItem = rootView.findViewById(R.id.ll_commodity_item);
      if (llCommodityItem == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates unchanged. Its message therefore
      // comes from LayoutCommodityBigItemBinding, not from the missingId text below.
      LayoutCommodityBigItemBinding binding_llCommodityItem = LayoutCommodityBigItemBinding.bind(llCommodityItem);

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new ItemCommodityMuchBinding((LinearLayout) rootView, ivChoose, llChoose,
          binding_llCommodityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
