/*
 * Binds the commodity order detail layout to twenty typed fields, among them three separate
 * RecyclerViews, a scroll container and many status and price texts. Callers either inflate the
 * layout through one of the inflate methods or pass an existing tree to bind; both routes end in
 * bind. bind looks up each ID in declaration order and records the field name before each lookup.
 * It throws a NullPointerException naming the first view it cannot find. Only when all twenty are
 * present does it call the private constructor, so a binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * The fields are final and assigned only in the constructor, so the view references stay fixed for
 * the life of the binding.
 */
public final class ActivityCommodityOrderDetailBinding implements ViewBinding {
  /**
   * This is the very view passed to bind; the layout's root element has to be a RelativeLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The three lists each have their own ID and field, so each needs its own adapter; none of them
   * is shared.
   */
  @NonNull
  public final RecyclerView recyclerViewCommodity;

  @NonNull
  public final RecyclerView recyclerViewDiscount;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBeansContent;

  @NonNull
  public final TextView tvBeansTitle;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvCommodityCount;

  @NonNull
  public final TextView tvCommodityStatus;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvGoodType;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvNowPay;

  /**
   * Only this status text uses the project's custom text view class; tvStatusTime and the other
   * texts are plain TextViews, and the casts in bind must match those types.
   */
  @NonNull
  public final CustomThicknessTextView tvStatus;

  @NonNull
  public final TextView tvStatusTime;

  /**
   * Private, so instances come only from bind, after all twenty arguments have passed their null
   * checks. The argument order must match the call in bind, because the parameters are positional
   * and many share the TextView type, so a swap would still compile.
   */
  private ActivityCommodityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBeans, @NonNull LinearLayout llBottom, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView recyclerViewCommodity, @NonNull RecyclerView recyclerViewDiscount,
      @NonNull RecyclerView recyclerViewInfo, @NonNull NestedScrollView scrollview,
      @NonNull TitleBarView title, @NonNull TextView tvAllPrice, @NonNull TextView tvBeansContent,
      @NonNull TextView tvBeansTitle, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvCommodityCount, @NonNull TextView tvCommodityStatus,
      @NonNull TextView tvConfirmReceipt, @NonNull TextView tvGoodType,
      @NonNull TextView tvLogistics, @NonNull TextView tvNowPay,
      @NonNull CustomThicknessTextView tvStatus, @NonNull TextView tvStatusTime) {
    this.rootView = rootView;
    this.llBeans = llBeans;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.recyclerViewCommodity = recyclerViewCommodity;
    this.recyclerViewDiscount = recyclerViewDiscount;
    this.recyclerViewInfo = recyclerViewInfo;
    this.scrollview = scrollview;
    this.title = title;
    this.tvAllPrice = tvAllPrice;
    this.tvBeansContent = tvBeansContent;
    this.tvBeansTitle = tvBeansTitle;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCommodityCount = tvCommodityCount;
    this.tvCommodityStatus = tvCommodityStatus;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvGoodType = tvGoodType;
    this.tvLogistics = tvLogistics;
    this.tvNowPay = tvNowPay;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout; the other fields all live inside
   * this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so the root has no parent-derived layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCommodityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // is left false and done manually below, so both cases share the same inflate call.
    View root = inflater.inflate(R.layout.activity_commodity_order_detail, parent, false);
    // Passing true with a null parent fails, because addView is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // The labeled block lets one throw statement serve all twenty checks. For example, if every ID
    // up to tv_change_address exists but tv_commodity_count does not, the block exits with
    // missingId set to "tvCommodityCount".
    missingId: {
      missingId = "llBeans";
      // findViewById searches rootView and its whole subtree, including rootView itself; if a view
      // under the ID has another class, the cast throws ClassCastException instead of returning
      // null.
      LinearLayout llBeans = (LinearLayout) rootView.findViewById(R.id.ll_beans);
      if (llBeans == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llInfo";
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      missingId = "recyclerViewCommodity";
      // The three list IDs differ only in their suffix, so each lookup must use its matching R.id
      // constant, or two fields would end up pointing at the same list.
      RecyclerView recyclerViewCommodity = (RecyclerView) rootView.findViewById(R.id.recyclerView_commodity);
      if (recyclerViewCommodity == null) {
        break missingId;
      }

      missingId = "recyclerViewDiscount";
      RecyclerView recyclerViewDiscount = (RecyclerView) rootView.findViewById(R.id.recyclerView_discount);
      if (recyclerViewDiscount == null) {
        break missingId;
      }

      missingId = "recyclerViewInfo";
      RecyclerView recyclerViewInfo = (RecyclerView) rootView.findViewById(R.id.recyclerView_info);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAllPrice";
      TextView tvAllPrice = (TextView) rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      missingId = "tvBeansContent";
      TextView tvBeansContent = (TextView) rootView.findViewById(R.id.tv_beans_content);
      if (tvBeansContent == null) {
        break missingId;
      }

      missingId = "tvBeansTitle";
      TextView tvBeansTitle = (TextView) rootView.findViewById(R.id.tv_beans_title);
      if (tvBeansTitle == null) {
        break missingId;
      }

      missingId = "tvChangeAddress";
      TextView tvChangeAddress = (TextView) rootView.findViewById(R.id.tv_change_address);
      if (tvChangeAddress == null) {
        break missingId;
      }

      missingId = "tvCommodityCount";
      TextView tvCommodityCount = (TextView) rootView.findViewById(R.id.tv_commodity_count);
      if (tvCommodityCount == null) {
        break missingId;
      }

      missingId = "tvCommodityStatus";
      TextView tvCommodityStatus = (TextView) rootView.findViewById(R.id.tv_commodity_status);
      if (tvCommodityStatus == null) {
        break missingId;
      }

      missingId = "tvConfirmReceipt";
      TextView tvConfirmReceipt = (TextView) rootView.findViewById(R.id.tv_confirm_receipt);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      missingId = "tvGoodType";
      TextView tvGoodType = (TextView) rootView.findViewById(R.id.tv_good_type);
      if (tvGoodType == null) {
        break missingId;
      }

      missingId = "tvLogistics";
      TextView tvLogistics = (TextView) rootView.findViewById(R.id.tv_logistics);
      if (tvLogistics == null) {
        break missingId;
      }

      missingId = "tvNowPay";
      TextView tvNowPay = (TextView) rootView.findViewById(R.id.tv_now_pay);
      if (tvNowPay == null) {
        break missingId;
      }

      missingId = "tvStatus";
      // The cast assumes the view under tv_status is the custom subclass; a plain TextView there
      // would fail the cast.
      CustomThicknessTextView tvStatus = (CustomThicknessTextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvStatusTime";
      TextView tvStatusTime = (TextView) rootView.findViewById(R.id.tv_status_time);
      if (tvStatusTime == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out of the block; the rootView cast
      // here is the final type check.
      return new ActivityCommodityOrderDetailBinding((RelativeLayout) rootView, llBeans, llBottom,
          llInfo, recyclerViewCommodity, recyclerViewDiscount, recyclerViewInfo, scrollview, title,
          tvAllPrice, tvBeansContent, tvBeansTitle, tvChangeAddress, tvCommodityCount,
          tvCommodityStatus, tvConfirmReceipt, tvGoodType, tvLogistics, tvNowPay, tvStatus,
          tvStatusTime);
    }
    // Executes only after a break, so missingId is always one of the twenty field names; for
    // example, a missing tv_status_time gives a message ending in "tvStatusTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
