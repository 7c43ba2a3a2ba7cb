/*
 * Binds R.layout.layout_after_sale_mail_product to a LinearLayout root holding one LinearLayout
 * and two RecyclerViews. Both inflate overloads end in bind, which checks each ID in field order.
 * bind returns a binding only when all three views are found; otherwise it throws naming the first
 * one missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutAfterSaleMailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherProduct;

  @NonNull
  public final RecyclerView recyclerViewMaimProduct;

  @NonNull
  public final RecyclerView recyclerViewOtherProduct;

  /**
   * Reached only through bind, after all three lookups succeeded.
   */
  private LayoutAfterSaleMailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherProduct, @NonNull RecyclerView recyclerViewMaimProduct,
      @NonNull RecyclerView recyclerViewOtherProduct) {
    this.rootView = rootView;
    this.llOtherProduct = llOtherProduct;
    this.recyclerViewMaimProduct = recyclerViewMaimProduct;
    this.recyclerViewOtherProduct = recyclerViewOtherProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleMailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleMailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attachment, when requested, is done by addView so
    // that the layout root, not parent, reaches bind; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_after_sale_mail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleMailProductBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // For example, a tree containing ll_other_product and recyclerView_maim_product but not
    // recyclerView_other_product passes two checks and throws with recyclerViewOtherProduct.
    missingId: {
      id = "llOtherProduct";
      LinearLayout llOtherProduct = rootView.findViewById(R.id.ll_other_product);
      if (llOtherProduct == null) {
        break missingId;
      }

      id = "recyclerViewMaimProduct";
      RecyclerView recyclerViewMaimProduct = rootView.findViewById(R.id.recyclerView_maim_product);
      if (recyclerViewMaimProduct == null) {
        break missingId;
      }

      id = "recyclerViewOtherProduct";
      RecyclerView recyclerViewOtherProduct = rootView.findViewById(R.id.recyclerView_other_product);
      if (recyclerViewOtherProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutAfterSaleMailProductBinding((LinearLayout) rootView, llOtherProduct,
          recyclerViewMaimProduct, recyclerViewOtherProduct);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
