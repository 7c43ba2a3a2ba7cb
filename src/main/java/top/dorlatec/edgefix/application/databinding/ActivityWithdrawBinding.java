/*
 * Binds activity_withdraw, a LinearLayout root, into nine typed fields, three of them custom
 * widgets: a ClearEditText, a CircleImageView and a TitleBarView. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each id in field order and constructs the
 * immutable instance only after all nine are found. A missing id throws NullPointerException
 * carrying that field's name, while a view of the wrong type fails its cast instead.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etMoney;

  @NonNull
  public final CircleImageView ivUserHead;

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

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etMoney,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llBindWx,
      @NonNull TitleBarView title, @NonNull TextView tvHint, @NonNull TextView tvInvite,
      @NonNull TextView tvMoney, @NonNull TextView tvRevenueBreakdown, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etMoney = etMoney;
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
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, leaving parent only to supply layout params; the addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks to the throw with missingId already set, so the exception names the
    // first view, in field order, that is absent.
    missingView: {
      missingId = "etMoney";
      // The cast requires et_money to be a ClearEditText or a subclass of it; a plain EditText
      // with this id throws ClassCastException rather than reaching the null check.
      ClearEditText etMoney = (ClearEditText) rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingView;
      }

      missingId = "ivUserHead";
      CircleImageView ivUserHead = (CircleImageView) rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingView;
      }

      missingId = "llBindWx";
      LinearLayout llBindWx = (LinearLayout) rootView.findViewById(R.id.ll_bind_wx);
      if (llBindWx == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingView;
      }

      missingId = "tvInvite";
      TextView tvInvite = (TextView) rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingView;
      }

      missingId = "tvMoney";
      TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingView;
      }

      missingId = "tvRevenueBreakdown";
      // The message uses the field spelling, so a missing tv_revenue_breakdown is reported as
      // "Missing required view with ID: tvRevenueBreakdown".
      TextView tvRevenueBreakdown = (TextView) rootView.findViewById(R.id.tv_revenue_breakdown);
      if (tvRevenueBreakdown == null) {
        break missingView;
      }

      missingId = "tvUser";
      TextView tvUser = (TextView) rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingView;
      }

      // The root cast assumes a LinearLayout; all nine children are non-null by this point.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etMoney, ivUserHead, llBindWx,
          title, tvHint, tvInvite, tvMoney, tvRevenueBreakdown, tvUser);
    }
    // Reached only through a break, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
