/*
 * Binds the common_view_tosat layout: a LinearLayout root containing a TextView and a nested
 * LinearLayout. inflate creates a detached root, optionally adds it to a parent, and hands it to
 * bind. bind resolves both children and throws, naming whichever is missing first.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonViewTosatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  @NonNull
  public final LinearLayout viewToast;

  private CommonViewTosatBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg,
      @NonNull LinearLayout viewToast) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
    this.viewToast = viewToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTosatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTosatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attachment happens through addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.common_view_tosat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewTosatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If toast_msg is absent, the block exits after the first lookup with missingId "toastMsg";
    // view_toast is checked only after toast_msg is found.
    missingId: {
      id = R.id.toast_msg;
      missingId = "toastMsg";
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      id = R.id.view_toast;
      missingId = "viewToast";
      LinearLayout viewToast = rootView.findViewById(id);
      if (viewToast == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new CommonViewTosatBinding((LinearLayout) rootView, toastMsg, viewToast);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
