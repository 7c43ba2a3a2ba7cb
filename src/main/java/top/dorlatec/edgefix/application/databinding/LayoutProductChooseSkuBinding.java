/*
 * Binds layout_product_choose_sku: two RecyclerViews, an EditText, three TextViews and a
 * LinearLayout, all under a LinearLayout root. inflate builds the tree and bind resolves each view
 * by ID in a fixed order, building the binding only when all seven are found. tvCount is typed as
 * EditText, so its content can be edited and read back as input.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutProductChooseSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewSize;

  /**
   * The layout's tv_count must be an EditText or a subclass; otherwise bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStock;

  private LayoutProductChooseSkuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSize, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewSize, @NonNull EditText tvCount,
      @NonNull TextView tvIncrease, @NonNull TextView tvReduce, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.llSize = llSize;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewSize = recyclerViewSize;
    this.tvCount = tvCount;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductChooseSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductChooseSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached by addView so bind gets the
    // root and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_choose_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductChooseSkuBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(R.id.ll_size);
      if (llSize == null) {
        break missingId;
      }

      missingId = "recyclerViewColor";
      RecyclerView recyclerViewColor = rootView.findViewById(R.id.recyclerView_color);
      if (recyclerViewColor == null) {
        break missingId;
      }

      missingId = "recyclerViewSize";
      RecyclerView recyclerViewSize = rootView.findViewById(R.id.recyclerView_size);
      if (recyclerViewSize == null) {
        break missingId;
      }

      missingId = "tvCount";
      EditText tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvIncrease";
      // tv_increase and tv_reduce also occur in layout_product_count_opare; findViewById searches
      // only this tree, so the shared IDs don't mix views of the two layouts.
      TextView tvIncrease = rootView.findViewById(R.id.tv_increase);
      if (tvIncrease == null) {
        break missingId;
      }

      missingId = "tvReduce";
      TextView tvReduce = rootView.findViewById(R.id.tv_reduce);
      if (tvReduce == null) {
        break missingId;
      }

      missingId = "tvStock";
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only once all seven views are found; the root must be a LinearLayout for the cast.
      return new LayoutProductChooseSkuBinding((LinearLayout) rootView, llSize, recyclerViewColor,
          recyclerViewSize, tvCount, tvIncrease, tvReduce, tvStock);
    }
    // With recyclerView_size missing, llSize and recyclerViewColor are found first and the message
    // names recyclerViewSize.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
