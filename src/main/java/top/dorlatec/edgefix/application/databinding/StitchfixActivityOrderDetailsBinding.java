/*
 * Gives typed access to the eight views of the stitchfix_activity_order_details layout, including
 * the custom PayReductionView and PayTypeView widgets. Both inflate overloads inflate the layout
 * and delegate to bind. bind resolves every ID in a fixed order. It throws a NullPointerException
 * naming the first absent view and otherwise constructs the binding with all eight references. The
 * fields are final, so a binding keeps pointing at the views of the tree it was built from.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.PayReductionView;
import top.dorlatec.edgefix.common.widget.PayTypeView;

public final class StitchfixActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFix;

  @NonNull
  public final TextView pay;

  @NonNull
  public final PayReductionView payReductionView;

  @NonNull
  public final PayTypeView payView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvPhone;

  private StitchfixActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFix, @NonNull TextView pay,
      @NonNull PayReductionView payReductionView, @NonNull PayTypeView payView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView title, @NonNull TextView tvBeans,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llFix = llFix;
    this.pay = pay;
    this.payReductionView = payReductionView;
    this.payView = payView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBeans = tvBeans;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root. Attaching is
    // done by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityOrderDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    // Inside this block each lookup first sets missingId to its field name. The first null result
    // breaks out, skipping the remaining lookups and the constructor, and the throw after the
    // block reports that name.
    missingId: {
      missingId = "llFix";
      LinearLayout llFix = rootView.findViewById(R.id.ll_fix);
      if (llFix == null) {
        break missingId;
      }

      missingId = "pay";
      TextView pay = rootView.findViewById(R.id.pay);
      if (pay == null) {
        break missingId;
      }

      missingId = "payReductionView";
      // The view is cast to PayReductionView on assignment, so an ID bound to another view type
      // throws ClassCastException instead of the missing-view exception.
      PayReductionView payReductionView = rootView.findViewById(R.id.pay_reduction_view);
      if (payReductionView == null) {
        break missingId;
      }

      missingId = "payView";
      // The IDs payView and recyclerView are camel case, and the field names match them exactly,
      // unlike the converted snake-case IDs elsewhere.
      PayTypeView payView = rootView.findViewById(R.id.payView);
      if (payView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBeans";
      TextView tvBeans = rootView.findViewById(R.id.tv_beans);
      if (tvBeans == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only if all eight views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new StitchfixActivityOrderDetailsBinding((LinearLayout) rootView, llFix, pay,
          payReductionView, payView, recyclerView, title, tvBeans, tvPhone);
    }
    // Only one name is ever reported. For example, with both tv_beans and tv_phone missing, the
    // message names tvBeans.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
