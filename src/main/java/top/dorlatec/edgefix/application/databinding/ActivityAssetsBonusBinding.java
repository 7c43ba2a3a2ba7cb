/*
 * Binds the activity_assets_bonus layout to fifteen typed fields under a LinearLayout root. It
 * follows the same pattern as the other bindings here. inflate creates the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind resolves each
 * id and then calls the private constructor. Callers reach child views through the public final
 * fields and reach the top view through getRoot. Because construction only happens after all
 * lookups succeed, code that holds an instance can use every field without null checks.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityAssetsBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivAssets;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout llViewpager;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUITabSegment tabSegment2;

  @NonNull
  public final TextView textExpired;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type,
   * such as the two QMUITabSegment and the three TextView parameters, so a swap would still
   * compile but would bind the wrong views.
   */
  private ActivityAssetsBonusBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivAssets, @NonNull View line, @NonNull LinearLayout llValue,
      @NonNull LinearLayout llViewpager, @NonNull SmartRefreshLayout srl,
      @NonNull QMUITabSegment tabSegment, @NonNull QMUITabSegment tabSegment2,
      @NonNull TextView textExpired, @NonNull TitleBarView title, @NonNull TextView tvTitle,
      @NonNull TextView tvTopUp, @NonNull TextView tvValue, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.ivAssets = ivAssets;
    this.line = line;
    this.llValue = llValue;
    this.llViewpager = llViewpager;
    this.srl = srl;
    this.tabSegment = tabSegment;
    this.tabSegment2 = tabSegment2;
    this.textExpired = textExpired;
    this.title = title;
    this.tvTitle = tvTitle;
    this.tvTopUp = tvTopUp;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is returned detached, and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because inflating with true would
    // return parent instead of the new root. The addView call below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assets_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsBonusBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingView;
    // Lookups run in alphabetical order of field name, from appbarLayout to viewPager. When
    // several views are missing, only the first name in that order is reported.
    missingId: {
      missingView = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      missingView = "coordinator";
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      missingView = "ivAssets";
      ImageView ivAssets = rootView.findViewById(R.id.iv_assets);
      if (ivAssets == null) {
        break missingId;
      }

      missingView = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingView = "llValue";
      LinearLayout llValue = rootView.findViewById(R.id.ll_value);
      if (llValue == null) {
        break missingId;
      }

      missingView = "llViewpager";
      LinearLayout llViewpager = rootView.findViewById(R.id.ll_viewpager);
      if (llViewpager == null) {
        break missingId;
      }

      missingView = "srl";
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingView = "tabSegment";
      // Two separate ids are resolved for the two tab segments, so the layout must hold both. A
      // layout with just one of them fails at whichever lookup is missing.
      QMUITabSegment tabSegment = rootView.findViewById(R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      missingView = "tabSegment2";
      QMUITabSegment tabSegment2 = rootView.findViewById(R.id.tabSegment2);
      if (tabSegment2 == null) {
        break missingId;
      }

      missingView = "textExpired";
      TextView textExpired = rootView.findViewById(R.id.text_expired);
      if (textExpired == null) {
        break missingId;
      }

      missingView = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingView = "tvTopUp";
      TextView tvTopUp = rootView.findViewById(R.id.tv_top_up);
      if (tvTopUp == null) {
        break missingId;
      }

      missingView = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      missingView = "viewPager";
      // This is the last lookup, so a missing view_pager is reported only after the fourteen views
      // before it were all found.
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type, for example a child view or a differently shaped layout.
      return new ActivityAssetsBonusBinding((LinearLayout) rootView, appbarLayout, coordinator,
          ivAssets, line, llValue, llViewpager, srl, tabSegment, tabSegment2, textExpired, title,
          tvTitle, tvTopUp, tvValue, viewPager);
    }
    // The message uses the field name, so a missing view_pager reports "viewPager". For tabSegment
    // and tabSegment2 the field and the id share the same spelling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
