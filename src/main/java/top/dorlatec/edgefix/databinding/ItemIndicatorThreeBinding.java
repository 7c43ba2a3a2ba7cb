/*
 * Binds the item_indicator_three layout and keeps nothing but its LinearLayout root, with no child
 * fields. Inflation from either overload ends in bind, which throws a NullPointerException for a
 * null view and otherwise casts it.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.R;

public final class ItemIndicatorThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIndicatorThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout parameters but not attached; attaching, if asked for,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_indicator_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    return new ItemIndicatorThreeBinding((LinearLayout) rootView);
  }
}
