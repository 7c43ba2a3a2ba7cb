/*
 * Binds the item_exclusive_null layout, a LinearLayout root holding an image with ID iv and a view
 * with ID view_null. Inflating defers to bind, which finds both in order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemExclusiveNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Kept as a plain View, so any view class under view_null is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View viewNull;

  private ItemExclusiveNullBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull View viewNull) {
    this.rootView = rootView;
    this.iv = iv;
    this.viewNull = viewNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds to parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exclusive_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveNullBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "iv";
      ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "viewNull";
      View viewNull = rootView.findViewById(R.id.view_null);
      if (viewNull == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemExclusiveNullBinding((LinearLayout) rootView, iv, viewNull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
