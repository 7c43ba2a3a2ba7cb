/*
 * Binds the option_item layout, a FrameLayout root holding an ImageView with ID checked and a
 * TextView with ID text. inflate creates the tree and passes it to bind. bind looks up the two
 * views in that order and returns a binding only when both exist; otherwise it throws
 * NullPointerException naming the first one missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView text;

  private OptionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checked,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checked = checked;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String id;
    missingId: {
      id = "checked";
      ImageView checked = rootView.findViewById(R.id.checked);
      if (checked == null) {
        break missingId;
      }

      id = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, unlike most bindings here, which expect a
      // LinearLayout.
      return new OptionItemBinding((FrameLayout) rootView, checked, text);
    }
    // If both views are missing, the message ends in checked, because checked is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
