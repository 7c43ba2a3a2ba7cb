/*
 * Collects the seven child views of stitchfix_fragment_myitems, of types AppBarLayout,
 * FixStateBanner, ViewPager, FixStateView, QMUITabSegment, TitleBarView and
 * CollapsingToolbarLayout, under a LinearLayout root. The inflate overloads both end in bind,
 * which is the only caller of the private constructor and so the only way an instance is created.
 * bind either finds all seven views or throws, and getRoot returns the root for the caller to
 * display.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.widget.FixStateBanner;
import top.dorlatec.edgefix.application.ui.widget.FixStateView;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixFragmentMyitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FixStateBanner banner;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final FixStateView statusView;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private StitchfixFragmentMyitemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FixStateBanner banner,
      @NonNull ViewPager contentViewPager, @NonNull FixStateView statusView,
      @NonNull QMUITabSegment tabSegment, @NonNull TitleBarView title,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.contentViewPager = contentViewPager;
    this.statusView = statusView;
    this.tabSegment = tabSegment;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentMyitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentMyitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets a non-null parent supply layout params
    // without adding the view; the explicit addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_fragment_myitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentMyitemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Lookups follow the field order appBar, banner, contentViewPager, statusView, tabSegment,
    // title, toolbarLayout; if status_view and toolbar_layout were both absent, the message would
    // end in "statusView" and the last three lookups would be skipped.
    missingId: {
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        missingId = "appBar";
        break missingId;
      }
      FixStateBanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }
      ViewPager contentViewPager = rootView.findViewById(R.id.content_view_pager);
      if (contentViewPager == null) {
        missingId = "contentViewPager";
        break missingId;
      }
      FixStateView statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        missingId = "statusView";
        break missingId;
      }
      // This id is written as tabSegment rather than in snake_case, so here the reported name and
      // the layout id are the same text.
      QMUITabSegment tabSegment = rootView.findViewById(R.id.tabSegment);
      if (tabSegment == null) {
        missingId = "tabSegment";
        break missingId;
      }
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        missingId = "toolbarLayout";
        break missingId;
      }
      // Reaching this line means all seven lookups succeeded; the cast throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new StitchfixFragmentMyitemsBinding((LinearLayout) rootView, appBar, banner,
          contentViewPager, statusView, tabSegment, title, toolbarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
