/*
 * Binds the item_order_commodity_all layout, a LinearLayout root around one included view with ID
 * ll_all. Binding of that included view is handed to LayoutOrderDetailListBinding.bind, and the
 * result is exposed as llAll. Callers reach the inner views through llAll rather than through this
 * class.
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

public final class ItemOrderCommodityAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOrderDetailListBinding llAll;

  private ItemOrderCommodityAllBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderDetailListBinding llAll) {
    this.rootView = rootView;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCommodityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCommodityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The manual addView below runs only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_commodity_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCommodityAllBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_all;
      missingId = "llAll";
      // Only the presence of ll_all is checked here; its type and contents are left to
      // LayoutOrderDetailListBinding.bind.
      View llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }
      LayoutOrderDetailListBinding binding_llAll = LayoutOrderDetailListBinding.bind(llAll);

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemOrderCommodityAllBinding((LinearLayout) rootView, binding_llAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
