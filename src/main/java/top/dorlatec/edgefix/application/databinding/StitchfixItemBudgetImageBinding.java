/*
 * Binds the stitchfix_item_budget_image layout, a LinearLayout root, to its single TextView
 * tvDetail; inflate creates the tree and passes its root to bind.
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

public final class StitchfixItemBudgetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  private StitchfixItemBudgetImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemBudgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemBudgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so root is the layout root and a parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.stitchfix_item_budget_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemBudgetImageBinding bind(@NonNull View rootView) {
    // With one view there is no labelled block: a missing tv_detail throws at once with "tvDetail"
    // in the message.
    TextView tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
    if (tvDetail == null) {
      String missingId = "tvDetail";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new StitchfixItemBudgetImageBinding((LinearLayout) rootView, tvDetail);
  }
}
