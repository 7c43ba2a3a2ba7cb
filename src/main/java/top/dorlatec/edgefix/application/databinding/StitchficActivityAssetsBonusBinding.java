/*
 * Binds the assets bonus activity layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind looks up fifteen child views by id under its root. The private
 * constructor then stores those views with the root. Lookups run in a fixed order inside one
 * labelled block, and the first id that returns null jumps to a single NullPointerException naming
 * that field. A binding that is returned therefore holds every view non-null.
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

public final class StitchficActivityAssetsBonusBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. bind passes in the same view
   * it searched.
   */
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

  /**
   * Has the same type as tabSegment and differs only by id, R.id.tabSegment2 versus
   * R.id.tabSegment. Swapping those ids in the layout swaps which field gets which tab bar, and no
   * cast fails to show it.
   */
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
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order matches the field order and bind's argument list, so adding a view
   * means editing all three in step.
   */
  private StitchficActivityAssetsBonusBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchficActivityAssetsBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchficActivityAssetsBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent then only supplies layout params for
    // the root, and inflate returns the layout root itself rather than parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.stitchfic_activity_assets_bonus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchficActivityAssetsBonusBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Each break skips the return and lands on the throw below, so no later lookup runs after the
    // first failure.
    missingId: {
      id = R.id.appbar_layout;
      // findViewById searches rootView and its descendants, and finds views regardless of
      // visibility. Only a view or id absent from the layout makes this check fail.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        missingView = "appbarLayout";
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        missingView = "coordinator";
        break missingId;
      }

      id = R.id.iv_assets;
      ImageView ivAssets = rootView.findViewById(id);
      if (ivAssets == null) {
        missingView = "ivAssets";
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingView = "line";
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        missingView = "llValue";
        break missingId;
      }

      id = R.id.ll_viewpager;
      LinearLayout llViewpager = rootView.findViewById(id);
      if (llViewpager == null) {
        missingView = "llViewpager";
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        missingView = "srl";
        break missingId;
      }

      id = R.id.tabSegment;
      QMUITabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        missingView = "tabSegment";
        break missingId;
      }

      id = R.id.tabSegment2;
      QMUITabSegment tabSegment2 = rootView.findViewById(id);
      if (tabSegment2 == null) {
        missingView = "tabSegment2";
        break missingId;
      }

      id = R.id.text_expired;
      TextView textExpired = rootView.findViewById(id);
      if (textExpired == null) {
        missingView = "textExpired";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingView = "title";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingView = "tvTitle";
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = rootView.findViewById(id);
      if (tvTopUp == null) {
        missingView = "tvTopUp";
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        missingView = "tvValue";
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingView = "viewPager";
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new StitchficActivityAssetsBonusBinding((LinearLayout) rootView, appbarLayout,
          coordinator, ivAssets, line, llValue, llViewpager, srl, tabSegment, tabSegment2,
          textExpired, title, tvTitle, tvTopUp, tvValue, viewPager);
    }
    // Reports the field name, not the resource name. For example, if appbar_layout and coordinator
    // are found but iv_assets is not, the message ends in ivAssets.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
