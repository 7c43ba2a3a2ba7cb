/*
 * Maps the activity_commodity_much layout onto seventeen typed fields under a RelativeLayout root.
 * Unlike the bindings above, its root is a RelativeLayout rather than a LinearLayout. Control
 * always runs from inflate, or from a caller holding a root, into bind. bind resolves every id in
 * alphabetical field order and then passes the views to the private constructor, or throws on the
 * first absent one. The finished holder keeps only view references and carries no behavior beyond
 * getRoot. Any change to the layout's ids or to its root element type must be matched in bind, or
 * binding fails when it runs.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

/**
 * Root is a RelativeLayout here, so getRoot, bind's cast and the constructor all use that type.
 */
public final class ActivityCommodityMuchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llAllChoose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llBottomReduction;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final PriceTextView tvAllPrice;

  @NonNull
  public final TextView tvBottomReductionPrice;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHejiContent;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The order of these eighteen parameters must match the argument list in bind exactly. Runs of
   * same-typed parameters, six LinearLayouts and five TextViews, would still compile if swapped,
   * but the fields would then point at the wrong views.
   */
  private ActivityCommodityMuchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llAllChoose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomPrice, @NonNull LinearLayout llBottomReduction,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llNone, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView title, @NonNull PriceTextView tvAllPrice,
      @NonNull TextView tvBottomReductionPrice, @NonNull TextView tvChoose,
      @NonNull TextView tvHejiContent, @NonNull TextView tvSettle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.ivChoose = ivChoose;
    this.llAllChoose = llAllChoose;
    this.llBottom = llBottom;
    this.llBottomPrice = llBottomPrice;
    this.llBottomReduction = llBottomReduction;
    this.llChoose = llChoose;
    this.llNone = llNone;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAllPrice = tvAllPrice;
    this.tvBottomReductionPrice = tvBottomReductionPrice;
    this.tvChoose = tvChoose;
    this.tvHejiContent = tvHejiContent;
    this.tvSettle = tvSettle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The covariant return type lets callers use RelativeLayout-specific methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityMuchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityMuchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root and not the parent. Attaching is
    // done by addView just below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_much, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityMuchBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingView;
    // Seventeen lookups run in sequence; the first null breaks to the throw, so later ids are not
    // checked at all. For example, if both ll_none and view_line are missing, only "llNone" is
    // reported.
    missingId: {
      missingView = "ivAllChoose";
      // findViewById searches the root and every descendant and returns the first match. A layout
      // that repeats an id binds only one of those views.
      ImageView ivAllChoose = rootView.findViewById(R.id.iv_all_choose);
      if (ivAllChoose == null) {
        break missingId;
      }

      missingView = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingView = "llAllChoose";
      LinearLayout llAllChoose = rootView.findViewById(R.id.ll_all_choose);
      if (llAllChoose == null) {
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

      missingView = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingView = "llNone";
      LinearLayout llNone = rootView.findViewById(R.id.ll_none);
      if (llNone == null) {
        break missingId;
      }

      missingView = "recyclerView";
      // The resource id keeps camelCase, recyclerView, unlike the snake_case ids around it.
      // Renaming it in the layout requires changing this reference too.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvAllPrice";
      // The generic findViewById casts on assignment, so a tv_all_price view of a different class
      // throws ClassCastException instead of reaching the missing-view path.
      PriceTextView tvAllPrice = rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      missingView = "tvBottomReductionPrice";
      TextView tvBottomReductionPrice = rootView.findViewById(R.id.tv_bottom_reduction_price);
      if (tvBottomReductionPrice == null) {
        break missingId;
      }

      missingView = "tvChoose";
      TextView tvChoose = rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      missingView = "tvHejiContent";
      TextView tvHejiContent = rootView.findViewById(R.id.tv_heji_content);
      if (tvHejiContent == null) {
        break missingId;
      }

      missingView = "tvSettle";
      TextView tvSettle = rootView.findViewById(R.id.tv_settle);
      if (tvSettle == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingView = "viewLine";
      // The final check; getting past it means every required view exists.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's top element is a RelativeLayout; bind
      // called with any other view type throws ClassCastException here.
      return new ActivityCommodityMuchBinding((RelativeLayout) rootView, ivAllChoose, ivChoose,
          llAllChoose, llBottom, llBottomPrice, llBottomReduction, llChoose, llNone, recyclerView,
          title, tvAllPrice, tvBottomReductionPrice, tvChoose, tvHejiContent, tvSettle, tvTitle,
          viewLine);
    }
    // The message carries the field name, not the resource id, so a missing
    // tv_bottom_reduction_price is reported as "tvBottomReductionPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
