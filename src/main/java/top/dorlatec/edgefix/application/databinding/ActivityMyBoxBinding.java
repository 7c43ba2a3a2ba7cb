/*
 * Connects the activity_my_box layout to typed fields: inflate builds the tree and forwards its
 * root to bind, which finds each required child by id and passes them to the constructor. The
 * lookups stop at the first absent view and throw NullPointerException with its field name. The
 * root must be a LinearLayout, as bind casts it. Widgets from the Material, ViewPager and QMUI
 * libraries are located the same way as plain views.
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

public final class ActivityMyBoxBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed LinearLayout because bind casts the root to that type.
   */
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

  /**
   * Invoked only by bind after every lookup has found its view.
   */
  private ActivityMyBoxBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FixStateBanner banner, @NonNull ViewPager contentViewPager,
      @NonNull FixStateView statusView, @NonNull QMUITabSegment tabSegment,
      @NonNull TitleBarView title, @NonNull CollapsingToolbarLayout toolbarLayout) {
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
  public static ActivityMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the layout root is what gets returned; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBoxBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its field name for the error message.
    int id;
    // Always assigned before a break, so the throw after the block may read it.
    String missingId;
    // Control leaves this block without returning only through break.
    missingId: {
      // Lookups follow field order; if app_bar and toolbar_layout were both absent, only appBar
      // would be named.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        missingId = "appBar";
        break missingId;
      }

      id = R.id.banner;
      FixStateBanner banner = rootView.findViewById(id);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }

      id = R.id.content_view_pager;
      ViewPager contentViewPager = rootView.findViewById(id);
      if (contentViewPager == null) {
        missingId = "contentViewPager";
        break missingId;
      }

      id = R.id.status_view;
      FixStateView statusView = rootView.findViewById(id);
      if (statusView == null) {
        missingId = "statusView";
        break missingId;
      }

      id = R.id.tabSegment;
      QMUITabSegment tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        missingId = "tabSegment";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        missingId = "toolbarLayout";
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, but only after all seven
      // lookups succeed.
      return new ActivityMyBoxBinding((LinearLayout) rootView, appBar, banner, contentViewPager,
          statusView, tabSegment, title, toolbarLayout);
    }
    // The message names the field, e.g. "Missing required view with ID: statusView", rather than
    // the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
