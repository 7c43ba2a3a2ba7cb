/*
 * Binds the stichfix_scheduler_container layout, a LinearLayout root with a FrameLayout container
 * and a SchedulerTimeView, exposed as fields. inflate builds the tree and hands the root to bind.
 * bind looks up the two children in order and builds the binding only when both exist; otherwise
 * it throws NullPointerException naming the first missing one.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.widget.SchedulerTimeView;

public final class StichfixSchedulerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SchedulerTimeView timeView;

  private StichfixSchedulerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull SchedulerTimeView timeView) {
    this.rootView = rootView;
    this.container = container;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixSchedulerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixSchedulerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root; parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.stichfix_scheduler_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixSchedulerContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    missing: {
      missingId = "container";
      FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missing;
      }

      missingId = "timeView";
      // The resource ID is time_view but the failure message reports "timeView"; the cast requires
      // the view to be a SchedulerTimeView or a subclass of it.
      SchedulerTimeView timeView = (SchedulerTimeView) rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missing;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new StichfixSchedulerContainerBinding((LinearLayout) rootView, container, timeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
