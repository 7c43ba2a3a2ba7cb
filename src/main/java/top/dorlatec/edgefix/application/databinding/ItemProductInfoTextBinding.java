/*
 * Binds the item_product_info_text layout, a LinearLayout root with a price in a PriceTextView and
 * a title in a CustomThicknessTextView. inflate builds the tree and passes it to bind, which
 * resolves both children and returns a binding whose fields stay fixed for its lifetime.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ItemProductInfoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemProductInfoTextBinding(@NonNull LinearLayout rootView,
      @NonNull PriceTextView tvPrice, @NonNull CustomThicknessTextView tvTitle) {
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
  public static ItemProductInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoTextBinding bind(@NonNull View rootView) {
    String missingId;
    // tv_price is checked before tv_title, so when both are missing only "tvPrice" is reported.
    // Casts to the custom types throw ClassCastException if the IDs resolve to other view classes.
    missingId: {
      missingId = "tvPrice";
      PriceTextView tvPrice = (PriceTextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle =
          (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductInfoTextBinding((LinearLayout) rootView, tvPrice, tvTitle);
    }
    // concat builds the message from the name of the first absent field, such as "Missing required
    // view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
