/*
 * Gives typed access to three views of the activity_feedback2 layout: a ClearEditText, a
 * TitleBarView and a TextView. The inflate overloads create the tree and delegate to bind. bind
 * finds each view by ID, fails on the first one that is absent, and builds the binding through its
 * private constructor. The fields are final, so a binding always points to the views it was bound
 * with.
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
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityFeedback2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etFeek;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedback2Binding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etFeek, @NonNull TitleBarView title, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeek = etFeek;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is not in any
   * hierarchy.
   */
  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
    // Attaches only when asked. A null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedback2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and the first null one decides the reported name. For example,
      // a layout lacking both et_feek and tv_submit reports only "etFeek".
      id = R.id.et_feek;
      ClearEditText etFeek = (ClearEditText) rootView.findViewById(id);
      if (etFeek == null) {
        missingId = "etFeek";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = (TitleBarView) rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        missingId = "tvSubmit";
        break missingId;
      }

      return new ActivityFeedback2Binding((LinearLayout) rootView, etFeek, title, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
