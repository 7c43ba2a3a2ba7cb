/*
 * Binds the item_my_coupon layout: a RelativeLayout root with an image, a CheckBox and seven text
 * views, each kept in a non-null final field. The inflate overloads build the tree and pass it to
 * bind. bind finds the nine views in field order, leaves at the first one it cannot find and then
 * throws, so a binding exists only when the layout matches every field. A view of the wrong class
 * under a known id fails with a cast error, not with the missing-view message.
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

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCouponEmploy;

  @NonNull
  public final TextView tvCouponBg;

  /**
   * Although its name starts like the text fields, this field is typed CheckBox, so the view under
   * tv_coupon_detail must be a CheckBox or a subclass.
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
   * The parameters follow the lookup order in bind, its only caller, so none of the nine is null.
   */
  private ItemMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCouponEmploy, @NonNull TextView tvCouponBg,
      @NonNull CheckBox tvCouponDetail, @NonNull TextView tvCouponEmploy,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponRegulation,
      @NonNull TextView tvCouponRule, @NonNull TextView tvCouponTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCouponEmploy = ivCouponEmploy;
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
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; when attachToParent is true, the root is added once
    // below, and the parent must not be null.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Each of the nine checks records its field name before searching, so whichever check fails
    // leaves its own name for the throw.
    missingId: {
      missingId = "ivCouponEmploy";
      ImageView ivCouponEmploy = rootView.findViewById(R.id.iv_coupon_employ);
      if (ivCouponEmploy == null) {
        break missingId;
      }

      missingId = "tvCouponBg";
      TextView tvCouponBg = rootView.findViewById(R.id.tv_coupon_bg);
      if (tvCouponBg == null) {
        break missingId;
      }

      missingId = "tvCouponDetail";
      // Assigning to a CheckBox casts the result; a plain TextView under this id throws
      // ClassCastException.
      CheckBox tvCouponDetail = rootView.findViewById(R.id.tv_coupon_detail);
      if (tvCouponDetail == null) {
        break missingId;
      }

      missingId = "tvCouponEmploy";
      // tvCouponEmploy and ivCouponEmploy come from different ids, tv_coupon_employ and
      // iv_coupon_employ, so each needs its own view in the layout.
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

      // The root cast requires a RelativeLayout; a layout rooted in any other class fails here,
      // even though all nine children were found.
      return new ItemMyCouponBinding((RelativeLayout) rootView, ivCouponEmploy, tvCouponBg,
          tvCouponDetail, tvCouponEmploy, tvCouponMoney, tvCouponRegulation, tvCouponRule,
          tvCouponTitle, tvTime);
    }
    // If tv_coupon_rule and tv_time are both absent, only "tvCouponRule" is reported, since the
    // checks stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
