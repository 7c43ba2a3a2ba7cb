/*
 * Binds the layout_commodity_settlement_ziti layout, whose LinearLayout root must contain one
 * ImageView with ID iv_choose_ziti. Both inflate overloads end in bind, which returns a binding
 * holding that image or throws NullPointerException naming ivChooseZiti.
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

public final class LayoutCommoditySettlementZitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseZiti;

  private LayoutCommoditySettlementZitiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseZiti) {
    this.rootView = rootView;
    this.ivChooseZiti = ivChooseZiti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommoditySettlementZitiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommoditySettlementZitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_commodity_settlement_ziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommoditySettlementZitiBinding bind(@NonNull View rootView) {
    // With a single lookup, the only name the exception can report is ivChooseZiti.
    String id;
    missingId: {
      id = "ivChooseZiti";
      ImageView ivChooseZiti = rootView.findViewById(R.id.iv_choose_ziti);
      if (ivChooseZiti == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new LayoutCommoditySettlementZitiBinding((LinearLayout) rootView, ivChooseZiti);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
