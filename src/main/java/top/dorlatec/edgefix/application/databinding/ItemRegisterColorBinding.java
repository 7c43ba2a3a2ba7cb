/*
 * Wraps one inflated item_register_color layout, a LinearLayout holding an image and four text
 * views, so callers reach each child through a final field instead of looking it up again. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds every child by ID
 * and only then calls the private constructor, so a returned instance always has all five
 * references set. bind can also be called on its own for a tree inflated elsewhere, and a missing
 * child makes it throw before any object is built.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterColorBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  private ItemRegisterColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
    // form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed but attachToParent is forced to false, so the inflater builds layout
    // params for that parent and returns the layout's own root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_register_color, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterColorBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_one;
      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException, not with the missing-view error.
      return new ItemRegisterColorBinding((LinearLayout) rootView, iv, tvOne, tvThree, tvTitle,
          tvTwo);
    }
    // Reached only through a break. For example, if tv_three is absent, iv and tvOne are found,
    // missingId is "tvThree", and the message ends with that field name, not the resource name
    // tv_three.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
