/*
 * Binds the activity_service_demand_submit layout to typed fields for two text buttons, a
 * RecyclerView and a title bar. inflate builds the tree and always delegates to bind, which looks
 * each child up by id and constructs the instance only when all are found. The first missing child
 * ends the lookups with NullPointerException naming its field.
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

public final class ActivityServiceDemandSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDemand;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleView;

  /**
   * Called only from bind after every lookup succeeds.
   */
  private ActivityServiceDemandSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDemand, @NonNull TextView btnUpdate,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleView) {
    this.rootView = rootView;
    this.btnDemand = btnDemand;
    this.btnUpdate = btnUpdate;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDemandSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDemandSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; if attachToParent is true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_service_demand_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDemandSubmitBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its field name for the error message.
    int id;
    // Each break path assigns this first, which lets the throw after the block use it.
    String missingId;
    // The block ends in a return, so the throw below runs only after a break.
    missingId: {
      // Lookups follow field order and stop at the first absent one, e.g. btn_demand missing hides
      // any later gap such as recyclerView.
      id = R.id.btn_demand;
      TextView btnDemand = rootView.findViewById(id);
      if (btnDemand == null) {
        missingId = "btnDemand";
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        missingId = "btnUpdate";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.titleView;
      TitleBarView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      // rootView is cast only after all four children are found.
      return new ActivityServiceDemandSubmitBinding((LinearLayout) rootView, btnDemand, btnUpdate,
          recyclerView, titleView);
    }
    // Message carries the field name, e.g. "Missing required view with ID: btnUpdate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
