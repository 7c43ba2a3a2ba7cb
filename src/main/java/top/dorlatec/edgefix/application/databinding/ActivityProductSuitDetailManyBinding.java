/*
 * Gives typed, non-null access to the views of the activity_product_suit_detail_many layout: a
 * coordinator layout, an app bar and a toolbar, two title bars, a list, and three included
 * sub-layouts. Both inflate overloads inflate that layout and hand the root to bind. bind checks
 * twelve IDs in a fixed order, builds nested bindings for the head list, settlement bottom and
 * banner, and then calls the private constructor. A missing view ends bind with a
 * NullPointerException, so no partly filled binding is returned.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.databinding.LayoutProductBannerBinding;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityProductSuitDetailManyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout flHead;

  @NonNull
  public final LayoutProductSuitHeadListBinding llProductSuitHeadList;

  @NonNull
  public final LayoutSettlementBottomBinding llSettlementBottom;

  @NonNull
  public final RecyclerView recyclerViewAll;

  /**
   * Same banner binding type from the common package that the product detail binding uses, bound
   * here to this layout's rl_product_banner view.
   */
  @NonNull
  public final LayoutProductBannerBinding rlProductBanner;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  /**
   * A second TitleBarView under its own ID, title2; bind checks it separately from title, so both
   * must be in the layout.
   */
  @NonNull
  public final TitleBarView title2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once all twelve lookups have succeeded; parameters follow the lookup
   * order.
   */
  private ActivityProductSuitDetailManyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clAll,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout flHead,
      @NonNull LayoutProductSuitHeadListBinding llProductSuitHeadList,
      @NonNull LayoutSettlementBottomBinding llSettlementBottom,
      @NonNull RecyclerView recyclerViewAll, @NonNull LayoutProductBannerBinding rlProductBanner,
      @NonNull StatusLayout statusLayout, @NonNull TitleBarView title, @NonNull TitleBarView title2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clAll = clAll;
    this.coordinator = coordinator;
    this.flHead = flHead;
    this.llProductSuitHeadList = llProductSuitHeadList;
    this.llSettlementBottom = llSettlementBottom;
    this.recyclerViewAll = recyclerViewAll;
    this.rlProductBanner = rlProductBanner;
    this.statusLayout = statusLayout;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSuitDetailManyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any container; the caller has to add it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSuitDetailManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when parent is given;
    // parent then only provides layout params.
    View root = inflater.inflate(R.layout.activity_product_suit_detail_many, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure: with no R.id.title2 in the tree, appbarLayout through title
   * are found and dropped, toolbar is never searched, and the message ends in title2.
   */
  @NonNull
  public static ActivityProductSuitDetailManyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        missingId = "appbarLayout";
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = rootView.findViewById(id);
      if (clAll == null) {
        missingId = "clAll";
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        missingId = "coordinator";
        break missingId;
      }

      id = R.id.fl_head;
      LinearLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        missingId = "flHead";
        break missingId;
      }

      id = R.id.ll_product_suit_head_list;
      // The include's root is found as a plain View and wrapped by its own binding only after the
      // null check.
      View llProductSuitHeadList = rootView.findViewById(id);
      if (llProductSuitHeadList == null) {
        missingId = "llProductSuitHeadList";
        break missingId;
      }
      LayoutProductSuitHeadListBinding binding_llProductSuitHeadList = LayoutProductSuitHeadListBinding.bind(llProductSuitHeadList);

      id = R.id.ll_settlement_bottom;
      View llSettlementBottom = rootView.findViewById(id);
      if (llSettlementBottom == null) {
        missingId = "llSettlementBottom";
        break missingId;
      }
      LayoutSettlementBottomBinding binding_llSettlementBottom = LayoutSettlementBottomBinding.bind(llSettlementBottom);

      // The resource name is recyclerView_all while the field is recyclerViewAll; the missingId
      // string follows the field.
      id = R.id.recyclerView_all;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        missingId = "recyclerViewAll";
        break missingId;
      }

      id = R.id.rl_product_banner;
      View rlProductBanner = rootView.findViewById(id);
      if (rlProductBanner == null) {
        missingId = "rlProductBanner";
        break missingId;
      }
      LayoutProductBannerBinding binding_rlProductBanner = LayoutProductBannerBinding.bind(rlProductBanner);

      id = R.id.status_layout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        missingId = "statusLayout";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.title2;
      TitleBarView title2 = rootView.findViewById(id);
      if (title2 == null) {
        missingId = "title2";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Casting to RelativeLayout ties bind to this layout's root type; another root type throws
      // ClassCastException here.
      return new ActivityProductSuitDetailManyBinding((RelativeLayout) rootView, appbarLayout,
          clAll, coordinator, flHead, binding_llProductSuitHeadList, binding_llSettlementBottom,
          recyclerViewAll, binding_rlProductBanner, statusLayout, title, title2, toolbar);
    }
    // Reached only via a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
