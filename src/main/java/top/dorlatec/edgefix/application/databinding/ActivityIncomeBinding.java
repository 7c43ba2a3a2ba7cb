/*
 * Binds the views of the activity_income layout to typed fields, including a nested view that is
 * wrapped in its own ViewIncomeBinding. inflate creates the view tree and hands its root to bind.
 * bind checks fourteen child IDs in a fixed order, then either builds the holder or throws a
 * NullPointerException naming the first absent view. The root is cast to LinearLayout, and the
 * private constructor assigns every field once.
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
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

/**
 * Instances come only from bind, which calls the private constructor after every lookup has
 * succeeded, so none of the fields is null.
 */
public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusLayout statusLayout;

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
  public final TextView tvYuan;

  /**
   * Holds a binding object for the nested view, not the view itself, so its children are reached
   * through this field.
   */
  @NonNull
  public final ViewIncomeBinding viewIncome;

  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ViewPager contentViewPager, @NonNull SmartRefreshLayout srl,
      @NonNull StatusLayout statusLayout, @NonNull QMUITabSegment tabSegment,
      @NonNull TitleBarView title, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAvailable,
      @NonNull TextView tvCopy, @NonNull TextView tvInvite, @NonNull TextView tvOk,
      @NonNull TextView tvYuan, @NonNull ViewIncomeBinding viewIncome) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentViewPager = contentViewPager;
    this.srl = srl;
    this.statusLayout = statusLayout;
    this.tabSegment = tabSegment;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAvailable = tvAvailable;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
    this.tvOk = tvOk;
    this.tvYuan = tvYuan;
    this.viewIncome = viewIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable LayoutParams. Attaching is done by hand,
    // so bind always gets the root and not the parent.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    String missingId;
    // The first null lookup breaks out of the block before the return, and missingId still holds
    // that field's name. If both toolbar and tv_ok are missing, only toolbar is reported, because
    // its check comes earlier.
    missingId: {
      missingId = "appBar";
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

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "tabSegment";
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

      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
      if (tvYuan == null) {
        break missingId;
      }

      missingId = "viewIncome";
      // Fetched as a plain View, since it is only handed on to ViewIncomeBinding.bind below.
      View viewIncome = rootView.findViewById(R.id.viewIncome);
      if (viewIncome == null) {
        break missingId;
      }
      // This runs after the null check, so ViewIncomeBinding.bind is never passed null from here.
      // It also runs before the constructor, so if it throws, no ActivityIncomeBinding is created.
      ViewIncomeBinding binding_viewIncome = ViewIncomeBinding.bind(viewIncome);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityIncomeBinding((LinearLayout) rootView, appBar, contentViewPager, srl,
          statusLayout, tabSegment, title, toolbar, toolbarLayout, tvAvailable, tvCopy, tvInvite,
          tvOk, tvYuan, binding_viewIncome);
    }
    // Reached only through a break. For a missing srl, the message reads "Missing required view
    // with ID: srl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
