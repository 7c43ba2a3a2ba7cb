/*
 * Binds the item_pay_result_invente_commodity layout, a LinearLayout root with an image, a nested
 * coupon LinearLayout and seven text views. inflate creates the tree, and bind resolves all nine
 * children in a fixed order before calling the private constructor, so an instance exists only
 * when every field was found. Nothing is cached across instances: each call to inflate or bind
 * makes a new tree walk and a new binding.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemPayResultInventeCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Nested LinearLayout found by ll_coupon; it is a child container, distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemPayResultInventeCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llCoupon, @NonNull TextView tvBottom,
      @NonNull TextView tvCard, @NonNull TextView tvCheck, @NonNull TextView tvContent,
      @NonNull TextView tvCouponContent, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llCoupon = llCoupon;
    this.tvBottom = tvBottom;
    this.tvCard = tvCard;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponPrice = tvCouponPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayResultInventeCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and carries no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayResultInventeCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than parent, which
    // is what bind needs to find the nine children and cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_pay_result_invente_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayResultInventeCommodityBinding bind(@NonNull View rootView) {
    String missingId;
    // Nine lookups run in declaration order with missingId set before each. A layout lacking both
    // tv_card and tv_title reports only "tvCard", since the first break ends the block.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llCoupon";
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingId = "tvBottom";
      TextView tvBottom = (TextView) rootView.findViewById(R.id.tv_bottom);
      if (tvBottom == null) {
        break missingId;
      }

      missingId = "tvCard";
      TextView tvCard = (TextView) rootView.findViewById(R.id.tv_card);
      if (tvCard == null) {
        break missingId;
      }

      missingId = "tvCheck";
      TextView tvCheck = (TextView) rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvCouponContent";
      TextView tvCouponContent = (TextView) rootView.findViewById(R.id.tv_coupon_content);
      if (tvCouponContent == null) {
        break missingId;
      }

      missingId = "tvCouponPrice";
      TextView tvCouponPrice = (TextView) rootView.findViewById(R.id.tv_coupon_price);
      if (tvCouponPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast of rootView throws ClassCastException if
      // the tree's root is some other view type.
      return new ItemPayResultInventeCommodityBinding((LinearLayout) rootView, ivImage, llCoupon,
          tvBottom, tvCard, tvCheck, tvContent, tvCouponContent, tvCouponPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
