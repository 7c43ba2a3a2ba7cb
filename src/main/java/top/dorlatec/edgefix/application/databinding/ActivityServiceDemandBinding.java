/*
 * Binds the activity_service_demand layout, a RelativeLayout root, to seven typed final fields,
 * including a RecyclerView inside a NestedScrollView. Each inflate overload inflates the layout,
 * optionally adds it to a parent, and then calls bind. bind can also be used on a root inflated
 * elsewhere. It finds each view by resource ID in a fixed order and builds the binding only when
 * all seven are found; otherwise it throws a NullPointerException naming the first missing field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityServiceDemandBinding implements ViewBinding {
  /**
   * Root layout, returned as a RelativeLayout by getRoot so callers can use it without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHeadText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  private ActivityServiceDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHeadText,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollview,
      @NonNull TitleBarView title, @NonNull TextView tvProgress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llHeadText = llHeadText;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.title = title;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only lends layout parameters.
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_service_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after attaching, so a bind failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDemandBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first stores its field name, then breaks to the throw if the view is absent.
    // Lookups run in a fixed order and stop at the first null. If scrollview and tv_submit are
    // both missing, only scrollview is reported, and title, tv_progress and tv_submit are never
    // looked up.
    missingId: {
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llHeadText";
      LinearLayout llHeadText = rootView.findViewById(R.id.ll_head_text);
      if (llHeadText == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // All seven views were found; the cast assumes the layout root is a RelativeLayout and
      // throws ClassCastException if it is not.
      return new ActivityServiceDemandBinding((RelativeLayout) rootView, llBottom, llHeadText,
          recyclerView, scrollview, title, tvProgress, tvSubmit);
    }
    // Reports the Java field name, for example tvProgress for R.id.tv_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
