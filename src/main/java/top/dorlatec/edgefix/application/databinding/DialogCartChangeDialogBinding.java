/*
 * Binds the views of the dialog_cart_change_dialog layout to final fields so callers reach them
 * directly. The inflate overloads create the view tree and hand its root to bind. bind resolves
 * five IDs in order and either returns a holder with all five views or throws NullPointerException
 * for the first missing one. The root must be a LinearLayout for the final cast to succeed.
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

/**
 * ViewBinding for {@code dialog_cart_change_dialog.xml}.
 */
public final class DialogCartChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  /**
   * Unlike the four TextView fields this one is an EditText, so callers can read and change its
   * text as editable input.
   */
  @NonNull
  public final EditText tvSkuCount;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private DialogCartChangeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvIncrease, @NonNull TextView tvReduce,
      @NonNull EditText tvSkuCount) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
    this.tvSkuCount = tvSkuCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching supplies matching layout params and keeps the returned view
    // as the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_cart_change_dialog, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its field name; a missing view breaks out to the exception below.
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      missingId = "tvIncrease";
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      missingId = "tvReduce";
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_sku_count;
      missingId = "tvSkuCount";
      // The target type comes from the assignment, so if the view with ID tv_sku_count is not an
      // EditText, this line throws ClassCastException instead of taking the null path.
      EditText tvSkuCount = rootView.findViewById(id);
      if (tvSkuCount == null) {
        break missingId;
      }

      return new DialogCartChangeDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvIncrease, tvReduce, tvSkuCount);
    }
    // For example, if only tv_reduce is absent, tvCancel, tvConfirm and tvIncrease are found, the
    // message ends in "tvReduce", and tv_sku_count is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
