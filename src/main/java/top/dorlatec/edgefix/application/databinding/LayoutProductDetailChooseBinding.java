/*
 * Holds typed references to the product detail choose layout: one SkuOpareView under a
 * LinearLayout root. Both inflate overloads hand their inflated tree to bind. bind looks the view
 * up by id and builds the holder through the private constructor, so bind is the only way an
 * instance is made.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.product.SkuOpareView;

public final class LayoutProductDetailChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkuOpareView viewSkuOpare;

  private LayoutProductDetailChooseBinding(@NonNull LinearLayout rootView,
      @NonNull SkuOpareView viewSkuOpare) {
    this.rootView = rootView;
    this.viewSkuOpare = viewSkuOpare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done by the addView below, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_product_detail_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.view_sku_opare;
      missingId = "viewSkuOpare";
      SkuOpareView viewSkuOpare = rootView.findViewById(id);
      if (viewSkuOpare == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutProductDetailChooseBinding((LinearLayout) rootView, viewSkuOpare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
