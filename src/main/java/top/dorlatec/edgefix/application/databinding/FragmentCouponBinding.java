/*
 * Binds the fragment_coupon layout, whose root is a SmartRefreshLayout, to six typed child views.
 * These include a ClearEditText, a RecyclerView, a StatusLayout and a second SmartRefreshLayout
 * reference. Both inflate overloads funnel into bind, which checks the ids in a fixed order. It
 * either builds the binding with every view or throws a NullPointerException naming the first
 * field it could not find. Callers read the views through the final fields and the root through
 * getRoot.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class FragmentCouponBinding implements ViewBinding {
  /**
   * Typed SmartRefreshLayout because bind casts the root to that class.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClearEditText etCouponCode;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvExchange;

  /**
   * Private, so a binding exists only after bind has found all six views.
   */
  private FragmentCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClearEditText etCouponCode, @NonNull RecyclerView listDetail,
      @NonNull LinearLayout llExchange, @NonNull SmartRefreshLayout srl,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvExchange) {
    this.rootView = rootView;
    this.etCouponCode = etCouponCode;
    this.listDetail = listDetail;
    this.llExchange = llExchange;
    this.srl = srl;
    this.statusLayout = statusLayout;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the layout root instead of parent. The optional addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "etCouponCode";
      ClearEditText etCouponCode = rootView.findViewById(R.id.et_coupon_code);
      if (etCouponCode == null) {
        break missingId;
      }

      missingId = "listDetail";
      RecyclerView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      missingId = "llExchange";
      LinearLayout llExchange = rootView.findViewById(R.id.ll_exchange);
      if (llExchange == null) {
        break missingId;
      }

      missingId = "srl";
      // findViewById also checks the view it is called on, so if the root itself carries this id,
      // srl and the root are the same object.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "tvExchange";
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      // The cast is the last check: a root of any class other than SmartRefreshLayout throws
      // ClassCastException here, even after all lookups pass.
      return new FragmentCouponBinding((SmartRefreshLayout) rootView, etCouponCode, listDetail,
          llExchange, srl, statusLayout, tvExchange);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
