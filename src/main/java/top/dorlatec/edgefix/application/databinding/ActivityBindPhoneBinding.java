/*
 * Typed view holder for the activity_bind_phone layout: a LinearLayout root plus seven required
 * children, including two ClearEditText fields and two plain View references. An inflate overload
 * builds the tree and forwards the root to bind, or bind takes a root the caller already has. bind
 * finds every child first and constructs the holder last, so a returned instance has all fields
 * set. Nothing is shared or cached across calls.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final TextView tvGiveCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CustomThicknessTextView tvLoginTitle;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewPsw;

  /**
   * Called only from bind, so every argument has already been checked for null. etAccount and
   * etPassword share a type, so their argument order in bind must stay aligned with this list.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etPassword,
      @NonNull TextView tvGiveCode, @NonNull TextView tvLogin,
      @NonNull CustomThicknessTextView tvLoginTitle, @NonNull View viewAccount,
      @NonNull View viewPsw) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvGiveCode = tvGiveCode;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.viewAccount = viewAccount;
    this.viewPsw = viewPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root, which bind requires. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingView;
    // Lookups go in alphabetical field order, from etAccount to viewPsw, and stop at the first
    // gap.
    missingId: {
      missingView = "etAccount";
      ClearEditText etAccount = rootView.findViewById(R.id.et_account);
      if (etAccount == null) {
        break missingId;
      }

      missingView = "etPassword";
      ClearEditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingView = "tvGiveCode";
      TextView tvGiveCode = rootView.findViewById(R.id.tv_give_code);
      if (tvGiveCode == null) {
        break missingId;
      }

      missingView = "tvLogin";
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingView = "tvLoginTitle";
      CustomThicknessTextView tvLoginTitle = rootView.findViewById(R.id.tv_login_title);
      if (tvLoginTitle == null) {
        break missingId;
      }

      missingView = "viewAccount";
      // viewAccount and viewPsw are fetched as plain View, so any widget type with these ids
      // satisfies the lookup.
      View viewAccount = rootView.findViewById(R.id.view_account);
      if (viewAccount == null) {
        break missingId;
      }

      missingView = "viewPsw";
      View viewPsw = rootView.findViewById(R.id.view_psw);
      if (viewPsw == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, etAccount, etPassword,
          tvGiveCode, tvLogin, tvLoginTitle, viewAccount, viewPsw);
    }
    // The message reports the field name, for example "viewPsw" when view_psw is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
