/*
 * Binds the R.layout.item_choose_commodity tree, a LinearLayout root with eight required child
 * views. These are an ImageView, three LinearLayouts, a nested RecyclerView, three TextViews and a
 * title of type CustomThicknessTextView. Callers get an instance only through inflate or bind, and
 * both end in bind. bind resolves all eight IDs in field order and builds the object, or throws a
 * NullPointerException naming the first field whose ID is absent. Because every field is final and
 * checked before construction, code holding an instance can use the fields without null checks.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemChooseCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llDiscount;

  /**
   * A list nested inside this layout; the binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountCount;

  /**
   * Typed as CustomThicknessTextView, so the view found at R.id.tv_title must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemChooseCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llDiscount,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvDiscountCount,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.llDiscount = llDiscount;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountCount = tvDiscountCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // params, so a container that later receives this view applies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the view is added to it solely by the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCommodityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Example: if tv_discount_content is absent, the first five lookups succeed and missingId is
    // left as "tvDiscountContent". tv_discount_count and tv_title are then never searched.
    missingId: {
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingId = "llDiscount";
      LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
      if (llDiscount == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDiscountContent";
      TextView tvDiscountContent = rootView.findViewById(R.id.tv_discount_content);
      if (tvDiscountContent == null) {
        break missingId;
      }

      missingId = "tvDiscountCount";
      TextView tvDiscountCount = rootView.findViewById(R.id.tv_discount_count);
      if (tvDiscountCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemChooseCommodityBinding((LinearLayout) rootView, ivChoose, llChoose, llDiscount,
          recyclerView, tvContent, tvDiscountContent, tvDiscountCount, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
