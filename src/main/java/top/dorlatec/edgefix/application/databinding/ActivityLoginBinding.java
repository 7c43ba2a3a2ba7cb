/*
 * Binds the fourteen required child views of the activity_login layout to typed fields. inflate
 * creates the view tree from the layout and hands its root to bind. bind checks each ID in a fixed
 * order, then either builds the holder or throws a NullPointerException that names the first
 * absent field. The root must be a LinearLayout, and the private constructor sets each field
 * exactly once.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * Since bind is the only caller of the private constructor and calls it only after all fourteen
 * checks pass, every field of an instance refers to a view.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivShowPsw;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvGiveCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CustomThicknessTextView tvLoginTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewPsw;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPassword, @NonNull ImageView ivChoose, @NonNull ImageView ivShowPsw,
      @NonNull LinearLayout llWechat, @NonNull LinearLayout llXieyi,
      @NonNull TextView tvForgetPsw, @NonNull TextView tvGiveCode, @NonNull TextView tvLogin,
      @NonNull CustomThicknessTextView tvLoginTitle, @NonNull TextView tvSwitch,
      @NonNull TextView tvXieyi, @NonNull View viewAccount, @NonNull View viewPsw) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivChoose = ivChoose;
    this.ivShowPsw = ivShowPsw;
    this.llWechat = llWechat;
    this.llXieyi = llXieyi;
    this.tvForgetPsw = tvForgetPsw;
    this.tvGiveCode = tvGiveCode;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSwitch = tvSwitch;
    this.tvXieyi = tvXieyi;
    this.viewAccount = viewAccount;
    this.viewPsw = viewPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent, if any, only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    String missingId;
    // Each step names its field before the lookup, and a null result breaks out past the return
    // with that name kept. If iv_choose and view_psw are both absent, only ivChoose is reported,
    // since it is checked first.
    missingId: {
      missingId = "etAccount";
      ClearEditText etAccount = rootView.findViewById(R.id.et_account);
      if (etAccount == null) {
        break missingId;
      }

      missingId = "etPassword";
      ClearEditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "ivShowPsw";
      ImageView ivShowPsw = rootView.findViewById(R.id.iv_show_psw);
      if (ivShowPsw == null) {
        break missingId;
      }

      missingId = "llWechat";
      LinearLayout llWechat = rootView.findViewById(R.id.ll_wechat);
      if (llWechat == null) {
        break missingId;
      }

      missingId = "llXieyi";
      LinearLayout llXieyi = rootView.findViewById(R.id.ll_xieyi);
      if (llXieyi == null) {
        break missingId;
      }

      missingId = "tvForgetPsw";
      TextView tvForgetPsw = rootView.findViewById(R.id.tv_forget_psw);
      if (tvForgetPsw == null) {
        break missingId;
      }

      missingId = "tvGiveCode";
      TextView tvGiveCode = rootView.findViewById(R.id.tv_give_code);
      if (tvGiveCode == null) {
        break missingId;
      }

      missingId = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvLoginTitle";
      CustomThicknessTextView tvLoginTitle = rootView.findViewById(R.id.tv_login_title);
      if (tvLoginTitle == null) {
        break missingId;
      }

      missingId = "tvSwitch";
      TextView tvSwitch = rootView.findViewById(R.id.tv_switch);
      if (tvSwitch == null) {
        break missingId;
      }

      missingId = "tvXieyi";
      TextView tvXieyi = rootView.findViewById(R.id.tv_xieyi);
      if (tvXieyi == null) {
        break missingId;
      }

      missingId = "viewAccount";
      View viewAccount = rootView.findViewById(R.id.view_account);
      if (viewAccount == null) {
        break missingId;
      }

      // viewPsw is the last check, so reaching the return means all fourteen lookups succeeded.
      missingId = "viewPsw";
      View viewPsw = rootView.findViewById(R.id.view_psw);
      if (viewPsw == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, etAccount, etPassword, ivChoose,
          ivShowPsw, llWechat, llXieyi, tvForgetPsw, tvGiveCode, tvLogin, tvLoginTitle, tvSwitch,
          tvXieyi, viewAccount, viewPsw);
    }
    // Reached only by a break. The message ends with the field name, for example tvGiveCode, and
    // not the resource ID tv_give_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
