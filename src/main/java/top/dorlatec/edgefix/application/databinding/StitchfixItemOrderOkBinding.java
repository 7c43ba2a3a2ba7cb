/*
 * Holds typed references to a RecyclerView and two text views inside the stitchfix_item_order_ok
 * layout, whose root is a LinearLayout. Each inflate overload inflates the layout and then calls
 * bind, which resolves the three children by id and throws if one is absent, so a returned holder
 * always has all three.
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

public final class StitchfixItemOrderOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only stores the reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcImag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private StitchfixItemOrderOkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcImag, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rcImag = rcImag;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemOrderOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemOrderOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_item_order_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemOrderOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "rcImag";
      // A view with this id that is not a RecyclerView makes the cast throw ClassCastException
      // rather than the missing-view exception.
      RecyclerView rcImag = (RecyclerView) rootView.findViewById(R.id.rc_imag);
      if (rcImag == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      return new StitchfixItemOrderOkBinding((LinearLayout) rootView, rcImag, tvName, tvValue);
    }
    // With tvValue absent, the message ends in "tvValue"; the field name is reported, not the
    // resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
