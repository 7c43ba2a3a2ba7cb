/*
 * Gives typed access to four views of the stitchfix_activity_ok_order layout: two TextViews, a
 * RecyclerView and a TitleBarView. The inflate overloads inflate the layout and call bind. bind
 * searches the IDs one by one and builds the binding only if none is missing. All fields are final
 * and set once in the private constructor.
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

public final class StitchfixActivityOkOrderBinding implements ViewBinding {
  /**
   * The root LinearLayout that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDemand;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RecyclerView rcDemand;

  @NonNull
  public final TitleBarView title;

  private StitchfixActivityOkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDemand, @NonNull TextView btnUpdate, @NonNull RecyclerView rcDemand,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.btnDemand = btnDemand;
    this.btnUpdate = btnUpdate;
    this.rcDemand = rcDemand;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityOkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityOkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the inflater is always false; the root is added with addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.stitchfix_activity_ok_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityOkOrderBinding bind(@NonNull View rootView) {
    String missingId;
    // Searches run in the order btnDemand, btnUpdate, rcDemand, title. A break after a null result
    // leaves missingId holding that field name for the exception.
    missingId: {
      missingId = "btnDemand";
      // btn_demand is stored as a TextView; any View subclass of another kind under this ID throws
      // ClassCastException at this assignment.
      TextView btnDemand = rootView.findViewById(R.id.btn_demand);
      if (btnDemand == null) {
        break missingId;
      }

      missingId = "btnUpdate";
      TextView btnUpdate = rootView.findViewById(R.id.btn_update);
      if (btnUpdate == null) {
        break missingId;
      }

      missingId = "rcDemand";
      RecyclerView rcDemand = rootView.findViewById(R.id.rc_demand);
      if (rcDemand == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must itself be a LinearLayout for the cast to pass.
      return new StitchfixActivityOkOrderBinding((LinearLayout) rootView, btnDemand, btnUpdate,
          rcDemand, title);
    }
    // For example, if R.id.rc_demand is absent, the message is "Missing required view with ID:
    // rcDemand".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
