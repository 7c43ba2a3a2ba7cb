/*
 * Holds the single RadioButton of the stitchfix_item_radios layout and its LinearLayout root.
 * inflate builds the tree and calls bind, which finds the button by id and throws if it is
 * missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemRadiosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton; the same id name is cast to CheckBox by StitchfixItemRadiosorderBinding,
   * so each binding relies on its own layout's view type.
   */
  @NonNull
  public final RadioButton group;

  private StitchfixItemRadiosBinding(@NonNull LinearLayout rootView, @NonNull RadioButton group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemRadiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemRadiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs for the root
    // cast.
    View root = inflater.inflate(R.layout.stitchfix_item_radios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemRadiosBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "group";
      RadioButton group = (RadioButton) rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      return new StitchfixItemRadiosBinding((LinearLayout) rootView, group);
    }
    // With only one lookup, the message is always "Missing required view with ID: group".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
