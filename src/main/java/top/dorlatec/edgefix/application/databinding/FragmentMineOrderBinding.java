/*
 * Binds the fragment_mine_order layout, a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView and a StatusLayout, to final fields. Inflation goes through bind, which checks the
 * three IDs in order and throws naming the first one missing, so a built instance always holds all
 * three.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class FragmentMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentMineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout ptrRefresh, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingView;
    missingId: {
      missingView = "ptrRefresh";
      // ptr_refresh is checked first, so if both it and recyclerView are absent the exception
      // names ptrRefresh.
      SmartRefreshLayout ptrRefresh = rootView.findViewById(R.id.ptr_refresh);
      if (ptrRefresh == null) {
        break missingId;
      }

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new FragmentMineOrderBinding((LinearLayout) rootView, ptrRefresh, recyclerView,
          statusLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
