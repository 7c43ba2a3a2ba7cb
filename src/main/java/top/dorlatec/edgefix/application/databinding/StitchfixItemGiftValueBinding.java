/*
 * Gives typed access to the single text view in the stitchfix_item_gift_value layout, under a
 * LinearLayout root. inflate builds the tree and bind resolves the child.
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

public final class StitchfixItemGiftValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSize;

  private StitchfixItemGiftValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemGiftValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemGiftValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and parent only supplies LayoutParams; attaching is done below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.stitchfix_item_gift_value, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemGiftValueBinding bind(@NonNull View rootView) {
    // With only one child, bind checks it directly instead of using a labeled block, so a failure
    // always names tvSize.
    TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
    if (tvSize == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvSize"));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new StitchfixItemGiftValueBinding((LinearLayout) rootView, tvSize);
  }
}
