/*
 * Binds the item_demand_size_children_children layout, whose root is itself a TextView. Both
 * inflate overloads call bind. bind looks up the id tv and, if it is found, stores both the root
 * and that view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemDemandSizeChildrenChildrenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  /**
   * Both arguments can be the same object; see the lookup in bind.
   */
  private ItemDemandSizeChildrenChildrenBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandSizeChildrenChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root to parent afterwards if asked. A null parent
   * with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemDemandSizeChildrenChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_size_children_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandSizeChildrenChildrenBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "tv";
      // Because the root is a single TextView with no children, findViewById succeeds only when
      // the root itself carries the id tv. In that case tv and rootView are the same view.
      // Otherwise the lookup returns null and bind throws with "tv".
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a TextView.
      return new ItemDemandSizeChildrenChildrenBinding((TextView) rootView, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
