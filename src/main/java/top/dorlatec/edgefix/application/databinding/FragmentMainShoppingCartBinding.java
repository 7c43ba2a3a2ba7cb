/*
 * Holds typed references to the views of the fragment_main_shopping_cart layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds every required view by ID in a fixed order, wraps the ll_include_reduction
 * include in a LayoutChooseCommodityReductionBinding, and passes everything to the private
 * constructor. Once built, the binding never looks views up again, so its fields stay tied to the
 * one tree that was bound.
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
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

/**
 * An instance exists only after bind has found all nineteen views, so none of its fields is null.
 */
public final class FragmentMainShoppingCartBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomShow;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llBottomReduction;

  @NonNull
  public final LinearLayout llBottomShow;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * A nested binding rather than a View; its fields reach the views inside the included layout,
   * whose root has the ID ll_include_reduction.
   */
  @NonNull
  public final LayoutChooseCommodityReductionBinding llIncludeReduction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final PriceTextView tvAllPrice;

  @NonNull
  public final PriceTextView tvBottomReductionPrice;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final CustomThicknessTextView tvHejiContent;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final View viewLine;

  private FragmentMainShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomShow, @NonNull ImageView ivChoose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomPrice, @NonNull LinearLayout llBottomReduction,
      @NonNull LinearLayout llBottomShow, @NonNull LinearLayout llChoose,
      @NonNull LayoutChooseCommodityReductionBinding llIncludeReduction,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TitleBarView title,
      @NonNull PriceTextView tvAllPrice, @NonNull PriceTextView tvBottomReductionPrice,
      @NonNull TextView tvChoose, @NonNull TextView tvDelete,
      @NonNull CustomThicknessTextView tvHejiContent, @NonNull TextView tvSettle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBottomShow = ivBottomShow;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llBottomPrice = llBottomPrice;
    this.llBottomReduction = llBottomReduction;
    this.llBottomShow = llBottomShow;
    this.llChoose = llChoose;
    this.llIncludeReduction = llIncludeReduction;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvAllPrice = tvAllPrice;
    this.tvBottomReductionPrice = tvBottomReductionPrice;
    this.tvChoose = tvChoose;
    this.tvDelete = tvDelete;
    this.tvHejiContent = tvHejiContent;
    this.tvSettle = tvSettle;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. Attaching is done below so that
    // bind gets the layout's own root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainShoppingCartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingView;
    // Each failed check breaks to the throw below; the return at the end of the block is reached
    // only when all lookups succeed.
    missingId: {
      // Assigned before each lookup so that at a break it names the view just found missing; e.g.
      // with both tv_delete and view_line absent, the message names tvDelete because tv_delete is
      // checked first.
      missingView = "ivBottomShow";
      // findViewById searches rootView and every descendant, so each ID may sit at any depth of
      // the tree.
      ImageView ivBottomShow = rootView.findViewById(R.id.iv_bottom_show);
      if (ivBottomShow == null) {
        break missingId;
      }

      missingView = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingView = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingView = "llBottomPrice";
      LinearLayout llBottomPrice = rootView.findViewById(R.id.ll_bottom_price);
      if (llBottomPrice == null) {
        break missingId;
      }

      missingView = "llBottomReduction";
      LinearLayout llBottomReduction = rootView.findViewById(R.id.ll_bottom_reduction);
      if (llBottomReduction == null) {
        break missingId;
      }

      missingView = "llBottomShow";
      LinearLayout llBottomShow = rootView.findViewById(R.id.ll_bottom_show);
      if (llBottomShow == null) {
        break missingId;
      }

      missingView = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingView = "llIncludeReduction";
      View llIncludeReduction = rootView.findViewById(R.id.ll_include_reduction);
      if (llIncludeReduction == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw for one of them before the
      // lookups below run.
      LayoutChooseCommodityReductionBinding binding_llIncludeReduction = LayoutChooseCommodityReductionBinding.bind(llIncludeReduction);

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

      missingView = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingView = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvAllPrice";
      PriceTextView tvAllPrice = rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      missingView = "tvBottomReductionPrice";
      PriceTextView tvBottomReductionPrice = rootView.findViewById(R.id.tv_bottom_reduction_price);
      if (tvBottomReductionPrice == null) {
        break missingId;
      }

      missingView = "tvChoose";
      TextView tvChoose = rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      missingView = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingView = "tvHejiContent";
      CustomThicknessTextView tvHejiContent = rootView.findViewById(R.id.tv_heji_content);
      if (tvHejiContent == null) {
        break missingId;
      }

      missingView = "tvSettle";
      TextView tvSettle = rootView.findViewById(R.id.tv_settle);
      if (tvSettle == null) {
        break missingId;
      }

      missingView = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // every view was found.
      return new FragmentMainShoppingCartBinding((RelativeLayout) rootView, ivBottomShow, ivChoose,
          llBottom, llBottomPrice, llBottomReduction, llBottomShow, llChoose,
          binding_llIncludeReduction, recyclerView, statusLayout, swipeRefreshLayout, title,
          tvAllPrice, tvBottomReductionPrice, tvChoose, tvDelete, tvHejiContent, tvSettle,
          viewLine);
    }
    // The message holds the field name, not the resource name; a missing iv_bottom_show yields
    // Missing required view with ID: ivBottomShow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
