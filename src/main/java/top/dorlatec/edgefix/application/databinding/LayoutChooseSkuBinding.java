/*
 * Gives typed access to the two RecyclerViews of layout_choose_sku under a LinearLayout root,
 * through inflate overloads that end in bind.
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

public final class LayoutChooseSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewSize;

  private LayoutChooseSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewColor, @NonNull RecyclerView recyclerViewSize) {
    this.rootView = rootView;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewSize = recyclerViewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_choose_sku, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseSkuBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView_color;
      missingId = "recyclerViewColor";
      // recyclerView_color is checked first, so if both lists are missing the exception names
      // recyclerViewColor.
      RecyclerView recyclerViewColor = rootView.findViewById(id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recyclerView_size;
      missingId = "recyclerViewSize";
      RecyclerView recyclerViewSize = rootView.findViewById(id);
      if (recyclerViewSize == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type, after both
      // lookups succeed.
      return new LayoutChooseSkuBinding((LinearLayout) rootView, recyclerViewColor,
          recyclerViewSize);
    }
    // Thrown only when a lookup returns null; a binding is never built with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
