/*
 * Binds the item_order_choose_commodity layout to typed final fields: a LinearLayout root with a
 * reduction row, a RecyclerView, four TextViews and a CustomThicknessTextView title. Callers
 * either inflate a fresh copy or pass an existing root to bind. Both routes resolve all seven
 * children in one pass and throw a NullPointerException that names the first absent one. The
 * fields are final and set only by the private constructor, so each instance keeps the views found
 * at bind time.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemOrderChooseCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReduction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReductionPrice;

  @NonNull
  public final TextView tvReductionText;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemOrderChooseCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReduction, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvReductionPrice,
      @NonNull TextView tvReductionText, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.llReduction = llReduction;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvReductionPrice = tvReductionPrice;
    this.tvReductionText = tvReductionText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChooseCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChooseCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The view is attached
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_choose_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChooseCommodityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    // Views are checked in field order: llReduction, recyclerView, tvCount, tvPrice,
    // tvReductionPrice, tvReductionText, tvTitle. If tv_price were the first absent ID, missingId
    // would hold tvPrice when the break jumps to the throw.
    missingId: {
      id = R.id.ll_reduction;
      missingId = "llReduction";
      LinearLayout llReduction = rootView.findViewById(id);
      if (llReduction == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduction_price;
      missingId = "tvReductionPrice";
      TextView tvReductionPrice = rootView.findViewById(id);
      if (tvReductionPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduction_text;
      missingId = "tvReductionText";
      TextView tvReductionText = rootView.findViewById(id);
      if (tvReductionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      // tv_title must be a CustomThicknessTextView, or the implicit cast in this assignment throws
      // ClassCastException.
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView itself must be a LinearLayout for the
      // cast.
      return new ItemOrderChooseCommodityBinding((LinearLayout) rootView, llReduction, recyclerView,
          tvCount, tvPrice, tvReductionPrice, tvReductionText, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
