/*
 * Binds R.layout.layout_after_sale_detail_bottom to a LinearLayout root and four TextView
 * references. inflate expands the layout, optionally adds it to a parent, and delegates to bind.
 * bind resolves each view by ID in declaration order and builds an instance only when all four are
 * present; otherwise it throws a NullPointerException naming the first missing field.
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

public final class LayoutAfterSaleDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCancelApply;

  @NonNull
  public final TextView tvBottomCancelSend;

  @NonNull
  public final TextView tvBottomConfirmGoods;

  @NonNull
  public final TextView tvBottomReviseApply;

  private LayoutAfterSaleDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomCancelApply, @NonNull TextView tvBottomCancelSend,
      @NonNull TextView tvBottomConfirmGoods, @NonNull TextView tvBottomReviseApply) {
    this.rootView = rootView;
    this.tvBottomCancelApply = tvBottomCancelApply;
    this.tvBottomCancelSend = tvBottomCancelSend;
    this.tvBottomConfirmGoods = tvBottomConfirmGoods;
    this.tvBottomReviseApply = tvBottomReviseApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because with attachToRoot true the inflater would return parent, and bind
    // would then cast parent to LinearLayout. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailBottomBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // For example, a layout lacking only tv_bottom_confirm_goods passes the first two lookups,
    // sets id to tvBottomConfirmGoods, and throws with that name; tvBottomReviseApply is never
    // searched.
    missingId: {
      id = "tvBottomCancelApply";
      TextView tvBottomCancelApply = rootView.findViewById(R.id.tv_bottom_cancel_apply);
      if (tvBottomCancelApply == null) {
        break missingId;
      }

      id = "tvBottomCancelSend";
      TextView tvBottomCancelSend = rootView.findViewById(R.id.tv_bottom_cancel_send);
      if (tvBottomCancelSend == null) {
        break missingId;
      }

      id = "tvBottomConfirmGoods";
      TextView tvBottomConfirmGoods = rootView.findViewById(R.id.tv_bottom_confirm_goods);
      if (tvBottomConfirmGoods == null) {
        break missingId;
      }

      id = "tvBottomReviseApply";
      TextView tvBottomReviseApply = rootView.findViewById(R.id.tv_bottom_revise_apply);
      if (tvBottomReviseApply == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAfterSaleDetailBottomBinding((LinearLayout) rootView, tvBottomCancelApply,
          tvBottomCancelSend, tvBottomConfirmGoods, tvBottomReviseApply);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
