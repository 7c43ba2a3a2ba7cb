/*
 * Gives typed access to the views of the user-info editing layout: three ClearEditText fields,
 * three RelativeLayout rows, a TitleBarView and four TextViews under a RelativeLayout root.
 * Because the constructor is private, callers obtain an instance only through inflate or bind.
 * bind looks up all eleven children once by id and constructs only after that, so a binding never
 * exists with a null field. getRoot and the public final fields all refer into that same view
 * tree.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityUpdateinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etCompwd;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final RelativeLayout llCompwd;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final RelativeLayout llPwd;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvCompwd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives views already checked by bind and stores them without further validation.
   */
  private ActivityUpdateinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etCompwd, @NonNull ClearEditText etName,
      @NonNull ClearEditText etPwd, @NonNull RelativeLayout llCompwd,
      @NonNull RelativeLayout llName, @NonNull RelativeLayout llPwd, @NonNull TitleBarView title,
      @NonNull TextView tvCompwd, @NonNull TextView tvName, @NonNull TextView tvPwd,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCompwd = etCompwd;
    this.etName = etName;
    this.etPwd = etPwd;
    this.llCompwd = llCompwd;
    this.llName = llName;
    this.llPwd = llPwd;
    this.title = title;
    this.tvCompwd = tvCompwd;
    this.tvName = tvName;
    this.tvPwd = tvPwd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning parent, so bind always receives the
    // layout's own root. Attachment happens just after, and only when requested.
    View root = inflater.inflate(R.layout.activity_updateinfo, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this branch needs it to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      missingId = "etCompwd";
      // Lookups run in field-name order, which also decides which id is reported when several are
      // missing.
      ClearEditText etCompwd = rootView.findViewById(R.id.et_compwd);
      if (etCompwd == null) {
        break missingId;
      }

      missingId = "etName";
      ClearEditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPwd";
      ClearEditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "llCompwd";
      RelativeLayout llCompwd = rootView.findViewById(R.id.ll_compwd);
      if (llCompwd == null) {
        break missingId;
      }

      missingId = "llName";
      RelativeLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llPwd";
      RelativeLayout llPwd = rootView.findViewById(R.id.ll_pwd);
      if (llPwd == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCompwd";
      TextView tvCompwd = rootView.findViewById(R.id.tv_compwd);
      if (tvCompwd == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPwd";
      TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
      if (tvPwd == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be one; otherwise ClassCastException
      // is thrown after all lookups have succeeded.
      return new ActivityUpdateinfoBinding((RelativeLayout) rootView, etCompwd, etName, etPwd,
          llCompwd, llName, llPwd, title, tvCompwd, tvName, tvPwd, tvSave);
    }
    // Example: a layout lacking tv_name but holding the other ten ids stops after tvCompwd and
    // throws with a message ending in tvName. tvPwd and tvSave are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
