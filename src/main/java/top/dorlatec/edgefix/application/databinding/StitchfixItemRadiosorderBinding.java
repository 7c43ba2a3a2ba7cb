/*
 * Holds the single CheckBox of the stitchfix_item_radiosorder layout and its RelativeLayout root.
 * Either inflate overload inflates the layout and ends in bind, which looks up the check box by id
 * and refuses to build a holder without it.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemRadiosorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox group;

  /**
   * Private; reached only from bind once the check box is known to exist.
   */
  private StitchfixItemRadiosorderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemRadiosorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemRadiosorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stitchfix_item_radiosorder, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, and it requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemRadiosorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "group";
      // A view with this id that is not a CheckBox throws ClassCastException instead of the
      // missing-view exception.
      CheckBox group = (CheckBox) rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      return new StitchfixItemRadiosorderBinding((RelativeLayout) rootView, group);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
