/*
 * Holds typed references to the five views of the stitchfix_pro_code layout: a ClearEditText and
 * four TextViews under a LinearLayout root. Callers can reach these views directly instead of
 * looking them up each time. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each view by ID and returns an immutable holder. bind can also wrap a root that was
 * inflated somewhere else.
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

public final class StitchfixProCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view that bind found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etCom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private StitchfixProCodeBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etCom,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCom = etCom;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixProCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixProCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching happens in the
    // next step, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.stitchfix_pro_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixProCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Each step sets name before the lookup. If et_com is found but tv_cancel is not, name is
      // "tvCancel" at the break, and the exception message ends with that name.
      id = R.id.et_com;
      name = "etCom";
      ClearEditText etCom = rootView.findViewById(id);
      if (etCom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      name = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      name = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      name = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new StitchfixProCodeBinding((LinearLayout) rootView, etCom, tvCancel, tvSubmit, tvTip,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
