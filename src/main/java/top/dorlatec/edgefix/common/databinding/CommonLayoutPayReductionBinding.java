/*
 * Holds typed references to the views of the common_layout_pay_reduction layout, so callers read
 * fields instead of repeating findViewById lookups. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up twelve child views by ID and builds the instance through
 * the private constructor. bind can also be called on a view inflated elsewhere. Every public
 * field of a returned instance is non-null, because bind throws before construction if any lookup
 * fails.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonLayoutPayReductionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be one.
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
  public final TextView tvBalanceContent;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBeansContent;

  @NonNull
  public final TextView tvBeansTitle;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTips;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private CommonLayoutPayReductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBalanceChoose, @NonNull ImageView ivBeansChoose,
      @NonNull ImageView ivWenhao, @NonNull LinearLayout llBalance, @NonNull LinearLayout llBeans,
      @NonNull LinearLayout llCoupon, @NonNull TextView tvBalanceContent,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBeansContent,
      @NonNull TextView tvBeansTitle, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponTips) {
    this.rootView = rootView;
    this.ivBalanceChoose = ivBalanceChoose;
    this.ivBeansChoose = ivBeansChoose;
    this.ivWenhao = ivWenhao;
    this.llBalance = llBalance;
    this.llBeans = llBeans;
    this.llCoupon = llCoupon;
    this.tvBalanceContent = tvBalanceContent;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBeansContent = tvBeansContent;
    this.tvBeansTitle = tvBeansTitle;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTips = tvCouponTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters are generated for the root; the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static CommonLayoutPayReductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPayReductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. Attachment
    // is forced off here and done separately below, so the view handed to bind is always the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.common_layout_pay_reduction, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPayReductionBinding bind(@NonNull View rootView) {
    // id holds the resource being looked up and missingId its field name. Both are reassigned
    // before each lookup, so on failure missingId names exactly the view that was not found.
    int id;
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, and full success returns
    // from inside, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.iv_balance_choose;
      missingId = "ivBalanceChoose";
      // findViewById searches rootView and its descendants, and the lookup order decides which
      // missing view is reported first. Example: if iv_beans_choose is absent, this lookup
      // succeeds, missingId becomes "ivBeansChoose", the next lookup returns null, and the
      // exception message ends in ivBeansChoose.
      ImageView ivBalanceChoose = rootView.findViewById(id);
      if (ivBalanceChoose == null) {
        break missingId;
      }

      id = R.id.iv_beans_choose;
      missingId = "ivBeansChoose";
      ImageView ivBeansChoose = rootView.findViewById(id);
      if (ivBeansChoose == null) {
        break missingId;
      }

      id = R.id.iv_wenhao;
      missingId = "ivWenhao";
      ImageView ivWenhao = rootView.findViewById(id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      missingId = "llBalance";
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_beans;
      missingId = "llBeans";
      LinearLayout llBeans = rootView.findViewById(id);
      if (llBeans == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      missingId = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_balance_content;
      missingId = "tvBalanceContent";
      TextView tvBalanceContent = rootView.findViewById(id);
      if (tvBalanceContent == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      missingId = "tvBalanceTitle";
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_beans_content;
      missingId = "tvBeansContent";
      TextView tvBeansContent = rootView.findViewById(id);
      if (tvBeansContent == null) {
        break missingId;
      }

      id = R.id.tv_beans_title;
      missingId = "tvBeansTitle";
      TextView tvBeansTitle = rootView.findViewById(id);
      if (tvBeansTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      missingId = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      missingId = "tvCouponTips";
      TextView tvCouponTips = rootView.findViewById(id);
      if (tvCouponTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all twelve
      // children were found.
      return new CommonLayoutPayReductionBinding((LinearLayout) rootView, ivBalanceChoose,
          ivBeansChoose, ivWenhao, llBalance, llBeans, llCoupon, tvBalanceContent, tvBalanceTitle,
          tvBeansContent, tvBeansTitle, tvCouponPrice, tvCouponTips);
    }
    // Reached only through a break; the message carries the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
