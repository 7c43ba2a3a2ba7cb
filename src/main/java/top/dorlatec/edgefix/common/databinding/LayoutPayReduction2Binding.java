/*
 * Binds the views of the layout_pay_reduction2 layout into one object with a final field for each
 * view found by id. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing tree straight to bind. bind looks up the seventeen views in a fixed
 * order and stops at the first one that is absent, throwing with that view's field name. Only when
 * every view is found does it call the private constructor, which stores the references as given.
 * getRoot returns the top LinearLayout so the caller can place it in a parent or set it as
 * content.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class LayoutPayReduction2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. bind casts the passed view to this type, so a root of any other class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBalanceChoose;

  @NonNull
  public final ImageView ivBeansChoose;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalanceContent;

  @NonNull
  public final CustomThicknessTextView tvBalanceTitle;

  @NonNull
  public final PriceTextView tvBalanceUse;

  @NonNull
  public final TextView tvBeansContent;

  @NonNull
  public final CustomThicknessTextView tvBeansTitle;

  @NonNull
  public final PriceTextView tvBeansUse;

  @NonNull
  public final SpecialFontsTextView tvCouponPrice;

  @NonNull
  public final CustomThicknessTextView tvCouponTips;

  @NonNull
  public final PriceTextView tvDiscountPrice;

  @NonNull
  public final TextView tvUnavailable;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found. The fields are final and never reassigned, so they stay tied to this one view tree.
   */
  private LayoutPayReduction2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalanceChoose, @NonNull ImageView ivBeansChoose,
      @NonNull ImageView ivWenhao, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBeans, @NonNull LinearLayout llCoupon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalanceContent,
      @NonNull CustomThicknessTextView tvBalanceTitle, @NonNull PriceTextView tvBalanceUse,
      @NonNull TextView tvBeansContent, @NonNull CustomThicknessTextView tvBeansTitle,
      @NonNull PriceTextView tvBeansUse, @NonNull SpecialFontsTextView tvCouponPrice,
      @NonNull CustomThicknessTextView tvCouponTips, @NonNull PriceTextView tvDiscountPrice,
      @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.ivBalanceChoose = ivBalanceChoose;
    this.ivBeansChoose = ivBeansChoose;
    this.ivWenhao = ivWenhao;
    this.llBalance = llBalance;
    this.llBeans = llBeans;
    this.llCoupon = llCoupon;
    this.recyclerView = recyclerView;
    this.tvBalanceContent = tvBalanceContent;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceUse = tvBalanceUse;
    this.tvBeansContent = tvBeansContent;
    this.tvBeansTitle = tvBeansTitle;
    this.tvBeansUse = tvBeansUse;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTips = tvCouponTips;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned tree has no parent, so the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutPayReduction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayReduction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent then only supplies
    // LayoutParams for the root, and the call returns the inflated root rather than the parent.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_pay_reduction2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reuses bind, so the checks for missing views are the same whether the tree was inflated here
    // or elsewhere.
    return bind(root);
  }

  /**
   * Looks up each view with findViewById, which searches rootView and its whole subtree. The order
   * of the checks decides which name appears in the error when several views are missing. For
   * example, with both tv_balance_title and tv_unavailable absent, the message ends in
   * tvBalanceTitle.
   */
  @NonNull
  public static LayoutPayReduction2Binding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "ivBalanceChoose";
      // The string stored in id is the Java field name, not the resource name, so a missing
      // R.id.iv_balance_choose is reported as ivBalanceChoose.
      ImageView ivBalanceChoose = rootView.findViewById(R.id.iv_balance_choose);
      if (ivBalanceChoose == null) {
        break missingId;
      }

      id = "ivBeansChoose";
      ImageView ivBeansChoose = rootView.findViewById(R.id.iv_beans_choose);
      if (ivBeansChoose == null) {
        break missingId;
      }

      id = "ivWenhao";
      ImageView ivWenhao = rootView.findViewById(R.id.iv_wenhao);
      if (ivWenhao == null) {
        break missingId;
      }

      id = "llBalance";
      LinearLayout llBalance = rootView.findViewById(R.id.ll_balance);
      if (llBalance == null) {
        break missingId;
      }

      id = "llBeans";
      LinearLayout llBeans = rootView.findViewById(R.id.ll_beans);
      if (llBeans == null) {
        break missingId;
      }

      id = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "tvBalanceContent";
      TextView tvBalanceContent = rootView.findViewById(R.id.tv_balance_content);
      if (tvBalanceContent == null) {
        break missingId;
      }

      id = "tvBalanceTitle";
      CustomThicknessTextView tvBalanceTitle = rootView.findViewById(R.id.tv_balance_title);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = "tvBalanceUse";
      PriceTextView tvBalanceUse = rootView.findViewById(R.id.tv_balance_use);
      if (tvBalanceUse == null) {
        break missingId;
      }

      id = "tvBeansContent";
      TextView tvBeansContent = rootView.findViewById(R.id.tv_beans_content);
      if (tvBeansContent == null) {
        break missingId;
      }

      id = "tvBeansTitle";
      CustomThicknessTextView tvBeansTitle = rootView.findViewById(R.id.tv_beans_title);
      if (tvBeansTitle == null) {
        break missingId;
      }

      id = "tvBeansUse";
      PriceTextView tvBeansUse = rootView.findViewById(R.id.tv_beans_use);
      if (tvBeansUse == null) {
        break missingId;
      }

      id = "tvCouponPrice";
      SpecialFontsTextView tvCouponPrice = rootView.findViewById(R.id.tv_coupon_price);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = "tvCouponTips";
      CustomThicknessTextView tvCouponTips = rootView.findViewById(R.id.tv_coupon_tips);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = "tvDiscountPrice";
      PriceTextView tvDiscountPrice = rootView.findViewById(R.id.tv_discount_price);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = "tvUnavailable";
      TextView tvUnavailable = rootView.findViewById(R.id.tv_unavailable);
      if (tvUnavailable == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast assumes the layout's top
      // element is a LinearLayout.
      return new LayoutPayReduction2Binding((LinearLayout) rootView, ivBalanceChoose,
          ivBeansChoose, ivWenhao, llBalance, llBeans, llCoupon, recyclerView, tvBalanceContent,
          tvBalanceTitle, tvBalanceUse, tvBeansContent, tvBeansTitle, tvBeansUse, tvCouponPrice,
          tvCouponTips, tvDiscountPrice, tvUnavailable);
    }
    // Reached only through a break, with id holding the first missing field's name. For example,
    // the message is "Missing required view with ID: tvUnavailable" when only tv_unavailable is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
