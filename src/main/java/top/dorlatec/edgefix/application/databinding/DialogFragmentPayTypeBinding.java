/*
 * Binds the four required views of dialog_fragment_pay_type, whose root is a LinearLayout, to
 * final fields. inflate creates the view tree and, only on request, adds it to the parent itself.
 * bind then looks up ivClose, payTypeView, tvPay and tvTitle in that order and throws a
 * NullPointerException naming the first one it does not find.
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
import top.dorlatec.edgefix.common.widget.PayTypeView;

public final class DialogFragmentPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull PayTypeView payTypeView, @NonNull TextView tvPay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.payTypeView = payTypeView;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; the parent, if any,
    // only supplies LayoutParams here and receives the root through addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_pay_type, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      missingName = "payTypeView";
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // PayTypeView throws ClassCastException instead of yielding null.
      PayTypeView payTypeView = rootView.findViewById(id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      missingName = "tvPay";
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast fails with ClassCastException
      // if the supplied root is not a LinearLayout.
      return new DialogFragmentPayTypeBinding((LinearLayout) rootView, ivClose, payTypeView, tvPay,
          tvTitle);
    }
    // missingName holds the field name of the lookup that broke out, e.g. "tvPay" when
    // pay_type_view was found but tv_pay was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
