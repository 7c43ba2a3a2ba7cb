/*
 * Wraps the item_commodity_properties layout, whose whole content is one TextView root. bind
 * performs no child lookups, so the root is the only view this binding exposes.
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

public final class ItemCommodityPropertiesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCommodityPropertiesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityPropertiesBinding bind(@NonNull View rootView) {
    // A null argument is caught here and reported as a NullPointerException with the message
    // "rootView", instead of passing the null into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a TextView throws ClassCastException at this cast.
    return new ItemCommodityPropertiesBinding((TextView) rootView);
  }
}
