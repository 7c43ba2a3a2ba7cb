/*
 * Gives typed access to a brand choice item: a root RelativeLayout with two ImageViews. inflate
 * builds the tree and hands its root to bind. bind finds both images by ID, stops at the first one
 * missing with a NullPointerException, and otherwise returns a holder exposing them as final
 * fields.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterBrandBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a RelativeLayout because bind casts the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  private ItemRegisterBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item's own top view. Whenever attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_register_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterBrandBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each search, so the exception names whichever of iv or ivSelected
    // was absent first. If both are missing, only iv is reported.
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingId = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      // Built only after both image lookups have succeeded.
      return new ItemRegisterBrandBinding((RelativeLayout) rootView, iv, ivSelected);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
