/*
 * Binds the fragment_exclusive_design layout: a RelativeLayout root plus nine children, among them
 * two RecyclerViews, a StatusLayout, a SmartRefreshLayout and a plain View. inflate builds the
 * tree and passes its root to bind. bind resolves the ids one at a time and stops at the first
 * null, throwing with that field's name, so a partial binding never reaches callers. Every field
 * is final and set once in the private constructor, so the view references stay fixed for the life
 * of the binding.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class FragmentExclusiveDesignBinding implements ViewBinding {
  /**
   * getRoot returns this. Because bind casts to RelativeLayout, only a RelativeLayout root can be
   * bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewNull;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Declared as ImageView, so the view with id tv_close must be an ImageView, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final View viewTop;

  private FragmentExclusiveDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenVip, @NonNull LinearLayout llRemind,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewNull,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull ImageView tvClose, @NonNull TextView tvRemind, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivOpenVip = ivOpenVip;
    this.llRemind = llRemind;
    this.recyclerView = recyclerView;
    this.recyclerViewNull = recyclerViewNull;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClose = tvClose;
    this.tvRemind = tvRemind;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so the inflater returns this layout's root rather than parent.
    // Attaching happens in the next step only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_exclusive_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "ivOpenVip";
      ImageView ivOpenVip = rootView.findViewById(R.id.iv_open_vip);
      if (ivOpenVip == null) {
        break missingId;
      }

      missingId = "llRemind";
      LinearLayout llRemind = rootView.findViewById(R.id.ll_remind);
      if (llRemind == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewNull";
      // This is a separate id from recyclerView, and both are required; a layout lacking either
      // one makes bind throw.
      RecyclerView recyclerViewNull = rootView.findViewById(R.id.recyclerView_null);
      if (recyclerViewNull == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvClose";
      ImageView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvRemind";
      TextView tvRemind = rootView.findViewById(R.id.tv_remind);
      if (tvRemind == null) {
        break missingId;
      }

      missingId = "viewTop";
      // Typed as plain View: any widget with this id is accepted, and only its absence stops the
      // binding.
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      // All nine children are non-null here, matching the @NonNull fields the constructor fills.
      return new FragmentExclusiveDesignBinding((RelativeLayout) rootView, ivOpenVip, llRemind,
          recyclerView, recyclerViewNull, statusLayout, swipeRefreshLayout, tvClose, tvRemind,
          viewTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
