/*
 * Binds the views of dialog_fragment_pick_up_time, a LinearLayout-rooted layout holding a close
 * image, a confirm container and two WheelPicker widgets. Both inflate overloads hand the inflated
 * root to bind, which resolves the four IDs in field order and constructs the binding only if none
 * is missing. A missing ID ends the lookups at once with a NullPointerException naming that field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.DatePickView.WheelPicker;

public final class DialogFragmentPickUpTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final WheelPicker viewWheelDate;

  @NonNull
  public final WheelPicker viewWheelTime;

  private DialogFragmentPickUpTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llConfirm,
      @NonNull WheelPicker viewWheelDate, @NonNull WheelPicker viewWheelTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llConfirm = llConfirm;
    this.viewWheelDate = viewWheelDate;
    this.viewWheelTime = viewWheelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPickUpTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as the return value; the parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_pick_up_time, parent, false);
    // The caller must pass a non-null parent when requesting attachment, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPickUpTimeBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_confirm;
      missingName = "llConfirm";
      LinearLayout llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.view_wheel_date;
      missingName = "viewWheelDate";
      // The two pickers share the WheelPicker type but use different IDs, so each field gets its
      // own widget. A view with this ID of any other class fails the assignment cast with
      // ClassCastException.
      WheelPicker viewWheelDate = rootView.findViewById(id);
      if (viewWheelDate == null) {
        break missingId;
      }

      id = R.id.view_wheel_time;
      missingName = "viewWheelTime";
      WheelPicker viewWheelTime = rootView.findViewById(id);
      if (viewWheelTime == null) {
        break missingId;
      }

      // The LinearLayout cast requires the given root to be one; otherwise it throws
      // ClassCastException after all lookups succeed.
      return new DialogFragmentPickUpTimeBinding((LinearLayout) rootView, ivClose, llConfirm,
          viewWheelDate, viewWheelTime);
    }
    // Reached only by break, so missingName names the first absent view, e.g. "viewWheelTime" if
    // only view_wheel_time is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
