/*
 * Binds an item layout whose root is a RelativeLayout, holding nine required children: a nested
 * RelativeLayout, two CheckBoxes and six TextViews. Both inflate overloads produce the view tree
 * and route it through bind. bind looks up every child by resource ID in declaration order and
 * constructs the binding through the private constructor only when all nine are present. The first
 * absent child ends binding with a NullPointerException that carries that field's name, so a
 * partially bound instance never reaches a caller.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemUseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout couponBg;

  @NonNull
  public final TextView tvCouponBg;

  /**
   * Despite the tv prefix, this field and tvCouponEmploy are CheckBoxes, so the views under their
   * IDs must be CheckBoxes or subclasses of CheckBox.
   */
  @NonNull
  public final CheckBox tvCouponDetail;

  @NonNull
  public final CheckBox tvCouponEmploy;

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

  private StitchfixItemUseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponBg, @NonNull TextView tvCouponBg,
      @NonNull CheckBox tvCouponDetail, @NonNull CheckBox tvCouponEmploy,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponRegulation,
      @NonNull TextView tvCouponRule, @NonNull TextView tvCouponTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.couponBg = couponBg;
    this.tvCouponBg = tvCouponBg;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponEmploy = tvCouponEmploy;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponRegulation = tvCouponRegulation;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponTitle = tvCouponTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is handled below. attachToParent true
    // with a null parent is not a valid call.
    View root = inflater.inflate(R.layout.stitchfix_item_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemUseCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "couponBg";
      // Lookups run in the same order as the field declarations, and each one is reached only if
      // every earlier view was found.
      RelativeLayout couponBg = rootView.findViewById(R.id.coupon_bg);
      if (couponBg == null) {
        break missingId;
      }

      missingId = "tvCouponBg";
      TextView tvCouponBg = rootView.findViewById(R.id.tv_coupon_bg);
      if (tvCouponBg == null) {
        break missingId;
      }

      missingId = "tvCouponDetail";
      CheckBox tvCouponDetail = rootView.findViewById(R.id.tv_coupon_detail);
      if (tvCouponDetail == null) {
        break missingId;
      }

      missingId = "tvCouponEmploy";
      CheckBox tvCouponEmploy = rootView.findViewById(R.id.tv_coupon_employ);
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
      // tv_time is also used by another layout's binding. The search is limited to this root's
      // subtree, so the two do not collide.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views exist here. The cast requires the layout's root to be a RelativeLayout, and
      // any other root type throws ClassCastException.
      return new StitchfixItemUseCouponBinding((RelativeLayout) rootView, couponBg, tvCouponBg,
          tvCouponDetail, tvCouponEmploy, tvCouponMoney, tvCouponRegulation, tvCouponRule,
          tvCouponTitle, tvTime);
    }
    // For example, if only tv_coupon_rule is missing, seven lookups succeed and the message reads
    // "Missing required view with ID: tvCouponRule"; tvCouponTitle and tvTime are then not looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
