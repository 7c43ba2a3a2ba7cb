/*
 * Binds R.layout.layout_after_sale_detail_center, whose root is a NestedScrollView, to sixteen
 * child references: six LinearLayouts, four RecyclerViews and six CustomThicknessTextViews. Both
 * inflate overloads funnel into bind. bind searches the tree for each ID in field order and builds
 * the instance through the private constructor only once every search has returned a view. The
 * binding only holds references; nothing here sets adapters, text or visibility on them.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * 内容布局
 */
public final class LayoutAfterSaleDetailCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAfterSalePhoto;

  @NonNull
  public final LinearLayout llAfterSalesRecord;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llGiveGoodTime;

  @NonNull
  public final LinearLayout llReturnExpress;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final RecyclerView recyclerViewAfterSaleInfo;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewReturnInfo;

  @NonNull
  public final CustomThicknessTextView tvFillNumber;

  @NonNull
  public final CustomThicknessTextView tvGiveGoodTime;

  @NonNull
  public final CustomThicknessTextView tvInfoTitle;

  @NonNull
  public final CustomThicknessTextView tvMail;

  @NonNull
  public final CustomThicknessTextView tvReturnExpress;

  @NonNull
  public final CustomThicknessTextView tvReturnExpressTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * sixteen arguments is null.
   */
  private LayoutAfterSaleDetailCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAfterSalePhoto, @NonNull LinearLayout llAfterSalesRecord,
      @NonNull LinearLayout llExpress, @NonNull LinearLayout llGiveGoodTime,
      @NonNull LinearLayout llReturnExpress, @NonNull LinearLayout llReturnInfo,
      @NonNull RecyclerView recyclerViewAfterSaleInfo, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull RecyclerView recyclerViewProduct, @NonNull RecyclerView recyclerViewReturnInfo,
      @NonNull CustomThicknessTextView tvFillNumber,
      @NonNull CustomThicknessTextView tvGiveGoodTime,
      @NonNull CustomThicknessTextView tvInfoTitle, @NonNull CustomThicknessTextView tvMail,
      @NonNull CustomThicknessTextView tvReturnExpress,
      @NonNull CustomThicknessTextView tvReturnExpressTitle) {
    this.rootView = rootView;
    this.llAfterSalePhoto = llAfterSalePhoto;
    this.llAfterSalesRecord = llAfterSalesRecord;
    this.llExpress = llExpress;
    this.llGiveGoodTime = llGiveGoodTime;
    this.llReturnExpress = llReturnExpress;
    this.llReturnInfo = llReturnInfo;
    this.recyclerViewAfterSaleInfo = recyclerViewAfterSaleInfo;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewReturnInfo = recyclerViewReturnInfo;
    this.tvFillNumber = tvFillNumber;
    this.tvGiveGoodTime = tvGiveGoodTime;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMail = tvMail;
    this.tvReturnExpress = tvReturnExpress;
    this.tvReturnExpressTitle = tvReturnExpressTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, the inflater would return parent
    // instead of the layout root, and bind would search from and cast the wrong view. parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_center, parent, false);
    // Requires a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailCenterBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // findViewById searches rootView and all its descendants, so a view nested anywhere inside the
    // scroll content is found. Lookups run in field order, and the first null breaks to the throw,
    // so only the earliest missing name is reported. For example, if both recyclerView_photo and
    // tv_mail are absent, only recyclerViewPhoto appears in the message.
    missingId: {
      id = "llAfterSalePhoto";
      LinearLayout llAfterSalePhoto = rootView.findViewById(R.id.ll_after_sale_photo);
      if (llAfterSalePhoto == null) {
        break missingId;
      }

      id = "llAfterSalesRecord";
      LinearLayout llAfterSalesRecord = rootView.findViewById(R.id.ll_after_sales_record);
      if (llAfterSalesRecord == null) {
        break missingId;
      }

      id = "llExpress";
      LinearLayout llExpress = rootView.findViewById(R.id.ll_express);
      if (llExpress == null) {
        break missingId;
      }

      id = "llGiveGoodTime";
      LinearLayout llGiveGoodTime = rootView.findViewById(R.id.ll_give_good_time);
      if (llGiveGoodTime == null) {
        break missingId;
      }

      id = "llReturnExpress";
      LinearLayout llReturnExpress = rootView.findViewById(R.id.ll_return_express);
      if (llReturnExpress == null) {
        break missingId;
      }

      id = "llReturnInfo";
      LinearLayout llReturnInfo = rootView.findViewById(R.id.ll_return_info);
      if (llReturnInfo == null) {
        break missingId;
      }

      id = "recyclerViewAfterSaleInfo";
      RecyclerView recyclerViewAfterSaleInfo = rootView.findViewById(R.id.recyclerView_after_sale_info);
      if (recyclerViewAfterSaleInfo == null) {
        break missingId;
      }

      id = "recyclerViewPhoto";
      RecyclerView recyclerViewPhoto = rootView.findViewById(R.id.recyclerView_photo);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = "recyclerViewProduct";
      RecyclerView recyclerViewProduct = rootView.findViewById(R.id.recyclerView_product);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = "recyclerViewReturnInfo";
      RecyclerView recyclerViewReturnInfo = rootView.findViewById(R.id.recyclerView_return_info);
      if (recyclerViewReturnInfo == null) {
        break missingId;
      }

      id = "tvFillNumber";
      CustomThicknessTextView tvFillNumber = rootView.findViewById(R.id.tv_fill_number);
      if (tvFillNumber == null) {
        break missingId;
      }

      id = "tvGiveGoodTime";
      // The assigned type must match the element in the layout, since findViewById casts its
      // result to it. A plain TextView here would throw ClassCastException rather than reach the
      // null check.
      CustomThicknessTextView tvGiveGoodTime = rootView.findViewById(R.id.tv_give_good_time);
      if (tvGiveGoodTime == null) {
        break missingId;
      }

      id = "tvInfoTitle";
      CustomThicknessTextView tvInfoTitle = rootView.findViewById(R.id.tv_info_title);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = "tvMail";
      CustomThicknessTextView tvMail = rootView.findViewById(R.id.tv_mail);
      if (tvMail == null) {
        break missingId;
      }

      id = "tvReturnExpress";
      CustomThicknessTextView tvReturnExpress = rootView.findViewById(R.id.tv_return_express);
      if (tvReturnExpress == null) {
        break missingId;
      }

      id = "tvReturnExpressTitle";
      CustomThicknessTextView tvReturnExpressTitle = rootView.findViewById(R.id.tv_return_express_title);
      if (tvReturnExpressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a NestedScrollView, for example when
      // bind is given an inner LinearLayout instead of the layout root.
      return new LayoutAfterSaleDetailCenterBinding((NestedScrollView) rootView, llAfterSalePhoto,
          llAfterSalesRecord, llExpress, llGiveGoodTime, llReturnExpress, llReturnInfo,
          recyclerViewAfterSaleInfo, recyclerViewPhoto, recyclerViewProduct, recyclerViewReturnInfo,
          tvFillNumber, tvGiveGoodTime, tvInfoTitle, tvMail, tvReturnExpress, tvReturnExpressTitle);
    }
    // id holds the last name assigned before the break, which is the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
