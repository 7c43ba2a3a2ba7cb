/*
 * Holds a RecyclerView and a text view from the stitchfix_item_radio layout together with its
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which looks up
 * both children by id and throws when either is absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view carrying this id in the layout must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView llGroup;

  @NonNull
  public final TextView titles;

  private StitchfixItemRadioBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView llGroup,
      @NonNull TextView titles) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.stitchfix_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "llGroup";
      RecyclerView llGroup = (RecyclerView) rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "titles";
      // Reached only after llGroup was found, so a missing titles view is reported by its own
      // name.
      TextView titles = (TextView) rootView.findViewById(R.id.titles);
      if (titles == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new StitchfixItemRadioBinding((LinearLayout) rootView, llGroup, titles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
