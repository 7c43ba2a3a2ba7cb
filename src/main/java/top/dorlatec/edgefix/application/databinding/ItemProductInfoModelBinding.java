/*
 * Binds the item_product_info_model layout, a LinearLayout root with two RecyclerViews, a count in
 * a SpecialFontsTextView, a PriceTextView and a CustomThicknessTextView title. bind looks up all
 * five children in declaration order and builds the binding only when every one is present;
 * inflate creates the tree and routes it through bind. The binding only holds references: adapters
 * and layout managers for the two lists are not set here, so a caller must attach them before the
 * lists show items.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class ItemProductInfoModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final SpecialFontsTextView tvCount;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemProductInfoModelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewInfo, @NonNull RecyclerView recyclerViewProduct,
      @NonNull SpecialFontsTextView tvCount, @NonNull PriceTextView tvPrice,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewInfo = recyclerViewInfo;
    this.recyclerViewProduct = recyclerViewProduct;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, which bind casts to
    // LinearLayout. parent, if given, only shapes the root's layout params until the addView
    // below.
    View root = inflater.inflate(R.layout.item_product_info_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoModelBinding bind(@NonNull View rootView) {
    String missingId;
    // Five checks run in order. For a tree that has both lists but lacks tv_count and tv_price,
    // the break after the tv_count lookup leaves missingId as "tvCount", and the later IDs are
    // never searched.
    missingId: {
      missingId = "recyclerViewInfo";
      RecyclerView recyclerViewInfo = (RecyclerView) rootView.findViewById(R.id.recyclerView_info);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      missingId = "recyclerViewProduct";
      RecyclerView recyclerViewProduct =
          (RecyclerView) rootView.findViewById(R.id.recyclerView_product);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      missingId = "tvCount";
      SpecialFontsTextView tvCount = (SpecialFontsTextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvPrice";
      PriceTextView tvPrice = (PriceTextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle =
          (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what makes the constructor's
      // NonNull annotations hold.
      return new ItemProductInfoModelBinding((LinearLayout) rootView, recyclerViewInfo,
          recyclerViewProduct, tvCount, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
