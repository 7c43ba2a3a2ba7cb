/*
 * Gives typed access to a product layout with a root LinearLayout, two RecyclerViews, a main
 * commodity row, a discount tip row, an included banner layout and several text views. inflate
 * creates the view tree and passes its root to bind. bind resolves each child in order; for the
 * banner include it finds the include's root by ID and hands it to that layout's own binding
 * class. The resulting nested binding is stored as a field alongside the plain views. Any absent
 * child aborts binding with a NullPointerException naming it.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.databinding.LayoutProductBannerBinding;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.expandable.MoreLineTextView;

public final class ItemProductSuitOneToManyBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the inflated layout's root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscountTip;

  @NonNull
  public final LinearLayout llMainCommodity;

  /**
   * This and recyclerViewMain are separate lists distinguished only by ID. Neither receives an
   * adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMain;

  /**
   * This holds a nested binding object rather than a View. Its own getRoot gives the banner's root
   * view, and its fields give the banner's children.
   */
  @NonNull
  public final LayoutProductBannerBinding rlProductBanner;

  @NonNull
  public final CustomThicknessTextView tvDiscountTip;

  @NonNull
  public final MoreLineTextView tvIntroduction;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemProductSuitOneToManyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscountTip, @NonNull LinearLayout llMainCommodity,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMain,
      @NonNull LayoutProductBannerBinding rlProductBanner,
      @NonNull CustomThicknessTextView tvDiscountTip, @NonNull MoreLineTextView tvIntroduction,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.llDiscountTip = llDiscountTip;
    this.llMainCommodity = llMainCommodity;
    this.recyclerView = recyclerView;
    this.recyclerViewMain = recyclerViewMain;
    this.rlProductBanner = rlProductBanner;
    this.tvDiscountTip = tvDiscountTip;
    this.tvIntroduction = tvIntroduction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSuitOneToManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSuitOneToManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view, which bind expects. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_product_suit_one_to_many, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSuitOneToManyBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned before each lookup, so breaking out of the block carries the name of
    // the first child not found into the exception message.
    missingId: {
      missingId = "llDiscountTip";
      LinearLayout llDiscountTip = rootView.findViewById(R.id.ll_discount_tip);
      if (llDiscountTip == null) {
        break missingId;
      }

      missingId = "llMainCommodity";
      LinearLayout llMainCommodity = rootView.findViewById(R.id.ll_main_commodity);
      if (llMainCommodity == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewMain";
      RecyclerView recyclerViewMain = rootView.findViewById(R.id.recyclerView_main);
      if (recyclerViewMain == null) {
        break missingId;
      }

      missingId = "rlProductBanner";
      // The include is located as a plain View. Its concrete type is left to the nested binding
      // class.
      View rlProductBanner = rootView.findViewById(R.id.rl_product_banner);
      if (rlProductBanner == null) {
        break missingId;
      }
      // The nested bind runs immediately after the include root is found, before tvDiscountTip is
      // searched. Lookups inside the banner therefore happen in the middle of this sequence.
      LayoutProductBannerBinding binding_rlProductBanner =
          LayoutProductBannerBinding.bind(rlProductBanner);

      missingId = "tvDiscountTip";
      CustomThicknessTextView tvDiscountTip = rootView.findViewById(R.id.tv_discount_tip);
      if (tvDiscountTip == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      MoreLineTextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, including the nested banner binding.
      return new ItemProductSuitOneToManyBinding((LinearLayout) rootView, llDiscountTip,
          llMainCommodity, recyclerView, recyclerViewMain, binding_rlProductBanner, tvDiscountTip,
          tvIntroduction, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
