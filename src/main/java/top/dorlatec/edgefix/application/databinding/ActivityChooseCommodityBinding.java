/*
 * Gives typed access to the views of the activity_choose_commodity layout and checks that each one
 * is present. The inflate overloads create the layout and hand its root to bind. bind looks up
 * each required view by ID in a fixed order and wraps the included reduction layout in its own
 * binding before returning an instance that holds them all. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing field instead of returning a partial
 * object.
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
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ActivityChooseCommodityBinding implements ViewBinding {
  /**
   * This field stays private; getRoot exposes it with the narrower RelativeLayout type.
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
   * This field holds the nested binding of the included layout, not its root view.
   */
  @NonNull
  public final LayoutChooseCommodityReductionBinding llIncludeReduction;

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
  public final TextView tvHejiContent;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so an instance exists only after bind has checked every view for
   * null.
   */
  private ActivityChooseCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomShow, @NonNull ImageView ivChoose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomPrice, @NonNull LinearLayout llBottomReduction,
      @NonNull LinearLayout llChoose, @NonNull LayoutChooseCommodityReductionBinding llIncludeReduction,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView title,
      @NonNull TextView tvAllPrice, @NonNull TextView tvBottomReductionPrice,
      @NonNull TextView tvChoose, @NonNull TextView tvHejiContent, @NonNull TextView tvSettle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBottomShow = ivBottomShow;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llBottomPrice = llBottomPrice;
    this.llBottomReduction = llBottomReduction;
    this.llChoose = llChoose;
    this.llIncludeReduction = llIncludeReduction;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAllPrice = tvAllPrice;
    this.tvBottomReductionPrice = tvBottomReductionPrice;
    this.tvChoose = tvChoose;
    this.tvHejiContent = tvHejiContent;
    this.tvSettle = tvSettle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent, so the root is created without a parent's layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is added by hand when
    // attachToParent is true; in that case parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCommodityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labeled block works as an early exit: a failed lookup breaks out while missingId still
    // names that view. For example, a missing tv_settle leaves "tvSettle", and the message reads
    // "Missing required view with ID: tvSettle".
    missingId: {
      missingId = "ivBottomShow";
      ImageView ivBottomShow = rootView.findViewById(R.id.iv_bottom_show);
      if (ivBottomShow == null) {
        break missingId;
      }

      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llBottomPrice";
      LinearLayout llBottomPrice = rootView.findViewById(R.id.ll_bottom_price);
      if (llBottomPrice == null) {
        break missingId;
      }

      missingId = "llBottomReduction";
      LinearLayout llBottomReduction = rootView.findViewById(R.id.ll_bottom_reduction);
      if (llBottomReduction == null) {
        break missingId;
      }

      missingId = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingId = "llIncludeReduction";
      // The include is found as a plain View, and its root is then passed to
      // LayoutChooseCommodityReductionBinding.bind.
      View llIncludeReduction = rootView.findViewById(R.id.ll_include_reduction);
      if (llIncludeReduction == null) {
        break missingId;
      }
      LayoutChooseCommodityReductionBinding binding_llIncludeReduction = LayoutChooseCommodityReductionBinding.bind(llIncludeReduction);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAllPrice";
      TextView tvAllPrice = rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      missingId = "tvBottomReductionPrice";
      TextView tvBottomReductionPrice = rootView.findViewById(R.id.tv_bottom_reduction_price);
      if (tvBottomReductionPrice == null) {
        break missingId;
      }

      missingId = "tvChoose";
      TextView tvChoose = rootView.findViewById(R.id.tv_choose);
      if (tvChoose == null) {
        break missingId;
      }

      missingId = "tvHejiContent";
      TextView tvHejiContent = rootView.findViewById(R.id.tv_heji_content);
      if (tvHejiContent == null) {
        break missingId;
      }

      missingId = "tvSettle";
      TextView tvSettle = rootView.findViewById(R.id.tv_settle);
      if (tvSettle == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // fails here with a ClassCastException, even after every lookup has succeeded.
      return new ActivityChooseCommodityBinding((RelativeLayout) rootView, ivBottomShow, ivChoose,
          llBottom, llBottomPrice, llBottomReduction, llChoose, binding_llIncludeReduction,
          recyclerView, title, tvAllPrice, tvBottomReductionPrice, tvChoose, tvHejiContent,
          tvSettle, viewLine);
    }
    // Reached only through a break, because the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
