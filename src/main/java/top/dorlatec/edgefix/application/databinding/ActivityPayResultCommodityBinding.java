/*
 * Binds the activity_pay_result_commodity layout, whose root is a LinearLayout, to typed fields:
 * two containers, a title bar, three text views and a nested binding for an included pay-result
 * section. inflate builds the tree and hands its root to bind, which finds each id in order,
 * throws naming the first missing one and otherwise builds the instance.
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

public final class ActivityPayResultCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBeans;

  /**
   * Holds a binding object rather than a View: bind passes the view found under
   * R.id.ll_pay_result_info to LayoutPayResultInfoBinding.bind and keeps only the result.
   */
  @NonNull
  public final LayoutPayResultInfoBinding llPayResultInfo;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvOrder;

  private ActivityPayResultCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBeans,
      @NonNull LayoutPayResultInfoBinding llPayResultInfo, @NonNull TitleBarView title,
      @NonNull TextView tvBack, @NonNull TextView tvBeans, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llBeans = llBeans;
    this.llPayResultInfo = llPayResultInfo;
    this.title = title;
    this.tvBack = tvBack;
    this.tvBeans = tvBeans;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, then adds it to parent by
    // hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_pay_result_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "llAll";
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      missingName = "llBeans";
      LinearLayout llBeans = rootView.findViewById(R.id.ll_beans);
      if (llBeans == null) {
        break missingId;
      }

      missingName = "llPayResultInfo";
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View llPayResultInfo = rootView.findViewById(R.id.ll_pay_result_info);
      if (llPayResultInfo == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested binding already exists when title is
      // checked. If R.id.tv_order is missing later on, missingName has moved on and the message
      // names tvOrder.
      LayoutPayResultInfoBinding binding_llPayResultInfo = LayoutPayResultInfoBinding.bind(llPayResultInfo);

      missingName = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingName = "tvBeans";
      TextView tvBeans = rootView.findViewById(R.id.tv_beans);
      if (tvBeans == null) {
        break missingId;
      }

      missingName = "tvOrder";
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new ActivityPayResultCommodityBinding((LinearLayout) rootView, llAll, llBeans,
          binding_llPayResultInfo, title, tvBack, tvBeans, tvOrder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
