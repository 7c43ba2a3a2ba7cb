/*
 * Gives typed access to the single image view in the stitchfix_item_history_imag layout, under a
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

public final class StitchfixItemHistoryImagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImag;

  private StitchfixItemHistoryImagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImag) {
    this.rootView = rootView;
    this.ivImag = ivImag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemHistoryImagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemHistoryImagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies LayoutParams; the manual add below
    // keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.stitchfix_item_history_imag, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemHistoryImagBinding bind(@NonNull View rootView) {
    // The id iv_imag is also looked up by StitchfixItemOkImageBinding. Each bind searches only its
    // own rootView subtree, so the shared id does not mix the two layouts.
    ImageView ivImag = (ImageView) rootView.findViewById(R.id.iv_imag);
    if (ivImag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivImag"));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new StitchfixItemHistoryImagBinding((LinearLayout) rootView, ivImag);
  }
}
