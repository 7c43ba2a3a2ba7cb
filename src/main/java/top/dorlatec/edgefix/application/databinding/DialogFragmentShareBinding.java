/*
 * Binds the two required views of dialog_fragment_share, whose root is a LinearLayout, to final
 * fields. inflate hands the inflated root to bind. bind checks llWeixin and then tvCancel, and
 * throws a NullPointerException naming the first one missing.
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

public final class DialogFragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView tvCancel;

  private DialogFragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeixin, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llWeixin = llWeixin;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is what gets bound; attachment happens
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_share, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_weixin;
      missingName = "llWeixin";
      LinearLayout llWeixin = rootView.findViewById(id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogFragmentShareBinding((LinearLayout) rootView, llWeixin, tvCancel);
    }
    // Names the first absent view's field, e.g. "tvCancel" when ll_weixin exists but tv_cancel
    // does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
