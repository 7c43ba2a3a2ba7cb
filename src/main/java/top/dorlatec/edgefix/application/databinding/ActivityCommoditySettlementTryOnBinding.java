/*
 * Binds the activity_commodity_settlement_try_on layout to typed fields, following the same
 * inflate-then-bind path as the other settlement binding. inflate creates the view tree and always
 * delegates to bind. bind checks each required child in turn, wraps the
 * ll_commodity_settlement_commoditys and ll_item_address views in their own binding objects, and
 * builds the instance only when all of them exist. A missing child aborts with
 * NullPointerException naming the field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityCommoditySettlementTryOnBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so another root type fails
   * with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Binding object for the included section; its inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final LayoutCommoditySettlementCommoditysBinding llCommoditySettlementCommoditys;

  /**
   * Binding object wrapping the view found at ll_item_address.
   */
  @NonNull
  public final StitchfixItemAddressBinding llItemAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBeansContent;

  @NonNull
  public final TextView tvBeansTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once every view is present, so each argument is non-null.
   */
  private ActivityCommoditySettlementTryOnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBeans, @NonNull LinearLayout llBottom,
      @NonNull LayoutCommoditySettlementCommoditysBinding llCommoditySettlementCommoditys,
      @NonNull StitchfixItemAddressBinding llItemAddress, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView title, @NonNull TextView tvBeansContent,
      @NonNull TextView tvBeansTitle, @NonNull TextView tvPay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBeans = llBeans;
    this.llBottom = llBottom;
    this.llCommoditySettlementCommoditys = llCommoditySettlementCommoditys;
    this.llItemAddress = llItemAddress;
    this.scrollView = scrollView;
    this.title = title;
    this.tvBeansContent = tvBeansContent;
    this.tvBeansTitle = tvBeansTitle;
    this.tvPay = tvPay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ActivityCommoditySettlementTryOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoditySettlementTryOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself comes back; when attachToParent is
    // true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_commodity_settlement_try_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommoditySettlementTryOnBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its field name for the error message.
    int id;
    // Assigned on every break path, which is what allows the throw after the block to read it.
    String missingId;
    // The block ends with a return, so falling out of it happens only via break.
    missingId: {
      // Checks go in field order and stop at the first absent id, e.g. with ll_beans and tv_pay
      // both missing only llBeans is named.
      id = R.id.ll_beans;
      LinearLayout llBeans = rootView.findViewById(id);
      if (llBeans == null) {
        missingId = "llBeans";
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.ll_commodity_settlement_commoditys;
      // Typed as View because only its presence matters here; the binding class below does the
      // wrapping.
      View llCommoditySettlementCommoditys = rootView.findViewById(id);
      if (llCommoditySettlementCommoditys == null) {
        missingId = "llCommoditySettlementCommoditys";
        break missingId;
      }
      LayoutCommoditySettlementCommoditysBinding binding_llCommoditySettlementCommoditys = LayoutCommoditySettlementCommoditysBinding.bind(llCommoditySettlementCommoditys);

      id = R.id.ll_item_address;
      View llItemAddress = rootView.findViewById(id);
      if (llItemAddress == null) {
        missingId = "llItemAddress";
        break missingId;
      }
      StitchfixItemAddressBinding binding_llItemAddress = StitchfixItemAddressBinding.bind(llItemAddress);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_beans_content;
      TextView tvBeansContent = rootView.findViewById(id);
      if (tvBeansContent == null) {
        missingId = "tvBeansContent";
        break missingId;
      }

      id = R.id.tv_beans_title;
      TextView tvBeansTitle = rootView.findViewById(id);
      if (tvBeansTitle == null) {
        missingId = "tvBeansTitle";
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        missingId = "tvPay";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityCommoditySettlementTryOnBinding((RelativeLayout) rootView, llBeans,
          llBottom, binding_llCommoditySettlementCommoditys, binding_llItemAddress, scrollView,
          title, tvBeansContent, tvBeansTitle, tvPay, viewLine);
    }
    // Reports the field name of the first missing view, e.g. "Missing required view with ID:
    // tvBeansTitle"; the numeric id left in id is not used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
