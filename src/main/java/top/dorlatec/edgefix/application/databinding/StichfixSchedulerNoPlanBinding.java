/*
 * Wraps the views of the stichfix_scheduler_no_plan layout, a LinearLayout holding a ButtonView
 * and two TextViews, so callers reach them as typed fields instead of repeated findViewById calls.
 * Either inflate overload creates the view tree and hands its root to bind, which looks up each
 * child by ID and builds the instance only when all three are present. Callers that already have
 * an inflated root can call bind directly.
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

public final class StichfixSchedulerNoPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private StichfixSchedulerNoPlanBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btn,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixSchedulerNoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixSchedulerNoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stichfix_scheduler_no_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixSchedulerNoPlanBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId before its check, so breaking out of this block leaves the name
    // of the first absent view. For example, a root lacking R.id.sub_title reports subTitle even
    // if title is also missing.
    missingId: {
      missingId = "btn";
      ButtonView btn = (ButtonView) rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingId = "subTitle";
      TextView subTitle = (TextView) rootView.findViewById(R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new StichfixSchedulerNoPlanBinding((LinearLayout) rootView, btn, subTitle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
