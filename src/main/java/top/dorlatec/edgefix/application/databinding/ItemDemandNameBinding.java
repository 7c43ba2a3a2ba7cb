/*
 * Binds the item_demand_name layout: a LinearLayout root holding an included header, wrapped as a
 * LayoutDemandHeadTextBinding, and one TextView. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks the header first and the TextView second, and reports the field
 * name of whichever is missing first.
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

public final class ItemDemandNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the header, built from the view with id ll_demand_head_text.
   */
  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final TextView tv;

  private ItemDemandNameBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText, @NonNull TextView tv) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters during inflation, then adds the root to it if
   * asked. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemDemandNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandNameBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      // If both the header and tv are absent, only "llDemandHeadText" is reported, because it is
      // checked first.
      missingId = "llDemandHeadText";
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      // Header binding is created before tv is searched for.
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDemandNameBinding((LinearLayout) rootView, binding_llDemandHeadText, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
