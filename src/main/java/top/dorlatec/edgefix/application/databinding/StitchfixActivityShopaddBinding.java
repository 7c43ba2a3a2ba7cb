/*
 * Builds and holds typed references to six views of the stitchfix_activity_shopadd layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks each view up by ID and throws
 * on the first one absent, so a returned binding always has every field set.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityShopaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private, so bind is the only caller, and it calls this only after all six lookups return
   * non-null.
   */
  private StitchfixActivityShopaddBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
      @NonNull EditText etDetail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TitleBarView title, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.title = title;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout params from the XML are not resolved against any parent,
   * and the tree is left detached.
   */
  @NonNull
  public static StitchfixActivityShopaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityShopaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies layout params, and attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_activity_shopadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityShopaddBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming that field; e.g. with
    // bt_add and et_detail present but et_name absent, the throw reads "Missing required view with
    // ID: etName".
    missingId: {
      missingId = "btAdd";
      TextView btAdd = rootView.findViewById(R.id.bt_add);
      if (btAdd == null) {
        break missingId;
      }

      missingId = "etDetail";
      EditText etDetail = rootView.findViewById(R.id.et_detail);
      if (etDetail == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new StitchfixActivityShopaddBinding((LinearLayout) rootView, btAdd, etDetail, etName,
          etPhone, title, tvDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
