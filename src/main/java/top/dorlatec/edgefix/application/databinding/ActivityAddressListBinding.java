/*
 * Gives typed access to the views of activity_address_list under a RelativeLayout root: an add
 * container and label, a SmartRefreshLayout around a RecyclerView, a status layout and a title
 * bar. inflate inflates without attaching, adds the root to the parent only when asked, and then
 * calls bind. bind checks the six views in field order and either builds the binding or throws
 * NullPointerException with the name of the first missing view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final SmartRefreshLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAdd;

  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull SmartRefreshLayout ptrRefresh,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off makes the inflated root stand alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId is set before each lookup, so on a break it holds the name of the view that was
    // not found.
    missingId: {
      missingId = "llAdd";
      LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
      if (llAdd == null) {
        break missingId;
      }

      missingId = "ptrRefresh";
      // The ptr_refresh ID is bound as a SmartRefreshLayout; a view of another type there throws
      // ClassCastException at this assignment.
      SmartRefreshLayout ptrRefresh = rootView.findViewById(R.id.ptr_refresh);
      if (ptrRefresh == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires activity_address_list to have a RelativeLayout as its root.
      return new ActivityAddressListBinding((RelativeLayout) rootView, llAdd, ptrRefresh,
          recyclerView, statusLayout, title, tvAdd);
    }
    // Reached only by a break; the message names the field, for example "ptrRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
