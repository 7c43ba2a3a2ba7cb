/*
 * Gives typed access to the twelve views of the stitchfix_activity_income layout. These include an
 * AppBarLayout with a CollapsingToolbarLayout and Toolbar, a ViewPager with a QMUITabSegment, a
 * SmartRefreshLayout, a TitleBarView and six TextViews. Both inflate overloads inflate the layout
 * and call bind. bind resolves every ID in turn and either builds the instance or throws naming
 * the first missing view. The fields are final and public, so callers read the views directly and
 * the references cannot change after construction.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityIncomeBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; every other field is found by searching beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView yuan;

  private StitchfixActivityIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager contentViewPager,
      @NonNull SmartRefreshLayout srl, @NonNull QMUITabSegment tabSegment,
      @NonNull TitleBarView title, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAvailable,
      @NonNull TextView tvCopy, @NonNull TextView tvInvite, @NonNull TextView tvOk,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentViewPager = contentViewPager;
    this.srl = srl;
    this.tabSegment = tabSegment;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAvailable = tvAvailable;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
    this.tvOk = tvOk;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachment off; the caller is responsible for placing the returned
    // root into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only in the next step through addView,
    // so attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.stitchfix_activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityIncomeBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block holds all twelve lookups. Each step first records the field name in
    // missingId, then searches by ID, and breaks out on null. The rest of the block, including the
    // constructor call, is skipped.
    missingId: {
      missingId = "appBar";
      // findViewById searches the root and all its descendants. The assignment casts to the
      // declared type, so a view with this ID but another class throws ClassCastException rather
      // than breaking.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "contentViewPager";
      ViewPager contentViewPager = rootView.findViewById(R.id.content_view_pager);
      if (contentViewPager == null) {
        break missingId;
      }

      missingId = "srl";
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingId = "tabSegment";
      // The ID tabSegment is camel case, unlike most IDs here, and the field name copies it
      // unchanged.
      QMUITabSegment tabSegment = rootView.findViewById(R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      missingId = "tvAvailable";
      TextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvInvite";
      TextView tvInvite = rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "yuan";
      TextView yuan = rootView.findViewById(R.id.yuan);
      if (yuan == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; the cast to LinearLayout fails if the
      // tree's root is of another type.
      return new StitchfixActivityIncomeBinding((LinearLayout) rootView, appBar, contentViewPager,
          srl, tabSegment, title, toolbar, toolbarLayout, tvAvailable, tvCopy, tvInvite, tvOk,
          yuan);
    }
    // Only the first missing view is reported. For example, if tv_copy and tv_ok are both absent,
    // the message names only tvCopy, because the lookup for tvOk never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
