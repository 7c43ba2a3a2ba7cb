/*
 * Gives typed access to the suit header list layout: a RecyclerView and a CustomThicknessTextView
 * under a LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * both views in field order and either returns a fully populated holder or throws, naming the
 * first absent view. The holder keeps no other state.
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

public final class LayoutProductSuitHeadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMany;

  @NonNull
  public final CustomThicknessTextView tvCount;

  private LayoutProductSuitHeadListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMany, @NonNull CustomThicknessTextView tvCount) {
    this.rootView = rootView;
    this.recyclerViewMany = recyclerViewMany;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSuitHeadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSuitHeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only guides layout params.
    // Attaching happens below and throws if the parent is null.
    View root = inflater.inflate(R.layout.layout_product_suit_head_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSuitHeadListBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView_many;
      missingId = "recyclerViewMany";
      RecyclerView recyclerViewMany = rootView.findViewById(id);
      if (recyclerViewMany == null) {
        break missingId;
      }

      // Reached only when recyclerViewMany was found; if both views are absent, the error names
      // recyclerViewMany because lookups stop at the first failure.
      id = R.id.tv_count;
      missingId = "tvCount";
      CustomThicknessTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast comes after every lookup has succeeded, so a non-LinearLayout root surfaces
      // as a ClassCastException only once all children exist.
      return new LayoutProductSuitHeadListBinding((LinearLayout) rootView, recyclerViewMany,
          tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
