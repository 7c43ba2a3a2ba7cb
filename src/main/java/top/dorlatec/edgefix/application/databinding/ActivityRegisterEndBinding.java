/*
 * Maps the activity_register_end layout onto typed fields for its two RecyclerViews, title bar and
 * next button. inflate creates the tree and hands its root to bind, which finds each child by id
 * and builds the instance only if all of them are present. Otherwise it throws
 * NullPointerException naming the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityRegisterEndBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final RecyclerView rvVertical;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvNext;

  /**
   * Reached only from bind, so every view argument is non-null.
   */
  private ActivityRegisterEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHorizontal, @NonNull RecyclerView rvVertical,
      @NonNull TitleBarView titleView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvHorizontal = rvHorizontal;
    this.rvVertical = rvVertical;
    this.titleView = titleView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so the layout root is returned; attachToParent true requires
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEndBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its field name for the error message.
    int id;
    // Set on each break path, letting the throw after the block read it.
    String missingId;
    // Ends in a return, so only a break reaches the throw below.
    missingId: {
      // Only the first missing view in this order is reported, e.g. with rv_horizontal and tv_next
      // both absent the message names rvHorizontal.
      id = R.id.rv_horizontal;
      RecyclerView rvHorizontal = rootView.findViewById(id);
      if (rvHorizontal == null) {
        missingId = "rvHorizontal";
        break missingId;
      }

      id = R.id.rv_vertical;
      RecyclerView rvVertical = rootView.findViewById(id);
      if (rvVertical == null) {
        missingId = "rvVertical";
        break missingId;
      }

      id = R.id.titleView;
      TitleBarView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingId;
      }

      // The root cast runs only after all four lookups pass.
      return new ActivityRegisterEndBinding((RelativeLayout) rootView, rvHorizontal, rvVertical,
          titleView, tvNext);
    }
    // Gives the field name, e.g. "Missing required view with ID: titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
