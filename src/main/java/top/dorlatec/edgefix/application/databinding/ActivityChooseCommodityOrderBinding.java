/*
 * Gives typed access to the views of the activity_choose_commodity_order layout and checks that
 * each one is present. Both inflate overloads end in bind, which finds each required view by ID in
 * a fixed order. bind also wraps the included address layout in a StitchfixItemAddressBinding and
 * keeps the PayReductionView, PayTypeView and NestedScrollView as their own types. The first view
 * that is not found stops the lookup with a NullPointerException naming it.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.PayReductionView;
import top.dorlatec.edgefix.common.widget.PayTypeView;

/**
 * All fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class ActivityChooseCommodityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChooseZiti;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseZiti;

  /**
   * This field holds the binding of the included address layout, not the include's root view.
   */
  @NonNull
  public final StitchfixItemAddressBinding llItemAddress;

  @NonNull
  public final PayReductionView payReductionView;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBottomCount;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private ActivityChooseCommodityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChooseZiti, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChooseZiti, @NonNull StitchfixItemAddressBinding llItemAddress,
      @NonNull PayReductionView payReductionView, @NonNull PayTypeView payTypeView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView title, @NonNull TextView tvBottomCount, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvPay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivChooseZiti = ivChooseZiti;
    this.llBottom = llBottom;
    this.llChooseZiti = llChooseZiti;
    this.llItemAddress = llItemAddress;
    this.payReductionView = payReductionView;
    this.payTypeView = payTypeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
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

  @NonNull
  public static ActivityChooseCommodityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added by hand when attachToParent is true, and
    // parent must then be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_commodity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCommodityOrderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each failed lookup breaks out of this block with missingId still naming that view. For
    // example, a missing pay_type_view leaves "payTypeView" in the thrown message.
    missingId: {
      missingId = "ivChooseZiti";
      ImageView ivChooseZiti = rootView.findViewById(R.id.iv_choose_ziti);
      if (ivChooseZiti == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llChooseZiti";
      LinearLayout llChooseZiti = rootView.findViewById(R.id.ll_choose_ziti);
      if (llChooseZiti == null) {
        break missingId;
      }

      missingId = "llItemAddress";
      // The include is located as a plain View, and its root is passed to
      // StitchfixItemAddressBinding.bind.
      View llItemAddress = rootView.findViewById(R.id.ll_item_address);
      if (llItemAddress == null) {
        break missingId;
      }
      StitchfixItemAddressBinding binding_llItemAddress = StitchfixItemAddressBinding.bind(llItemAddress);

      missingId = "payReductionView";
      // The lookup assigns straight to the custom widget type, so the view with this ID must be a
      // PayReductionView.
      PayReductionView payReductionView = rootView.findViewById(R.id.pay_reduction_view);
      if (payReductionView == null) {
        break missingId;
      }

      missingId = "payTypeView";
      PayTypeView payTypeView = rootView.findViewById(R.id.pay_type_view);
      if (payTypeView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBottomCount";
      TextView tvBottomCount = rootView.findViewById(R.id.tv_bottom_count);
      if (tvBottomCount == null) {
        break missingId;
      }

      missingId = "tvBottomPrice";
      TextView tvBottomPrice = rootView.findViewById(R.id.tv_bottom_price);
      if (tvBottomPrice == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws a ClassCastException
      // after all lookups succeed.
      return new ActivityChooseCommodityOrderBinding((RelativeLayout) rootView, ivChooseZiti,
          llBottom, llChooseZiti, binding_llItemAddress, payReductionView, payTypeView, recyclerView,
          scrollView, title, tvBottomCount, tvBottomPrice, tvPay, viewLine);
    }
    // Reached only through a break, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
