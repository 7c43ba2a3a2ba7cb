/*
 * Binds the coupon-use layout: a ClearEditText, a FrameLayout, two RecyclerViews, a LinearLayout,
 * a StatusLayout, a TitleBarView and five TextViews, all under a LinearLayout root. The static
 * inflate methods create the view tree and pass it to bind, which resolves the twelve children by
 * id before calling the private constructor. Every field is final and set in that one constructor
 * call, so code holding the binding can use any field without a null check. No adapters or
 * listeners are attached to the lists here.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityUseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etCouponCode;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final RecyclerView listUn;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvUn;

  @NonNull
  public final TextView tvUnAvailable;

  /**
   * Each argument comes from a successful lookup in bind, so no parameter is null when this runs.
   */
  private ActivityUseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etCouponCode, @NonNull FrameLayout fl,
      @NonNull RecyclerView listDetail, @NonNull RecyclerView listUn,
      @NonNull LinearLayout llExchange, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull TextView tvAvailable, @NonNull TextView tvExchange,
      @NonNull TextView tvNull, @NonNull TextView tvUn, @NonNull TextView tvUnAvailable) {
    this.rootView = rootView;
    this.etCouponCode = etCouponCode;
    this.fl = fl;
    this.listDetail = listDetail;
    this.listUn = listUn;
    this.llExchange = llExchange;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvAvailable = tvAvailable;
    this.tvExchange = tvExchange;
    this.tvNull = tvNull;
    this.tvUn = tvUn;
    this.tvUnAvailable = tvUnAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root rather than parent,
    // which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.activity_use_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      missingId = "etCouponCode";
      ClearEditText etCouponCode = rootView.findViewById(R.id.et_coupon_code);
      if (etCouponCode == null) {
        break missingId;
      }

      missingId = "fl";
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      missingId = "listDetail";
      // The two RecyclerViews are found separately by the distinct ids list_detail and list_un, so
      // swapping those ids in the layout swaps the fields.
      RecyclerView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      missingId = "listUn";
      RecyclerView listUn = rootView.findViewById(R.id.list_un);
      if (listUn == null) {
        break missingId;
      }

      missingId = "llExchange";
      LinearLayout llExchange = rootView.findViewById(R.id.ll_exchange);
      if (llExchange == null) {
        break missingId;
      }

      missingId = "statusLayout";
      // findViewById returns its result typed to the variable, so if the view with id
      // status_layout is not a StatusLayout, this assignment throws ClassCastException.
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAvailable";
      TextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      missingId = "tvExchange";
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      missingId = "tvNull";
      TextView tvNull = rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingId;
      }

      missingId = "tvUn";
      TextView tvUn = rootView.findViewById(R.id.tv_un);
      if (tvUn == null) {
        break missingId;
      }

      missingId = "tvUnAvailable";
      TextView tvUnAvailable = rootView.findViewById(R.id.tv_un_available);
      if (tvUnAvailable == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check and throws ClassCastException if the
      // layout root is another type.
      return new ActivityUseCouponBinding((LinearLayout) rootView, etCouponCode, fl, listDetail,
          listUn, llExchange, statusLayout, title, tvAvailable, tvExchange, tvNull, tvUn,
          tvUnAvailable);
    }
    // For instance, a layout missing both fl and tv_null reports only fl, because lookup stops at
    // the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
