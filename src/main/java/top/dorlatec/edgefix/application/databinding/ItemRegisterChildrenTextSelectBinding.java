/*
 * Gives typed access to a text option item: a root LinearLayout containing a single TextView.
 * inflate creates the tree and passes its root to bind. bind finds the text view or throws, then
 * wraps both views in a holder.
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

public final class ItemRegisterChildrenTextSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSelect;

  private ItemRegisterChildrenTextSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSelect) {
    this.rootView = rootView;
    this.tvTextSelect = tvTextSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemRegisterChildrenTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterChildrenTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root. A non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_register_children_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterChildrenTextSelectBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed: the check throws directly, naming
    // tvTextSelect.
    TextView tvTextSelect = rootView.findViewById(R.id.tv_text_select);
    if (tvTextSelect == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTextSelect"));
    }

    // Fails with a ClassCastException if the layout root is not a LinearLayout.
    return new ItemRegisterChildrenTextSelectBinding((LinearLayout) rootView, tvTextSelect);
  }
}
