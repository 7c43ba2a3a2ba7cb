/*
 * Holds typed references to the views of the commodity cart layout, so callers use fields instead
 * of looking up IDs by hand. Both inflate methods build the view tree and then hand it to bind.
 * bind looks up each required ID in a fixed order and passes the results to the private
 * constructor. The first ID that is not found stops the lookup and raises a NullPointerException
 * naming that field, so an instance exists only when every view was present. One field wraps an
 * included sub-layout in its own binding object instead of holding a plain view.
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

/**
 * Every field is final and set once by the constructor, so an instance never changes which views
 * it points to.
 */
public final class ActivityCommodityCartBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, so the layout's top element must be a RelativeLayout
   * or the cast in bind fails.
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
  public final LinearLayout llChoose;

  /**
   * Unlike the other fields, this holds a binding object for the included layout and not a view;
   * the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutChooseCommodityReductionBinding llIncludeReduction;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBottomReductionPrice;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHejiContent;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without checking them again.
   */
  private ActivityCommodityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomShow, @NonNull ImageView ivChoose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomPrice, @NonNull LinearLayout llBottomReduction,
      @NonNull LinearLayout llChoose, @NonNull LayoutChooseCommodityReductionBinding llIncludeReduction,
      @NonNull LinearLayout llNone, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView title, @NonNull TextView tvAllPrice,
      @NonNull TextView tvBottomReductionPrice, @NonNull TextView tvChoose,
      @NonNull TextView tvDelete, @NonNull TextView tvHejiContent, @NonNull TextView tvSettle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBottomShow = ivBottomShow;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llBottomPrice = llBottomPrice;
    this.llBottomReduction = llBottomReduction;
    this.llChoose = llChoose;
    this.llIncludeReduction = llIncludeReduction;
    this.llNone = llNone;
    this.recyclerView = recyclerView;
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
   * Returns the view that was given to bind, typed as RelativeLayout; every other view field was
   * found inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCommodityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // is always false here and is done by hand below, so both cases share one path.
    View root = inflater.inflate(R.layout.activity_commodity_cart, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Each step records a field name before its lookup, so a break carries the name of the view
    // that failed. For example, if iv_bottom_show is found but iv_choose is absent, missingId
    // holds "ivChoose" when the block ends.
    missingId: {
      missingId = "ivBottomShow";
      // findViewById searches the tree under rootView, including rootView itself; the cast throws
      // ClassCastException if the view with this ID is of another type.
      ImageView ivBottomShow = (ImageView) rootView.findViewById(R.id.iv_bottom_show);
      if (ivBottomShow == null) {
        break missingId;
      }

      missingId = "ivChoose";
      ImageView ivChoose = (ImageView) rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llBottomPrice";
      LinearLayout llBottomPrice = (LinearLayout) rootView.findViewById(R.id.ll_bottom_price);
      if (llBottomPrice == null) {
        break missingId;
      }

      missingId = "llBottomReduction";
      LinearLayout llBottomReduction = (LinearLayout) rootView.findViewById(R.id.ll_bottom_reduction);
      if (llBottomReduction == null) {
        break missingId;
      }

      missingId = "llChoose";
      LinearLayout llChoose = (LinearLayout) rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingId = "llIncludeReduction";
      // This stays a plain View because only its presence is checked here before it is handed to
      // the included layout's binding.
      View llIncludeReduction = rootView.findViewById(R.id.ll_include_reduction);
      if (llIncludeReduction == null) {
        break missingId;
      }
      // The nested binding is created right after the null check, so the constructor receives the
      // wrapper object and not the raw view.
      LayoutChooseCommodityReductionBinding binding_llIncludeReduction = LayoutChooseCommodityReductionBinding.bind(llIncludeReduction);

      missingId = "llNone";
      LinearLayout llNone = (LinearLayout) rootView.findViewById(R.id.ll_none);
      if (llNone == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAllPrice";
      TextView tvAllPrice = (TextView) rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      missingId = "tvBottomReductionPrice";
      TextView tvBottomReductionPrice = (TextView) rootView.findViewById(R.id.tv_bottom_reduction_price);
      if (tvBottomReductionPrice == null) {
        break missingId;
      }

      missingId = "tvChoose";
      TextView tvChoose = (TextView) rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvHejiContent";
      TextView tvHejiContent = (TextView) rootView.findViewById(R.id.tv_heji_content);
      if (tvHejiContent == null) {
        break missingId;
      }

      missingId = "tvSettle";
      TextView tvSettle = (TextView) rootView.findViewById(R.id.tv_settle);
      if (tvSettle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityCommodityCartBinding((RelativeLayout) rootView, ivBottomShow, ivChoose,
          llBottom, llBottomPrice, llBottomReduction, llChoose, binding_llIncludeReduction, llNone,
          recyclerView, title, tvAllPrice, tvBottomReductionPrice, tvChoose, tvDelete,
          tvHejiContent, tvSettle, viewLine);
    }
    // Runs only after a break, so missingId always names a field here; a missing view_line gives a
    // message ending in "viewLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
