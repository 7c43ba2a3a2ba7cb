/*
 * Holds typed references to the root LinearLayout and five child views of the
 * stichfix_fragment_new_home layout, so callers use fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by ID, casts it, and only then runs the
 * private constructor, so every field of a returned instance is non-null. A layout that lacks any
 * of the five IDs makes bind throw NullPointerException instead of returning.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StichfixFragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNow;

  /**
   * Private, so bind is the only way to build an instance, and it passes views that have already
   * been null-checked.
   */
  private StichfixFragmentNewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarView titleView, @NonNull TextView tvBuy, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tvBuy = tvBuy;
    this.tvNow = tvNow;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixFragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixFragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the layout root itself and not
    // the parent; parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.stichfix_fragment_new_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixFragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // Labelled block: any break skips the return and lands on the throw below, carrying the name
    // that was set last.
    missing: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missing;
      }

      missingId = "titleView";
      TitleBarView titleView = (TitleBarView) rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missing;
      }

      missingId = "tvBuy";
      // The reported name is the field name, not the resource name: a missing R.id.tv_buy produces
      // "Missing required view with ID: tvBuy".
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missing;
      }

      missingId = "tvNow";
      TextView tvNow = (TextView) rootView.findViewById(R.id.tv_now);
      if (tvNow == null) {
        break missing;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all five lookups have succeeded.
      return new StichfixFragmentNewHomeBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout, titleView, tvBuy, tvNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
