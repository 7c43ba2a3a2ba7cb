/*
 * Ties the activity_commodity_settlement layout to typed references. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up each required child by resource id
 * and hands them all to the private constructor. The views found at
 * ll_commodity_settlement_commoditys and ll_item_address are wrapped by their own binding classes'
 * bind methods, so callers reach their inner views through those objects. An instance only holds
 * final references and does no lookups afterwards. bind is the only caller of the constructor, so
 * it either returns a fully populated object or throws.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.PayReductionView;
import top.dorlatec.edgefix.common.widget.PayTypeView;

public final class ActivityCommoditySettlementBinding implements ViewBinding {
  /**
   * Layout root, private and exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChooseZiti;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseZiti;

  /**
   * Holds a binding object for the included section rather than a raw view; the section's own
   * children are reached through that object's fields.
   */
  @NonNull
  public final LayoutCommoditySettlementCommoditysBinding llCommoditySettlementCommoditys;

  /**
   * Like llCommoditySettlementCommoditys, a binding object built from the view found at
   * ll_item_address, not the view itself.
   */
  @NonNull
  public final StitchfixItemAddressBinding llItemAddress;

  @NonNull
  public final PayReductionView payReductionView;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBottomBeansCount;

  @NonNull
  public final TextView tvBottomCount;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityCommoditySettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChooseZiti, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChooseZiti,
      @NonNull LayoutCommoditySettlementCommoditysBinding llCommoditySettlementCommoditys,
      @NonNull StitchfixItemAddressBinding llItemAddress, @NonNull PayReductionView payReductionView,
      @NonNull PayTypeView payTypeView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView title, @NonNull TextView tvBottomBeansCount,
      @NonNull TextView tvBottomCount, @NonNull TextView tvBottomPrice, @NonNull TextView tvPay,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivChooseZiti = ivChooseZiti;
    this.llBottom = llBottom;
    this.llChooseZiti = llChooseZiti;
    this.llCommoditySettlementCommoditys = llCommoditySettlementCommoditys;
    this.llItemAddress = llItemAddress;
    this.payReductionView = payReductionView;
    this.payTypeView = payTypeView;
    this.scrollView = scrollView;
    this.title = title;
    this.tvBottomBeansCount = tvBottomBeansCount;
    this.tvBottomCount = tvBottomCount;
    this.tvBottomPrice = tvBottomPrice;
    this.tvPay = tvPay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCommoditySettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommoditySettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; parent,
    // when given, only supplies layout params. Attaching is done by hand below, so with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_commodity_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommoditySettlementBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its field name for the error message.
    int id;
    // Java's definite-assignment rule accepts its use in the throw because every break path
    // assigns it first.
    String missingId;
    // The block always ends in a return, so the code after it runs only when some break fired.
    missingId: {
      // Lookups run in field order and findViewById searches the root and its descendants; only
      // the first missing view is reported, e.g. with both iv_choose_ziti and tv_pay absent the
      // message names ivChooseZiti.
      id = R.id.iv_choose_ziti;
      ImageView ivChooseZiti = rootView.findViewById(id);
      if (ivChooseZiti == null) {
        missingId = "ivChooseZiti";
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.ll_choose_ziti;
      LinearLayout llChooseZiti = rootView.findViewById(id);
      if (llChooseZiti == null) {
        missingId = "llChooseZiti";
        break missingId;
      }

      id = R.id.ll_commodity_settlement_commoditys;
      // Fetched as a plain View because only its presence is checked here; the typed wrapping
      // happens in the bind call just after.
      View llCommoditySettlementCommoditys = rootView.findViewById(id);
      if (llCommoditySettlementCommoditys == null) {
        missingId = "llCommoditySettlementCommoditys";
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // lookups continue.
      LayoutCommoditySettlementCommoditysBinding binding_llCommoditySettlementCommoditys = LayoutCommoditySettlementCommoditysBinding.bind(llCommoditySettlementCommoditys);

      id = R.id.ll_item_address;
      View llItemAddress = rootView.findViewById(id);
      if (llItemAddress == null) {
        missingId = "llItemAddress";
        break missingId;
      }
      StitchfixItemAddressBinding binding_llItemAddress = StitchfixItemAddressBinding.bind(llItemAddress);

      id = R.id.pay_reduction_view;
      PayReductionView payReductionView = rootView.findViewById(id);
      if (payReductionView == null) {
        missingId = "payReductionView";
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        missingId = "payTypeView";
        break missingId;
      }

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

      id = R.id.tv_bottom_beans_count;
      TextView tvBottomBeansCount = rootView.findViewById(id);
      if (tvBottomBeansCount == null) {
        missingId = "tvBottomBeansCount";
        break missingId;
      }

      id = R.id.tv_bottom_count;
      TextView tvBottomCount = rootView.findViewById(id);
      if (tvBottomCount == null) {
        missingId = "tvBottomCount";
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = rootView.findViewById(id);
      if (tvBottomPrice == null) {
        missingId = "tvBottomPrice";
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

      // The cast of rootView happens only here, after all children are found, so a wrongly typed
      // root is detected only when every child exists.
      return new ActivityCommoditySettlementBinding((RelativeLayout) rootView, ivChooseZiti,
          llBottom, llChooseZiti, binding_llCommoditySettlementCommoditys, binding_llItemAddress,
          payReductionView, payTypeView, scrollView, title, tvBottomBeansCount, tvBottomCount,
          tvBottomPrice, tvPay, viewLine);
    }
    // Reached only through a break; the message carries the field name, e.g. "Missing required
    // view with ID: tvPay", not the numeric resource id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
