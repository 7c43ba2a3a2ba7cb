/*
 * Binds the item_demand_scene layout: a LinearLayout root with an included header, wrapped in a
 * LayoutDemandHeadTextBinding, and a RecyclerView. Both inflate overloads end in bind. bind finds
 * the header and then the list, and returns the binding only when both exist. Otherwise it throws
 * a NullPointerException naming the field that was not found.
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

public final class ItemDemandSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a View; the header's child views are reached through its fields.
   */
  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  /**
   * Only the view reference is held here; nothing in this class sets up its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemDemandSceneBinding(@NonNull LinearLayout rootView,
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
  public static ItemDemandSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is required, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDemandSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandSceneBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      // The header is checked before the RecyclerView, so a layout missing both reports
      // "llDemandHeadText".
      missingId = "llDemandHeadText";
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "recyclerView";
      // Throws ClassCastException if the view with id recyclerView is not a RecyclerView.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new ItemDemandSceneBinding((LinearLayout) rootView, binding_llDemandHeadText,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
