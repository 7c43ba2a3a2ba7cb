/*
 * Turns the order detail layout into one object with a typed, final field for each view the screen
 * code needs, so callers never have to look views up by id themselves. Both inflate overloads
 * inflate R.layout.activity_order_detail and then hand the root to bind, which is also usable on
 * its own with an already inflated view. bind looks up every view in a fixed order, stops at the
 * first one that is absent and throws with that field's name, and only when all are found calls
 * the private constructor, which stores them. The instance keeps no other state; its fields point
 * at views owned by the inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.DeliveryStatusTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

/**
 * Instances can only come from bind, because the constructor is private, so every field of a live
 * instance has passed bind's null check and none can be reassigned afterwards.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so a layout whose root is another type fails there rather than at lookup time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressHas;

  @NonNull
  public final LinearLayout llAddressSelf;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llOrderPayTime;

  @NonNull
  public final LinearLayout llOrderPayType;

  @NonNull
  public final LinearLayout llOrderReturnBean;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTvStatusTip;

  /**
   * Found under R.id.recyclerView, while the second list below uses R.id.recyclerView_discount;
   * the two ids differ only by that suffix, so renaming one in XML needs the matching change in
   * bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDiscount;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up under R.id.status_layout; the field is the StatusLayout widget from the project's
   * own statuslayout package, not a plain container.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Despite its name this holds a SmartRefreshLayout from the scwang library, found under
   * R.id.swipeRefreshLayout, so refresh callbacks must use that library's API.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * A TitleBarView found under R.id.title.
   */
  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final CustomThicknessTextView tvAddressName;

  @NonNull
  public final TextView tvBeanText;

  @NonNull
  public final TextView tvBottomAgainBuy;

  @NonNull
  public final TextView tvBottomCancelOrder;

  @NonNull
  public final TextView tvBottomChangeAddress;

  @NonNull
  public final TextView tvBottomCheckLogistics;

  @NonNull
  public final TextView tvBottomConfirmGoods;

  @NonNull
  public final TextView tvBottomNowPay;

  /**
   * The only PriceTextView here, found under R.id.tv_discount_price.
   */
  @NonNull
  public final PriceTextView tvDiscountPrice;

  @NonNull
  public final CustomThicknessTextView tvLogisticsCompany;

  @NonNull
  public final CustomThicknessTextView tvLogisticsNumber;

  /**
   * A DeliveryStatusTextView found under R.id.tv_logistics_statu; the field keeps that spelling,
   * and code reading it must use tvLogisticsStatu as written.
   */
  @NonNull
  public final DeliveryStatusTextView tvLogisticsStatu;

  @NonNull
  public final CustomThicknessTextView tvLogisticsTxt;

  @NonNull
  public final CustomThicknessTextView tvMaxBean;

  @NonNull
  public final CustomThicknessTextView tvOrderNumber;

  @NonNull
  public final CustomThicknessTextView tvOrderPayTime;

  @NonNull
  public final CustomThicknessTextView tvOrderPayType;

  @NonNull
  public final CustomThicknessTextView tvOrderReturnBean;

  @NonNull
  public final CustomThicknessTextView tvOrderTime;

  @NonNull
  public final CustomThicknessTextView tvPhone;

  @NonNull
  public final CustomThicknessTextView tvStatus;

  @NonNull
  public final CustomThicknessTextView tvStatusTip;

  @NonNull
  public final CustomThicknessTextView tvStatusTipContent;

  @NonNull
  public final CustomThicknessTextView tvStatusTipEnd;

  @NonNull
  public final CustomThicknessTextView tvStatusTipHead;

  /**
   * Parameters follow the same order as the fields, and bind passes its locals positionally; many
   * of them share the type CustomThicknessTextView or TextView, so swapping two in either list
   * still compiles but wires the wrong view to a field.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivRight, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAddressHas, @NonNull LinearLayout llAddressSelf,
      @NonNull LinearLayout llBeans, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llOrderPayTime,
      @NonNull LinearLayout llOrderPayType, @NonNull LinearLayout llOrderReturnBean,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTvStatusTip,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewDiscount,
      @NonNull RelativeLayout rlLogistics, @NonNull NestedScrollView scrollView,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarView title, @NonNull TextView tvAddressDetail,
      @NonNull CustomThicknessTextView tvAddressName, @NonNull TextView tvBeanText,
      @NonNull TextView tvBottomAgainBuy, @NonNull TextView tvBottomCancelOrder,
      @NonNull TextView tvBottomChangeAddress, @NonNull TextView tvBottomCheckLogistics,
      @NonNull TextView tvBottomConfirmGoods, @NonNull TextView tvBottomNowPay,
      @NonNull PriceTextView tvDiscountPrice, @NonNull CustomThicknessTextView tvLogisticsCompany,
      @NonNull CustomThicknessTextView tvLogisticsNumber,
      @NonNull DeliveryStatusTextView tvLogisticsStatu,
      @NonNull CustomThicknessTextView tvLogisticsTxt, @NonNull CustomThicknessTextView tvMaxBean,
      @NonNull CustomThicknessTextView tvOrderNumber,
      @NonNull CustomThicknessTextView tvOrderPayTime,
      @NonNull CustomThicknessTextView tvOrderPayType,
      @NonNull CustomThicknessTextView tvOrderReturnBean,
      @NonNull CustomThicknessTextView tvOrderTime, @NonNull CustomThicknessTextView tvPhone,
      @NonNull CustomThicknessTextView tvStatus, @NonNull CustomThicknessTextView tvStatusTip,
      @NonNull CustomThicknessTextView tvStatusTipContent,
      @NonNull CustomThicknessTextView tvStatusTipEnd,
      @NonNull CustomThicknessTextView tvStatusTipHead) {
    // No checks are made here; the non-null guarantee on every field comes entirely from bind
    // having rejected any missing view before calling this.
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivRight = ivRight;
    this.llAddress = llAddress;
    this.llAddressHas = llAddressHas;
    this.llAddressSelf = llAddressSelf;
    this.llBeans = llBeans;
    this.llBottom = llBottom;
    this.llDiscount = llDiscount;
    this.llOrderPayTime = llOrderPayTime;
    this.llOrderPayType = llOrderPayType;
    this.llOrderReturnBean = llOrderReturnBean;
    this.llStatus = llStatus;
    this.llTvStatusTip = llTvStatusTip;
    this.recyclerView = recyclerView;
    this.recyclerViewDiscount = recyclerViewDiscount;
    this.rlLogistics = rlLogistics;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvBeanText = tvBeanText;
    this.tvBottomAgainBuy = tvBottomAgainBuy;
    this.tvBottomCancelOrder = tvBottomCancelOrder;
    this.tvBottomChangeAddress = tvBottomChangeAddress;
    this.tvBottomCheckLogistics = tvBottomCheckLogistics;
    this.tvBottomConfirmGoods = tvBottomConfirmGoods;
    this.tvBottomNowPay = tvBottomNowPay;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsStatu = tvLogisticsStatu;
    this.tvLogisticsTxt = tvLogisticsTxt;
    this.tvMaxBean = tvMaxBean;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderReturnBean = tvOrderReturnBean;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvStatusTipContent = tvStatusTipContent;
    this.tvStatusTipEnd = tvStatusTipEnd;
    this.tvStatusTipHead = tvStatusTipHead;
  }

  /**
   * Returns the same view that bind received, narrowed to RelativeLayout, so callers can use
   * RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen with no parent container; it passes a null parent and false, so
   * the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes, so
    // those take effect only once the root is later placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null its layout params are used for the root even if attachToParent is
   * false; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the call return the layout's own root rather
    // than the parent, which is what bind needs to find the views and to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attachment is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a failure here happens after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all of its descendants, so each id only needs to
   * exist somewhere in the hierarchy; the lookups run in field order and stop at the first null.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each null check jump straight to the throw with one break; the
    // success path always leaves through the return inside the block, so the throw is reached only
    // through a break.
    missingId: {
      // Setting the name before each lookup means that at a break missingId always names the view
      // that just came back null; for example, if ll_beans is absent, the six lookups before it
      // succeed and the exception reads "Missing required view with ID: llBeans".
      missingId = "ivCopy";
      ImageView ivCopy = rootView.findViewById(R.id.iv_copy);
      if (ivCopy == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      // Each step repeats the same three parts, name, lookup and null check; a new view needs all
      // three plus a constructor argument in matching position.
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "llAddressHas";
      LinearLayout llAddressHas = rootView.findViewById(R.id.ll_address_has);
      if (llAddressHas == null) {
        break missingId;
      }

      missingId = "llAddressSelf";
      LinearLayout llAddressSelf = rootView.findViewById(R.id.ll_address_self);
      if (llAddressSelf == null) {
        break missingId;
      }

      missingId = "llBeans";
      LinearLayout llBeans = rootView.findViewById(R.id.ll_beans);
      if (llBeans == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llDiscount";
      LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
      if (llDiscount == null) {
        break missingId;
      }

      missingId = "llOrderPayTime";
      LinearLayout llOrderPayTime = rootView.findViewById(R.id.ll_order_pay_time);
      if (llOrderPayTime == null) {
        break missingId;
      }

      missingId = "llOrderPayType";
      LinearLayout llOrderPayType = rootView.findViewById(R.id.ll_order_pay_type);
      if (llOrderPayType == null) {
        break missingId;
      }

      missingId = "llOrderReturnBean";
      LinearLayout llOrderReturnBean = rootView.findViewById(R.id.ll_order_return_bean);
      if (llOrderReturnBean == null) {
        break missingId;
      }

      missingId = "llStatus";
      LinearLayout llStatus = rootView.findViewById(R.id.ll_status);
      if (llStatus == null) {
        break missingId;
      }

      missingId = "llTvStatusTip";
      LinearLayout llTvStatusTip = rootView.findViewById(R.id.ll_tv_status_tip);
      if (llTvStatusTip == null) {
        break missingId;
      }

      // The reported name is the Java field name, such as recyclerView, not the XML id, which for
      // other views differs, such as tv_status_tip_head for tvStatusTipHead.
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewDiscount";
      RecyclerView recyclerViewDiscount = rootView.findViewById(R.id.recyclerView_discount);
      if (recyclerViewDiscount == null) {
        break missingId;
      }

      missingId = "rlLogistics";
      RelativeLayout rlLogistics = rootView.findViewById(R.id.rl_logistics);
      if (rlLogistics == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The lookup is assigned to the declared widget type without a check, so an id that exists
      // but on a different view type fails with a ClassCastException instead of the missing-view
      // message.
      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
      if (tvAddressDetail == null) {
        break missingId;
      }

      // Text views here are declared either as plain TextView or as CustomThicknessTextView; the
      // declared type decides what methods callers get, so changing a tag in XML without changing
      // it here only succeeds if the new tag's class is still assignable to the declared type.
      missingId = "tvAddressName";
      CustomThicknessTextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingId = "tvBeanText";
      TextView tvBeanText = rootView.findViewById(R.id.tv_bean_text);
      if (tvBeanText == null) {
        break missingId;
      }

      missingId = "tvBottomAgainBuy";
      TextView tvBottomAgainBuy = rootView.findViewById(R.id.tv_bottom_again_buy);
      if (tvBottomAgainBuy == null) {
        break missingId;
      }

      missingId = "tvBottomCancelOrder";
      TextView tvBottomCancelOrder = rootView.findViewById(R.id.tv_bottom_cancel_order);
      if (tvBottomCancelOrder == null) {
        break missingId;
      }

      missingId = "tvBottomChangeAddress";
      TextView tvBottomChangeAddress = rootView.findViewById(R.id.tv_bottom_change_address);
      if (tvBottomChangeAddress == null) {
        break missingId;
      }

      missingId = "tvBottomCheckLogistics";
      TextView tvBottomCheckLogistics = rootView.findViewById(R.id.tv_bottom_check_logistics);
      if (tvBottomCheckLogistics == null) {
        break missingId;
      }

      missingId = "tvBottomConfirmGoods";
      TextView tvBottomConfirmGoods = rootView.findViewById(R.id.tv_bottom_confirm_goods);
      if (tvBottomConfirmGoods == null) {
        break missingId;
      }

      missingId = "tvBottomNowPay";
      TextView tvBottomNowPay = rootView.findViewById(R.id.tv_bottom_now_pay);
      if (tvBottomNowPay == null) {
        break missingId;
      }

      // The discount amount view is the sole PriceTextView lookup, sitting between the bottom
      // action buttons and the logistics views in the fixed lookup order.
      missingId = "tvDiscountPrice";
      PriceTextView tvDiscountPrice = rootView.findViewById(R.id.tv_discount_price);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      missingId = "tvLogisticsCompany";
      CustomThicknessTextView tvLogisticsCompany = rootView.findViewById(R.id.tv_logistics_company);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      missingId = "tvLogisticsNumber";
      CustomThicknessTextView tvLogisticsNumber = rootView.findViewById(R.id.tv_logistics_number);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      missingId = "tvLogisticsStatu";
      DeliveryStatusTextView tvLogisticsStatu = rootView.findViewById(R.id.tv_logistics_statu);
      if (tvLogisticsStatu == null) {
        break missingId;
      }

      missingId = "tvLogisticsTxt";
      CustomThicknessTextView tvLogisticsTxt = rootView.findViewById(R.id.tv_logistics_txt);
      if (tvLogisticsTxt == null) {
        break missingId;
      }

      missingId = "tvMaxBean";
      CustomThicknessTextView tvMaxBean = rootView.findViewById(R.id.tv_max_bean);
      if (tvMaxBean == null) {
        break missingId;
      }

      missingId = "tvOrderNumber";
      CustomThicknessTextView tvOrderNumber = rootView.findViewById(R.id.tv_order_number);
      if (tvOrderNumber == null) {
        break missingId;
      }

      missingId = "tvOrderPayTime";
      CustomThicknessTextView tvOrderPayTime = rootView.findViewById(R.id.tv_order_pay_time);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      missingId = "tvOrderPayType";
      CustomThicknessTextView tvOrderPayType = rootView.findViewById(R.id.tv_order_pay_type);
      if (tvOrderPayType == null) {
        break missingId;
      }

      missingId = "tvOrderReturnBean";
      CustomThicknessTextView tvOrderReturnBean = rootView.findViewById(R.id.tv_order_return_bean);
      if (tvOrderReturnBean == null) {
        break missingId;
      }

      missingId = "tvOrderTime";
      CustomThicknessTextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      missingId = "tvPhone";
      CustomThicknessTextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvStatus";
      CustomThicknessTextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvStatusTip";
      CustomThicknessTextView tvStatusTip = rootView.findViewById(R.id.tv_status_tip);
      if (tvStatusTip == null) {
        break missingId;
      }

      missingId = "tvStatusTipContent";
      CustomThicknessTextView tvStatusTipContent = rootView.findViewById(R.id.tv_status_tip_content);
      if (tvStatusTipContent == null) {
        break missingId;
      }

      missingId = "tvStatusTipEnd";
      CustomThicknessTextView tvStatusTipEnd = rootView.findViewById(R.id.tv_status_tip_end);
      if (tvStatusTipEnd == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all the views the class declares have been
      // found.
      missingId = "tvStatusTipHead";
      CustomThicknessTextView tvStatusTipHead = rootView.findViewById(R.id.tv_status_tip_head);
      if (tvStatusTipHead == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the RelativeLayout cast of rootView is not
      // checked earlier, so a root of another type passes all lookups and then throws a
      // ClassCastException here.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, ivCopy, ivRight, llAddress,
          llAddressHas, llAddressSelf, llBeans, llBottom, llDiscount, llOrderPayTime,
          llOrderPayType, llOrderReturnBean, llStatus, llTvStatusTip, recyclerView,
          recyclerViewDiscount, rlLogistics, scrollView, statusLayout, swipeRefreshLayout, title,
          tvAddressDetail, tvAddressName, tvBeanText, tvBottomAgainBuy, tvBottomCancelOrder,
          tvBottomChangeAddress, tvBottomCheckLogistics, tvBottomConfirmGoods, tvBottomNowPay,
          tvDiscountPrice, tvLogisticsCompany, tvLogisticsNumber, tvLogisticsStatu,
          tvLogisticsTxt, tvMaxBean, tvOrderNumber, tvOrderPayTime, tvOrderPayType,
          tvOrderReturnBean, tvOrderTime, tvPhone, tvStatus, tvStatusTip, tvStatusTipContent,
          tvStatusTipEnd, tvStatusTipHead);
    }
    // Only reached by a break from the block above, so missingId always holds the name of the
    // first missing view, and the exception type is a NullPointerException rather than a checked
    // one, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
