/*
 * Wraps an item_register_size_children row, a RelativeLayout root holding a single TextView with
 * ID tv_size. inflate builds the row and hands its root to bind. bind finds the text view and
 * builds the binding, or throws if it is missing. The root and the text view are the only state,
 * both fixed at construction.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterSizeChildrenBinding implements ViewBinding {
  /**
   * Stored and returned as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSize;

  private ItemRegisterSizeChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterSizeChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's layout_ attributes apply only once it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterSizeChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the inflater returns the row's own root because
    // attaching is false.
    View root = inflater.inflate(R.layout.item_register_size_children, parent, false);
    if (attachToParent) {
      // parent has to be non-null for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterSizeChildrenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_size;
      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast is to RelativeLayout, so a LinearLayout root fails here with ClassCastException.
      return new ItemRegisterSizeChildrenBinding((RelativeLayout) rootView, tvSize);
    }
    // With a single lookup, the message always ends with "tvSize" when reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
