/*
 * Binds the activity_service_demand_result layout, a LinearLayout root, to typed fields for a
 * title bar, a back TextView and a nested LayoutPayResultInfoBinding. The inflate overloads
 * inflate the layout and hand the root to bind. bind checks each child by resource ID in a fixed
 * order. The included pay-result view is wrapped by passing it to LayoutPayResultInfoBinding.bind
 * before the remaining lookups run.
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
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityServiceDemandResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the included ll_pay_result_info view rather than the view itself,
   * so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutPayResultInfoBinding llPayResultInfo;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvBack;

  private ActivityServiceDemandResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPayResultInfoBinding llPayResultInfo, @NonNull TitleBarView titleView,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.llPayResultInfo = llPayResultInfo;
    this.titleView = titleView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDemandResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDemandResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies layout parameters only, and must be non-null if
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_service_demand_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDemandResultBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A null lookup breaks out of this labeled block with missingId set to the field that failed,
    // skipping the return and reaching the throw.
    missingId: {
      missingId = "llPayResultInfo";
      View llPayResultInfo = rootView.findViewById(R.id.ll_pay_result_info);
      if (llPayResultInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws leaves this method unchanged, before titleView and tvBack are looked up.
      LayoutPayResultInfoBinding binding_llPayResultInfo = LayoutPayResultInfoBinding.bind(llPayResultInfo);

      missingId = "titleView";
      TitleBarView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      // Reached when both direct lookups succeed after the nested bind; the root must be a
      // LinearLayout for the cast.
      return new ActivityServiceDemandResultBinding((LinearLayout) rootView, binding_llPayResultInfo,
          titleView, tvBack);
    }
    // The message names the Java field, for example titleView when R.id.titleView is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
