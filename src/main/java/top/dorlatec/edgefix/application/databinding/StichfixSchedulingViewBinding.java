/*
 * Gives typed access to the stichfix_scheduling_view layout: a LinearLayout root with checkout and
 * moreTime TextViews and a ButtonView named track. The inflate overloads build the view tree and
 * pass its root to bind, which resolves the three children by ID. The binding is constructed only
 * when all three are present; otherwise bind throws with the first missing field name.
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

public final class StichfixSchedulingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkout;

  @NonNull
  public final TextView moreTime;

  @NonNull
  public final ButtonView track;

  private StichfixSchedulingViewBinding(@NonNull LinearLayout rootView, @NonNull TextView checkout,
      @NonNull TextView moreTime, @NonNull ButtonView track) {
    this.rootView = rootView;
    this.checkout = checkout;
    this.moreTime = moreTime;
    this.track = track;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixSchedulingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixSchedulingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. addView then does the
    // attaching, and a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.stichfix_scheduling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixSchedulingViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Checks run in the order checkout, moreTime, track. If both more_time and track are absent,
    // the error names moreTime, the first failing lookup.
    missingId: {
      missingId = "checkout";
      TextView checkout = (TextView) rootView.findViewById(R.id.checkout);
      if (checkout == null) {
        break missingId;
      }

      missingId = "moreTime";
      TextView moreTime = (TextView) rootView.findViewById(R.id.more_time);
      if (moreTime == null) {
        break missingId;
      }

      missingId = "track";
      ButtonView track = (ButtonView) rootView.findViewById(R.id.track);
      if (track == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type passed to bind
      // throws ClassCastException here.
      return new StichfixSchedulingViewBinding((LinearLayout) rootView, checkout, moreTime, track);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
