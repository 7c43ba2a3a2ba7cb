/*
 * Binds the stichfix_view_time layout, whose LinearLayout root holds a single ExpandableListView
 * with ID el_time. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind, which returns a binding only when that list is found.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StichfixViewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elTime;

  private StichfixViewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elTime) {
    this.rootView = rootView;
    this.elTime = elTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent, when given, only shapes layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.stichfix_view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixViewTimeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "elTime";
      // With one required view, the only possible failure message names elTime.
      ExpandableListView elTime = (ExpandableListView) rootView.findViewById(R.id.el_time);
      if (elTime == null) {
        break missingId;
      }

      // getRoot later returns this LinearLayout, so the root passed to bind must be one.
      return new StichfixViewTimeBinding((LinearLayout) rootView, elTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
