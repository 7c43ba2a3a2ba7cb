/*
 * Binds the layout_commodity_count_opare layout, a LinearLayout root with three TextViews for
 * increase, reduce and SKU count. bind checks all three IDs before construction, so no field is
 * null on a returned instance. The inflate overloads create the tree and delegate to bind.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutCommodityCountOpareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSkuCount;

  private LayoutCommodityCountOpareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIncrease, @NonNull TextView tvReduce, @NonNull TextView tvSkuCount) {
    this.rootView = rootView;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
    this.tvSkuCount = tvSkuCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommodityCountOpareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommodityCountOpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The view joins parent through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_commodity_count_opare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommodityCountOpareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // tv_increase is looked up first, then tv_reduce and tv_sku_count. A root lacking both
      // tv_reduce and tv_sku_count reports tvReduce.
      id = R.id.tv_increase;
      missingId = "tvIncrease";
      TextView tvIncrease = rootView.findViewById(id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      missingId = "tvReduce";
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_sku_count;
      missingId = "tvSkuCount";
      TextView tvSkuCount = rootView.findViewById(id);
      if (tvSkuCount == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed. The root must be a LinearLayout for the cast.
      return new LayoutCommodityCountOpareBinding((LinearLayout) rootView, tvIncrease, tvReduce,
          tvSkuCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
