/*
 * Binds the item_order_detail_discount layout, a LinearLayout root with a title TextView and a
 * price TextView. bind is shared by both inflate overloads and by callers that already hold a
 * root. It looks up both views and throws as soon as one is absent.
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

public final class ItemOrderDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderDetailDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent through addView, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailDiscountBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // tv_price is checked before tv_title, so a root lacking both reports tvPrice.
      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; any other root type throws ClassCastException.
      return new ItemOrderDetailDiscountBinding((LinearLayout) rootView, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
