/*
 * Gives typed access to the stitchfix_bottom_coupon layout: a LinearLayout root with one CheckBox
 * and three TextViews. An inflate overload builds the tree and passes its root to bind. bind looks
 * up the four children by ID and constructs the binding only after all are found, so its public
 * fields are never null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixBottomCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHui;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvHuiHint;

  @NonNull
  public final TextView tvTotal;

  private StitchfixBottomCouponBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHui,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvHuiHint, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cbHui = cbHui;
    this.tvCouponPrice = tvCouponPrice;
    this.tvHuiHint = tvHuiHint;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixBottomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the result is the layout's root with
    // parent-derived layout params; bind must receive that root, not parent.
    View root = inflater.inflate(R.layout.stitchfix_bottom_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixBottomCouponBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // Lookups run in the order cbHui, tvCouponPrice, tvHuiHint, tvTotal; if only tv_total is
    // absent, the first three succeed and the exception names "tvTotal".
    missingId: {
      id = R.id.cb_hui;
      name = "cbHui";
      // findViewById casts to the declared type, so a non-CheckBox view at cb_hui throws
      // ClassCastException instead of the missing-view exception.
      CheckBox cbHui = rootView.findViewById(id);
      if (cbHui == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      name = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_hui_hint;
      name = "tvHuiHint";
      TextView tvHuiHint = rootView.findViewById(id);
      if (tvHuiHint == null) {
        break missingId;
      }

      id = R.id.tv_total;
      name = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or this cast throws.
      return new StitchfixBottomCouponBinding((LinearLayout) rootView, cbHui, tvCouponPrice,
          tvHuiHint, tvTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
