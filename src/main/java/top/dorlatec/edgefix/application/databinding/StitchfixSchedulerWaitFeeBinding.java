/*
 * Keeps typed references to a ButtonView and a TextView inside the stitchfix_scheduler_wait_fee
 * layout, whose root is a LinearLayout. Inflating always goes through bind, which finds both views
 * by ID and throws if either is missing, so a returned instance never holds a null view.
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
import top.dorlatec.edgefix.common.util.ButtonView;

public final class StitchfixSchedulerWaitFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btn;

  @NonNull
  public final TextView forFree;

  private StitchfixSchedulerWaitFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btn, @NonNull TextView forFree) {
    this.rootView = rootView;
    this.btn = btn;
    this.forFree = forFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixSchedulerWaitFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixSchedulerWaitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only for layout params; the root is added to parent
    // afterwards on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_scheduler_wait_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixSchedulerWaitFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // btn is looked up first, so if both views are missing the error names btn.
      id = R.id.btn;
      name = "btn";
      ButtonView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.for_free;
      name = "forFree";
      TextView forFree = rootView.findViewById(id);
      if (forFree == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws.
      return new StitchfixSchedulerWaitFeeBinding((LinearLayout) rootView, btn, forFree);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
