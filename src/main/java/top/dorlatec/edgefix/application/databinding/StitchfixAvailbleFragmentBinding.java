/*
 * Gives typed access to the stitchfix_availble_fragment layout: a SmartRefreshLayout root and five
 * child views, one a ClearEditText and one a RecyclerView. The inflate overloads build the tree
 * and pass the root to bind. bind looks up each child by ID in field order and constructs the
 * binding only when all five are found.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ClearEditText;

public final class StitchfixAvailbleFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete type; bind obtains it by casting the view it
   * receives.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClearEditText couponCode;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNull;

  private StitchfixAvailbleFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClearEditText couponCode, @NonNull RecyclerView listDetail,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvExchange, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.listDetail = listDetail;
    this.srl = srl;
    this.tvExchange = tvExchange;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixAvailbleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixAvailbleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the addView below does so, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.stitchfix_availble_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixAvailbleFragmentBinding bind(@NonNull View rootView) {
    // Tracks the name of the view being looked up so a missing one can be reported.
    String missingId;
    // A break out of this block always leaves missingId naming the lookup that returned null,
    // since each name is assigned just before its findViewById.
    missingId: {
      missingId = "couponCode";
      ClearEditText couponCode = rootView.findViewById(R.id.coupon_code);
      if (couponCode == null) {
        break missingId;
      }

      missingId = "listDetail";
      RecyclerView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      missingId = "srl";
      // If the root view itself has R.id.srl, findViewById returns it, making srl the same object
      // as rootView.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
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

      return new StitchfixAvailbleFragmentBinding((SmartRefreshLayout) rootView, couponCode,
          listDetail, srl, tvExchange, tvNull);
    }
    // Only the first missing view is named; later ones are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
