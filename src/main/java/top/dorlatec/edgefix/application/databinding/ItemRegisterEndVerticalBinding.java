/*
 * Binds the item_register_end_vertical layout, whose LinearLayout root must hold an ImageView with
 * ID iv. inflate builds the tree and hands its root to bind. bind finds the image and wraps both
 * views in an instance, or throws if the image is absent. The single image field and the root are
 * the only state, and both are fixed at construction.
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

public final class ItemRegisterEndVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  private ItemRegisterEndVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned typed as LinearLayout, narrowing the ViewBinding interface's View.
    return rootView;
  }

  @NonNull
  public static ItemRegisterEndVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the root then has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterEndVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it returns the layout's root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.item_register_end_vertical, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterEndVerticalBinding bind(@NonNull View rootView) {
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

      // Requires a LinearLayout root; any other root class fails the cast with ClassCastException.
      return new ItemRegisterEndVerticalBinding((LinearLayout) rootView, iv);
    }
    // Only one lookup exists, so the message always names "iv" when reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
