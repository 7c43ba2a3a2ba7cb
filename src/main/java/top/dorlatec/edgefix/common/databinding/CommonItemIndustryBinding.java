/*
 * Binds the common_item_industry layout, a LinearLayout root holding three text views. One of them
 * is llCancel, which despite its prefix is typed and cast as a TextView. inflate parses the layout
 * and passes the root to bind. bind finds the children by ID in order and constructs the binding,
 * or reports the first absent view.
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

public final class CommonItemIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so callers get text view methods and not layout methods.
   */
  @NonNull
  public final TextView llCancel;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvMethod;

  private CommonItemIndustryBinding(@NonNull LinearLayout rootView, @NonNull TextView llCancel,
      @NonNull TextView tvMes, @NonNull TextView tvMethod) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvMes = tvMes;
    this.tvMethod = tvMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. If attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.common_item_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemIndustryBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is llCancel, tvMes, tvMethod. A break on the first failure leaves missingId
    // naming that view, so for example a missing tv_mes produces "tvMes" and tv_method is never
    // searched.
    missingId: {
      missingId = "llCancel";
      // The view under ll_cancel must be a TextView or a subclass. Otherwise this cast throws
      // ClassCastException before the null check.
      TextView llCancel = (TextView) rootView.findViewById(R.id.ll_cancel);
      if (llCancel == null) {
        break missingId;
      }

      missingId = "tvMes";
      TextView tvMes = (TextView) rootView.findViewById(R.id.tv_mes);
      if (tvMes == null) {
        break missingId;
      }

      missingId = "tvMethod";
      TextView tvMethod = (TextView) rootView.findViewById(R.id.tv_method);
      if (tvMethod == null) {
        break missingId;
      }

      // The cast also requires the root itself to be a LinearLayout.
      return new CommonItemIndustryBinding((LinearLayout) rootView, llCancel, tvMes, tvMethod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
