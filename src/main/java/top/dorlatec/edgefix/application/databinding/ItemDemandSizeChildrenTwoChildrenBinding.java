/*
 * Binds the single text view of the item_demand_size_children_two_children layout, a LinearLayout
 * root holding a child with ID tv. Inflating goes through bind, which fails fast with a
 * NullPointerException if that child is absent, so every instance holds a non-null tv.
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

public final class ItemDemandSizeChildrenTwoChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemDemandSizeChildrenTwoChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandSizeChildrenTwoChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandSizeChildrenTwoChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done below only when asked, and the parent is
    // used just for layout params.
    View root = inflater.inflate(R.layout.item_demand_size_children_two_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandSizeChildrenTwoChildrenBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemDemandSizeChildrenTwoChildrenBinding((LinearLayout) rootView, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
