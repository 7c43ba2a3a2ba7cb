/*
 * Gives typed access to the single image view in the stitchfix_item_ok_image layout, under a
 * LinearLayout root. inflate builds the tree and bind resolves the image, throwing if it is
 * absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemOkImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImag;

  private StitchfixItemOkImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImag) {
    this.rootView = rootView;
    this.ivImag = ivImag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemOkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemOkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only provides LayoutParams; attaching is done below
    // so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.stitchfix_item_ok_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemOkImageBinding bind(@NonNull View rootView) {
    // Looks up the same id iv_imag as StitchfixItemHistoryImagBinding, but only within this root's
    // subtree. The message on failure is always ivImag.
    ImageView ivImag = (ImageView) rootView.findViewById(R.id.iv_imag);
    if (ivImag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivImag"));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new StitchfixItemOkImageBinding((LinearLayout) rootView, ivImag);
  }
}
