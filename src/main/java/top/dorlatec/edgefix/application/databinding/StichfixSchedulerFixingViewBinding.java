/*
 * Binds the stichfix_scheduler_fixing_view layout, a LinearLayout root with a single TextView.
 * inflate builds the tree and passes its root to bind, which fails with NullPointerException if
 * invite is absent and otherwise builds the binding.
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

public final class StichfixSchedulerFixingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invite;

  private StichfixSchedulerFixingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invite) {
    this.rootView = rootView;
    this.invite = invite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixSchedulerFixingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixSchedulerFixingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.stichfix_scheduler_fixing_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixSchedulerFixingViewBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct null check replaces the labelled block used for layouts
    // with several views.
    TextView invite = (TextView) rootView.findViewById(R.id.invite);
    if (invite == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("invite"));
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new StichfixSchedulerFixingViewBinding((LinearLayout) rootView, invite);
  }
}
