/*
 * Binds the stitchfix_item_address layout, a LinearLayout root holding the LinearLayout llAddress
 * and the TextView tvAdd, to typed fields. Both inflate overloads lead into bind, which resolves
 * the two views in order and throws on the first one missing.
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

public final class StitchfixItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAdd;

  private StitchfixItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, while a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.stitchfix_item_address, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new StitchfixItemAddressBinding((LinearLayout) rootView, llAddress, tvAdd);
    }
    // Example: if ll_address resolves but tv_add does not, the message ends in "tvAdd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
