/*
 * Gives typed access to the title text and the list in the item_demand_size_children_two layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and hand the root to
 * bind, which finds each required child by ID and builds the binding. Bind can also be called on a
 * view inflated elsewhere.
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

public final class ItemDemandSizeChildrenTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemDemandSizeChildrenTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandSizeChildrenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandSizeChildrenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only gives the root matching layout params. Attaching happens by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_demand_size_children_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandSizeChildrenTwoBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup stores its field name first, so a null result breaks to the throw naming the
    // first missing view, e.g. tvTitle.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDemandSizeChildrenTwoBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
