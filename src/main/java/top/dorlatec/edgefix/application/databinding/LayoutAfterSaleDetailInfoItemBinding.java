/*
 * Binds R.layout.layout_after_sale_detail_info_item, a LinearLayout holding one TextView. inflate
 * creates the tree and bind resolves tv_return_reason, throwing if it is absent.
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

public final class LayoutAfterSaleDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnReason;

  private LayoutAfterSaleDetailInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnReason) {
    this.rootView = rootView;
    this.tvReturnReason = tvReturnReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives this item's root rather than parent.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailInfoItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // With a single lookup, the only possible failure message is Missing required view with ID:
    // tvReturnReason.
    missingId: {
      id = "tvReturnReason";
      TextView tvReturnReason = rootView.findViewById(R.id.tv_return_reason);
      if (tvReturnReason == null) {
        break missingId;
      }

      // The cast requires the item's root element to be a LinearLayout.
      return new LayoutAfterSaleDetailInfoItemBinding((LinearLayout) rootView, tvReturnReason);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
