/*
 * Wraps the activity_view_logistics layout so callers reach its six child views through typed
 * fields instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a root that is already
 * inflated. bind resolves every child before it constructs the object, so a returned binding never
 * holds a null field. The instance is immutable, and getRoot exposes the root for the activity to
 * display or for a parent to hold.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityViewLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvLogisticsStatu;

  private ActivityViewLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarView title, @NonNull TextView tvLogisticsStatu) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvLogisticsStatu = tvLogisticsStatu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // the explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with missingId naming
    // that view; lookups run in field order, so when several views are missing only the first one
    // is reported.
    missingView: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingView;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "statusLayout";
      // The recorded name is the field name, not the resource name: if status_layout is absent the
      // message reads "Missing required view with ID: statusLayout".
      StatusLayout statusLayout = (StatusLayout) rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingView;
      }

      missingId = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvLogisticsStatu";
      TextView tvLogisticsStatu = (TextView) rootView.findViewById(R.id.tv_logistics_statu);
      if (tvLogisticsStatu == null) {
        break missingView;
      }

      // The cast assumes the root view is a LinearLayout; a root of another type fails here with
      // ClassCastException, even after every child was found.
      return new ActivityViewLogisticsBinding((LinearLayout) rootView, recyclerView, scrollView,
          statusLayout, swipeRefreshLayout, title, tvLogisticsStatu);
    }
    // Reached only through a break, because the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
