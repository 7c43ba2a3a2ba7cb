/*
 * Binds the item_gift_value layout, a LinearLayout root with one text view, tv_size. Both inflate
 * overloads funnel into bind, which throws a NullPointerException naming tvSize if it is absent,
 * so a returned binding always holds it.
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

public final class ItemGiftValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSize;

  private ItemGiftValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the root gets the parent's layout params without being added
    // twice when it is attached below.
    View root = inflater.inflate(R.layout.item_gift_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftValueBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvSize";
      TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // changed to another class.
      return new ItemGiftValueBinding((LinearLayout) rootView, tvSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
