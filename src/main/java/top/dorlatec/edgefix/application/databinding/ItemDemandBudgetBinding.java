/*
 * Binds the item_demand_budget layout, a LinearLayout root holding an included header block and a
 * RecyclerView. bind resolves and binds the header first, through LayoutDemandHeadTextBinding,
 * then looks up the list. Callers reach the header's inner views through llDemandHeadText and can
 * set the list's adapter directly.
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

public final class ItemDemandBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemDemandBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done separately below, so a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_demand_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandBudgetBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llDemandHeadText";
      // Only the block's id is checked here, as a plain View. The nested bind on the next line
      // decides what the block must contain.
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      // The header is bound before the recyclerView lookup. If both are broken, the header's
      // failure from LayoutDemandHeadTextBinding.bind propagates first, and the recyclerView check
      // never runs.
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "recyclerView";
      // Found by the id recyclerView. If it is missing, the message ends in "recyclerView".
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ItemDemandBudgetBinding((LinearLayout) rootView, binding_llDemandHeadText,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
