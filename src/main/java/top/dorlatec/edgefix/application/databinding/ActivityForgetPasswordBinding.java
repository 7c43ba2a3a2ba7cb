/*
 * Exposes the seventeen views of the activity_forget_password layout as typed final fields: four
 * ClearEditText inputs, two ImageViews, four LinearLayouts, two TextViews, a
 * CustomThicknessTextView and four plain Views. inflate creates the tree and hands its root to
 * bind. bind looks up each ID in a fixed order and, once every one is found, passes them all with
 * the root to the private constructor. Any absent view stops the whole bind with a
 * NullPointerException, so a binding never holds a partial set of views.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Holds the layout's root. getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPasswordOne;

  @NonNull
  public final ClearEditText etPasswordTwo;

  @NonNull
  public final ImageView ivShowPswOne;

  @NonNull
  public final ImageView ivShowPswTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPassordTwo;

  @NonNull
  public final LinearLayout llPasswordOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvGiveCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewPsw;

  @NonNull
  public final View viewPswOne;

  @NonNull
  public final View viewPswTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etPasswordOne, @NonNull ClearEditText etPasswordTwo,
      @NonNull ImageView ivShowPswOne, @NonNull ImageView ivShowPswTwo,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llPassordTwo,
      @NonNull LinearLayout llPasswordOne, @NonNull LinearLayout llTwo, @NonNull TextView tvGiveCode,
      @NonNull TextView tvLogin, @NonNull CustomThicknessTextView tvTitle,
      @NonNull View viewAccount, @NonNull View viewPsw, @NonNull View viewPswOne,
      @NonNull View viewPswTwo) {
    // Stores references only; no view state is read or changed while binding.
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPasswordOne = etPasswordOne;
    this.etPasswordTwo = etPasswordTwo;
    this.ivShowPswOne = ivShowPswOne;
    this.ivShowPswTwo = ivShowPswTwo;
    this.llOne = llOne;
    this.llPassordTwo = llPassordTwo;
    this.llPasswordOne = llPasswordOne;
    this.llTwo = llTwo;
    this.tvGiveCode = tvGiveCode;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.viewAccount = viewAccount;
    this.viewPsw = viewPsw;
    this.viewPswOne = viewPswOne;
    this.viewPswTwo = viewPswTwo;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false, so the root is
   * returned detached.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent.
    // bind must receive that root to find these IDs beneath it and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Leaving this labeled block by break lands on the throw below; only the return exits past it.
    missingId: {
      id = R.id.et_account;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID is not a ClearEditText.
      ClearEditText etAccount = (ClearEditText) rootView.findViewById(id);
      if (etAccount == null) {
        missingId = "etAccount";
        break missingId;
      }

      // From here each lookup repeats the same pattern: assign id, find the view, and on null
      // record the field name and break.
      id = R.id.et_code;
      ClearEditText etCode = (ClearEditText) rootView.findViewById(id);
      if (etCode == null) {
        missingId = "etCode";
        break missingId;
      }

      id = R.id.et_password_one;
      ClearEditText etPasswordOne = (ClearEditText) rootView.findViewById(id);
      if (etPasswordOne == null) {
        missingId = "etPasswordOne";
        break missingId;
      }

      id = R.id.et_password_two;
      ClearEditText etPasswordTwo = (ClearEditText) rootView.findViewById(id);
      if (etPasswordTwo == null) {
        missingId = "etPasswordTwo";
        break missingId;
      }

      id = R.id.iv_show_psw_one;
      ImageView ivShowPswOne = (ImageView) rootView.findViewById(id);
      if (ivShowPswOne == null) {
        missingId = "ivShowPswOne";
        break missingId;
      }

      id = R.id.iv_show_psw_two;
      ImageView ivShowPswTwo = (ImageView) rootView.findViewById(id);
      if (ivShowPswTwo == null) {
        missingId = "ivShowPswTwo";
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = (LinearLayout) rootView.findViewById(id);
      if (llOne == null) {
        missingId = "llOne";
        break missingId;
      }

      id = R.id.ll_passord_two;
      LinearLayout llPassordTwo = (LinearLayout) rootView.findViewById(id);
      if (llPassordTwo == null) {
        missingId = "llPassordTwo";
        break missingId;
      }

      id = R.id.ll_password_one;
      LinearLayout llPasswordOne = (LinearLayout) rootView.findViewById(id);
      if (llPasswordOne == null) {
        missingId = "llPasswordOne";
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = (LinearLayout) rootView.findViewById(id);
      if (llTwo == null) {
        missingId = "llTwo";
        break missingId;
      }

      // tvGiveCode and tvLogin are plain TextView lookups, so any TextView subclass under those
      // IDs still passes the cast.
      id = R.id.tv_give_code;
      TextView tvGiveCode = (TextView) rootView.findViewById(id);
      if (tvGiveCode == null) {
        missingId = "tvGiveCode";
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        missingId = "tvLogin";
        break missingId;
      }

      id = R.id.tv_title;
      CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.view_account;
      // There is no cast here. viewAccount and the three lookups after it accept whatever View
      // carries the ID.
      View viewAccount = rootView.findViewById(id);
      if (viewAccount == null) {
        missingId = "viewAccount";
        break missingId;
      }

      id = R.id.view_psw;
      View viewPsw = rootView.findViewById(id);
      if (viewPsw == null) {
        missingId = "viewPsw";
        break missingId;
      }

      id = R.id.view_psw_one;
      View viewPswOne = rootView.findViewById(id);
      if (viewPswOne == null) {
        missingId = "viewPswOne";
        break missingId;
      }

      id = R.id.view_psw_two;
      View viewPswTwo = rootView.findViewById(id);
      if (viewPswTwo == null) {
        missingId = "viewPswTwo";
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etAccount, etCode,
          etPasswordOne, etPasswordTwo, ivShowPswOne, ivShowPswTwo, llOne, llPassordTwo,
          llPasswordOne, llTwo, tvGiveCode, tvLogin, tvTitle, viewAccount, viewPsw, viewPswOne,
          viewPswTwo);
    }
    // Example: a layout with every ID except view_psw_one throws with the text "Missing required
    // view with ID: viewPswOne".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
