/*
 * Gives typed access to the views of the stitchfix_activity_withdraw layout: its LinearLayout root
 * and nine child views, among them a ClearEditText and a nested LinearLayout. The inflate
 * overloads create the tree and pass the root to bind. bind finds each child by ID in a fixed
 * order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing view.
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
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityWithdrawBinding implements ViewBinding {
  /**
   * Same static type as llBindWx, but this one is the argument given to bind, not the result of a
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRevenueBreakdown;

  @NonNull
  public final TextView tvUser;

  private StitchfixActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etName, @NonNull ImageView ivUserHead, @NonNull LinearLayout llBindWx,
      @NonNull TitleBarView title, @NonNull TextView tvHint, @NonNull TextView tvInvite,
      @NonNull TextView tvMoney, @NonNull TextView tvRevenueBreakdown, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivUserHead = ivUserHead;
    this.llBindWx = llBindWx;
    this.title = title;
    this.tvHint = tvHint;
    this.tvInvite = tvInvite;
    this.tvMoney = tvMoney;
    this.tvRevenueBreakdown = tvRevenueBreakdown;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built from the XML root's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so after inflation, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityWithdrawBinding bind(@NonNull View rootView) {
    // Tracks the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Each missingId assignment comes before its lookup, so when a break leaves the block the
    // string names the view that just failed. The lookups after it are skipped.
    missingId: {
      missingId = "etName";
      // The generic findViewById result is cast to ClearEditText on assignment, so a view of
      // another class under this ID throws ClassCastException here instead of being reported by
      // name.
      ClearEditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "ivUserHead";
      ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      missingId = "llBindWx";
      LinearLayout llBindWx = rootView.findViewById(R.id.ll_bind_wx);
      if (llBindWx == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvHint";
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      missingId = "tvInvite";
      TextView tvInvite = rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvRevenueBreakdown";
      TextView tvRevenueBreakdown = rootView.findViewById(R.id.tv_revenue_breakdown);
      if (tvRevenueBreakdown == null) {
        break missingId;
      }

      missingId = "tvUser";
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The arguments follow the constructor's
      // order, and a swap between the same-typed TextView parameters would break that without a
      // compile error.
      return new StitchfixActivityWithdrawBinding((LinearLayout) rootView, etName, ivUserHead,
          llBindWx, title, tvHint, tvInvite, tvMoney, tvRevenueBreakdown, tvUser);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
