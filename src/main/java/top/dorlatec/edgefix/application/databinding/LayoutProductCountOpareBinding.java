/*
 * Binds layout_product_count_opare, a LinearLayout root with three TextViews: tvIncrease, tvReduce
 * and tvSkuCount. inflate creates the tree and bind fetches each one by ID, creating the binding
 * only when all three are present and throwing with the first missing name otherwise.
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

public final class LayoutProductCountOpareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSkuCount;

  private LayoutProductCountOpareBinding(@NonNull LinearLayout rootView,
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
  public static LayoutProductCountOpareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductCountOpareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens by addView, so bind receives
    // the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_count_opare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductCountOpareBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "tvIncrease";
      TextView tvIncrease = rootView.findViewById(R.id.tv_increase);
      if (tvIncrease == null) {
        break missingId;
      }

      missingId = "tvReduce";
      TextView tvReduce = rootView.findViewById(R.id.tv_reduce);
      if (tvReduce == null) {
        break missingId;
      }

      missingId = "tvSkuCount";
      // Unlike tv_count in the choose-sku binding, this count view is looked up as a TextView, so
      // any TextView subclass in the layout passes.
      TextView tvSkuCount = rootView.findViewById(R.id.tv_sku_count);
      if (tvSkuCount == null) {
        break missingId;
      }

      return new LayoutProductCountOpareBinding((LinearLayout) rootView, tvIncrease, tvReduce,
          tvSkuCount);
    }
    // If only tv_sku_count is missing, the message reads "Missing required view with ID:
    // tvSkuCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
