/*
 * Binds the item_register_end_horizontal layout, a LinearLayout root that must contain an
 * ImageView with ID iv and a view with ID view. Inflating routes through bind, which looks up both
 * children in order. If both exist, it builds an instance holding them and the root. A missing
 * child makes bind throw, and no object is built. Callers then use the public fields and getRoot
 * instead of searching the tree themselves.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterEndHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemRegisterEndHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull View view) {
    this.rootView = rootView;
    this.iv = iv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterEndHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterEndHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so it returns this
    // layout's root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_register_end_horizontal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterEndHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // raised here.
      return new ItemRegisterEndHorizontalBinding((LinearLayout) rootView, iv, view);
    }
    // If iv is missing, the view lookup is never tried and the message names "iv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
