/*
 * Binds the views of the activity_product_suit_detail_one_to_many layout: a list, a status layout,
 * a title bar and two included sub-layouts wrapped in their own bindings. inflate loads the layout
 * and defers to bind, which looks up each ID in order and builds the binding only when all five
 * are present.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityProductSuitDetailOneToManyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutProductSuitHeadListBinding llProductSuitHeadList;

  @NonNull
  public final LayoutSettlementBottomBinding llSettlementBottom;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  /**
   * Invoked from bind alone, after all five lookups succeed, so every field is set.
   */
  private ActivityProductSuitDetailOneToManyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutProductSuitHeadListBinding llProductSuitHeadList,
      @NonNull LayoutSettlementBottomBinding llSettlementBottom,
      @NonNull RecyclerView recyclerViewAll, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.llProductSuitHeadList = llProductSuitHeadList;
    this.llSettlementBottom = llSettlementBottom;
    this.recyclerViewAll = recyclerViewAll;
    this.statusLayout = statusLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSuitDetailOneToManyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-created layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSuitDetailOneToManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the method return the
    // layout root in both cases rather than parent.
    View root = inflater.inflate(R.layout.activity_product_suit_detail_one_to_many, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two include lookups come first; if ll_settlement_bottom is missing, the head-list binding
   * already built is discarded and the message names llSettlementBottom.
   */
  @NonNull
  public static ActivityProductSuitDetailOneToManyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_product_suit_head_list;
      View llProductSuitHeadList = rootView.findViewById(id);
      if (llProductSuitHeadList == null) {
        missingId = "llProductSuitHeadList";
        break missingId;
      }
      // The nested binding is built right after its null check, before the remaining views are
      // searched.
      LayoutProductSuitHeadListBinding binding_llProductSuitHeadList = LayoutProductSuitHeadListBinding.bind(llProductSuitHeadList);

      id = R.id.ll_settlement_bottom;
      View llSettlementBottom = rootView.findViewById(id);
      if (llSettlementBottom == null) {
        missingId = "llSettlementBottom";
        break missingId;
      }
      LayoutSettlementBottomBinding binding_llSettlementBottom = LayoutSettlementBottomBinding.bind(llSettlementBottom);

      id = R.id.recyclerView_all;
      RecyclerView recyclerViewAll = rootView.findViewById(id);
      if (recyclerViewAll == null) {
        missingId = "recyclerViewAll";
        break missingId;
      }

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

      // The cast requires a RelativeLayout root; bind on any other root type throws
      // ClassCastException.
      return new ActivityProductSuitDetailOneToManyBinding((RelativeLayout) rootView,
          binding_llProductSuitHeadList, binding_llSettlementBottom, recyclerViewAll, statusLayout,
          title);
    }
    // missingId holds the field name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
