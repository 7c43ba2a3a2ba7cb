/*
 * Binds the stitchfix_item_coupon layout to typed fields under a RelativeLayout root. The root
 * holds six TextViews, a CheckBox and an ImageView, all of them required. inflate inflates
 * R.layout.stitchfix_item_coupon and hands the root to bind. bind looks up the nine children in
 * field order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemCouponBinding implements ViewBinding {
  /**
   * Unlike the other item bindings in this package, the root here is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCouponBg;

  /**
   * Typed as CheckBox despite its tv prefix. Code that treats it as a plain TextView still works,
   * since CheckBox extends TextView.
   */
  @NonNull
  public final CheckBox tvCouponDetail;

  @NonNull
  public final TextView tvCouponEmploy;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponRegulation;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The only image view here. The layout must hold an ImageView or a subclass under
   * v_coupon_employ.
   */
  @NonNull
  public final ImageView vCouponEmploy;

  private StitchfixItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCouponBg,
      @NonNull CheckBox tvCouponDetail, @NonNull TextView tvCouponEmploy,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponRegulation,
      @NonNull TextView tvCouponRule, @NonNull TextView tvCouponTitle, @NonNull TextView tvTime,
      @NonNull ImageView vCouponEmploy) {
    this.rootView = rootView;
    this.tvCouponBg = tvCouponBg;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponEmploy = tvCouponEmploy;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponRegulation = tvCouponRegulation;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponTitle = tvCouponTitle;
    this.tvTime = tvTime;
    this.vCouponEmploy = vCouponEmploy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the coupon root itself is returned. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.stitchfix_item_coupon, parent, false);
    // Requires a non-null parent when true. The view is attached before bind runs, and stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemCouponBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, so a break reports the field that failed. Example: if
    // tv_coupon_money is missing, tvCouponBg through tvCouponEmploy were already found, the
    // message ends in "tvCouponMoney", and tvCouponRegulation onward are skipped.
    missingId: {
      missingId = "tvCouponBg";
      TextView tvCouponBg = rootView.findViewById(R.id.tv_coupon_bg);
      if (tvCouponBg == null) {
        break missingId;
      }

      missingId = "tvCouponDetail";
      // The view under tv_coupon_detail must be a CheckBox. A plain TextView there throws
      // ClassCastException at this assignment.
      CheckBox tvCouponDetail = rootView.findViewById(R.id.tv_coupon_detail);
      if (tvCouponDetail == null) {
        break missingId;
      }

      missingId = "tvCouponEmploy";
      TextView tvCouponEmploy = rootView.findViewById(R.id.tv_coupon_employ);
      if (tvCouponEmploy == null) {
        break missingId;
      }

      missingId = "tvCouponMoney";
      TextView tvCouponMoney = rootView.findViewById(R.id.tv_coupon_money);
      if (tvCouponMoney == null) {
        break missingId;
      }

      missingId = "tvCouponRegulation";
      TextView tvCouponRegulation = rootView.findViewById(R.id.tv_coupon_regulation);
      if (tvCouponRegulation == null) {
        break missingId;
      }

      missingId = "tvCouponRule";
      TextView tvCouponRule = rootView.findViewById(R.id.tv_coupon_rule);
      if (tvCouponRule == null) {
        break missingId;
      }

      missingId = "tvCouponTitle";
      TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
      if (tvCouponTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vCouponEmploy";
      ImageView vCouponEmploy = rootView.findViewById(R.id.v_coupon_employ);
      if (vCouponEmploy == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. A root of any other type throws ClassCastException here
      // even when all children exist.
      return new StitchfixItemCouponBinding((RelativeLayout) rootView, tvCouponBg, tvCouponDetail,
          tvCouponEmploy, tvCouponMoney, tvCouponRegulation, tvCouponRule, tvCouponTitle, tvTime,
          vCouponEmploy);
    }
    // Reached only by a break. The text names the field, such as tvTime, not the resource id
    // tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
