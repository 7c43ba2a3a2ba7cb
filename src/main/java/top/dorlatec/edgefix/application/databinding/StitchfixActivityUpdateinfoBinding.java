/*
 * Gives typed access to eleven views of the stitchfix_activity_updateinfo layout, three
 * ClearEditText fields, three RelativeLayouts, four TextViews and a title bar, all under a
 * LinearLayout root. Either inflate overload inflates the layout and passes its root to bind. bind
 * finds each view by ID in field order and returns a binding only when none is missing, otherwise
 * throwing with the missing field's name. Nothing is kept beyond these final references.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityUpdateinfoBinding implements ViewBinding {
  /**
   * The view bind was called with; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind after eleven successful lookups; no field can be
   * null.
   */
  private StitchfixActivityUpdateinfoBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityUpdateinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityUpdateinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's root for bind; when
    // attachToParent is true the root is added with addView, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.stitchfix_activity_updateinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityUpdateinfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup missingId takes the field name, and a null result breaks out of the block
    // to the throw; e.g. if only ll_pwd is absent, the five earlier lookups pass and the exception
    // reads "Missing required view with ID: llPwd".
    missingId: {
      missingId = "etCompwd";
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

      // Only reached when all eleven views were found; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new StitchfixActivityUpdateinfoBinding((LinearLayout) rootView, etCompwd, etName,
          etPwd, llCompwd, llName, llPwd, title, tvCompwd, tvName, tvPwd, tvSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
