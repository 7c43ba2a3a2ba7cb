/*
 * Binds the R.layout.item_choose_commodity_children tree, made of a LinearLayout root, an
 * ImageView and a LinearLayout, plus a nested sub-layout that gets its own
 * LayoutCommodityBigItemBinding. bind first finds the two direct views. It then locates the
 * sub-layout's root by R.id.ll_commodity_item and passes it to LayoutCommodityBigItemBinding.bind,
 * so the nested binding is built in the same call and stored as a field.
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

public final class ItemChooseCommodityChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * Holds a binding rather than a View, so the included sub-layout's views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutCommodityBigItemBinding llCommodityItem;

  private ItemChooseCommodityChildrenBinding(@NonNull LinearLayout rootView,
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
  public static ItemChooseCommodityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCommodityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_commodity_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCommodityChildrenBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View because only its presence matters here; the typed wrapping is
      // left to the nested bind.
      View llCommodityItem = rootView.findViewById(R.id.ll_commodity_item);
      if (llCommodityItem == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. If that call
      // throws, its exception leaves this method directly and never reaches the throw below.
      LayoutCommodityBigItemBinding binding_llCommodityItem = LayoutCommodityBigItemBinding.bind(llCommodityItem);

      return new ItemChooseCommodityChildrenBinding((LinearLayout) rootView, ivChoose, llChoose,
          binding_llCommodityItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
