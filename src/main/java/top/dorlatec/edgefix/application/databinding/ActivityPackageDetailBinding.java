/*
 * Holds typed references to the views of the activity_package_detail layout: a RelativeLayout root
 * with a refreshable list, status and title views, and address, logistics and order sections.
 * Callers get an instance from inflate, which builds the view tree and passes its root to bind, or
 * they call bind directly on a tree that is already inflated. bind looks up each required id under
 * the root, stops at the first one it does not find and throws with that field's name; otherwise
 * it passes every view to the private constructor. The fields are final and set only there, so an
 * instance always refers to the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityPackageDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * is given to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after its view id in camel case (for example, R.id.ll_address_has
   * becomes llAddressHas), and bind fills it with the view found under that id.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressHas;

  @NonNull
  public final LinearLayout llAddressSelf;

  @NonNull
  public final LinearLayout llConfirmGoods;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsCompany;

  @NonNull
  public final LinearLayout llLogisticsInfo;

  @NonNull
  public final LinearLayout llLogisticsNumber;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final CustomThicknessTextView tvAddressName;

  @NonNull
  public final CustomThicknessTextView tvCount;

  @NonNull
  public final CustomThicknessTextView tvLogisticsCompany;

  @NonNull
  public final CustomThicknessTextView tvLogisticsNumber;

  @NonNull
  public final CustomThicknessTextView tvPhone;

  @NonNull
  public final CustomThicknessTextView tvRemarks;

  @NonNull
  public final CustomThicknessTextView tvTime;

  @NonNull
  public final CustomThicknessTextView tvWaitDelivery;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores them and does no checks of its own.
   */
  private ActivityPackageDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressHas,
      @NonNull LinearLayout llAddressSelf, @NonNull LinearLayout llConfirmGoods,
      @NonNull LinearLayout llLogistics, @NonNull LinearLayout llLogisticsCompany,
      @NonNull LinearLayout llLogisticsInfo, @NonNull LinearLayout llLogisticsNumber,
      @NonNull LinearLayout llOrderInfo, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarView title, @NonNull TextView tvAddressDetail,
      @NonNull CustomThicknessTextView tvAddressName, @NonNull CustomThicknessTextView tvCount,
      @NonNull CustomThicknessTextView tvLogisticsCompany,
      @NonNull CustomThicknessTextView tvLogisticsNumber, @NonNull CustomThicknessTextView tvPhone,
      @NonNull CustomThicknessTextView tvRemarks, @NonNull CustomThicknessTextView tvTime,
      @NonNull CustomThicknessTextView tvWaitDelivery) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llAddress = llAddress;
    this.llAddressHas = llAddressHas;
    this.llAddressSelf = llAddressSelf;
    this.llConfirmGoods = llConfirmGoods;
    this.llLogistics = llLogistics;
    this.llLogisticsCompany = llLogisticsCompany;
    this.llLogisticsInfo = llLogisticsInfo;
    this.llLogisticsNumber = llLogisticsNumber;
    this.llOrderInfo = llOrderInfo;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvCount = tvCount;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvPhone = tvPhone;
    this.tvRemarks = tvRemarks;
    this.tvTime = tvTime;
    this.tvWaitDelivery = tvWaitDelivery;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind or created by inflate, never a new
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the returned root has no parent view
   * and the caller must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // the parent without adding the view. With true, LayoutInflater.inflate would return the
    // parent rather than the layout root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_package_detail, parent, false);
    // Attaching is done here by addView so that the inflated root itself reaches bind; this path
    // needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw below with one break,
    // while a complete run returns from inside the block and never reaches the throw.
    missingId: {
      missingName = "ivRight";
      // findViewById searches rootView and all its descendants and yields null when no view has
      // the id. Lookups run in field order, so when several ids are absent only the first one is
      // reported.
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingName = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingName = "llAddressHas";
      LinearLayout llAddressHas = rootView.findViewById(R.id.ll_address_has);
      if (llAddressHas == null) {
        break missingId;
      }

      missingName = "llAddressSelf";
      LinearLayout llAddressSelf = rootView.findViewById(R.id.ll_address_self);
      if (llAddressSelf == null) {
        break missingId;
      }

      missingName = "llConfirmGoods";
      LinearLayout llConfirmGoods = rootView.findViewById(R.id.ll_confirm_goods);
      if (llConfirmGoods == null) {
        break missingId;
      }

      missingName = "llLogistics";
      LinearLayout llLogistics = rootView.findViewById(R.id.ll_logistics);
      if (llLogistics == null) {
        break missingId;
      }

      missingName = "llLogisticsCompany";
      LinearLayout llLogisticsCompany = rootView.findViewById(R.id.ll_logistics_company);
      if (llLogisticsCompany == null) {
        break missingId;
      }

      missingName = "llLogisticsInfo";
      LinearLayout llLogisticsInfo = rootView.findViewById(R.id.ll_logistics_info);
      if (llLogisticsInfo == null) {
        break missingId;
      }

      missingName = "llLogisticsNumber";
      LinearLayout llLogisticsNumber = rootView.findViewById(R.id.ll_logistics_number);
      if (llLogisticsNumber == null) {
        break missingId;
      }

      missingName = "llOrderInfo";
      LinearLayout llOrderInfo = rootView.findViewById(R.id.ll_order_info);
      if (llOrderInfo == null) {
        break missingId;
      }

      missingName = "recyclerView";
      // This id and R.id.swipeRefreshLayout are already camelCase in the layout, so their field
      // names match the id names as written.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingName = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingName = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
      if (tvAddressDetail == null) {
        break missingId;
      }

      missingName = "tvAddressName";
      CustomThicknessTextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingName = "tvCount";
      CustomThicknessTextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingName = "tvLogisticsCompany";
      CustomThicknessTextView tvLogisticsCompany = rootView.findViewById(R.id.tv_logistics_company);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      missingName = "tvLogisticsNumber";
      CustomThicknessTextView tvLogisticsNumber = rootView.findViewById(R.id.tv_logistics_number);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      missingName = "tvPhone";
      // Example: if the layout has no R.id.tv_phone, the lookups up to tvLogisticsNumber succeed
      // and this one returns null. missingName is still "tvPhone", so the caller gets "Missing
      // required view with ID: tvPhone".
      CustomThicknessTextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingName = "tvRemarks";
      CustomThicknessTextView tvRemarks = rootView.findViewById(R.id.tv_remarks);
      if (tvRemarks == null) {
        break missingId;
      }

      missingName = "tvTime";
      CustomThicknessTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingName = "tvWaitDelivery";
      CustomThicknessTextView tvWaitDelivery = rootView.findViewById(R.id.tv_wait_delivery);
      if (tvWaitDelivery == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The cast throws
      // ClassCastException if rootView is not a RelativeLayout, and that check happens only after
      // every lookup has succeeded.
      return new ActivityPackageDetailBinding((RelativeLayout) rootView, ivRight, llAddress,
          llAddressHas, llAddressSelf, llConfirmGoods, llLogistics, llLogisticsCompany,
          llLogisticsInfo, llLogisticsNumber, llOrderInfo, recyclerView, statusLayout,
          swipeRefreshLayout, title, tvAddressDetail, tvAddressName, tvCount, tvLogisticsCompany,
          tvLogisticsNumber, tvPhone, tvRemarks, tvTime, tvWaitDelivery);
    }
    // The message carries the field name held in missingName, not the resource name, so tvPhone is
    // reported rather than tv_phone. A NullPointerException is thrown even though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
