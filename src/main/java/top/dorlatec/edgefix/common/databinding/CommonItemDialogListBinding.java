/*
 * Wraps the common_item_dialog_list layout, a LinearLayout root holding a single text view.
 * inflate parses the layout and hands the root to bind. bind finds that one child by ID and builds
 * the binding through the private constructor.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonItemDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private CommonItemDialogListBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches nothing, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens in the separate step below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_item_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemDialogListBinding bind(@NonNull View rootView) {
    String missingId;
    // There is only one required view, so the labeled block either returns the binding or breaks
    // with missingId still set to "tv". The error then names that view.
    missingId: {
      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the view passed to bind has
      // another type.
      return new CommonItemDialogListBinding((LinearLayout) rootView, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
