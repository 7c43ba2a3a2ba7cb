/*
 * Holds the single title text view of the stitchfix_item_order_title layout along with its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which finds tvOrderTitle
 * by id and throws if it is missing.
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

public final class StitchfixItemOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTitle;

  private StitchfixItemOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.tvOrderTitle = tvOrderTitle;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind receives the layout root itself, not the parent
    // the inflater would otherwise return.
    View root = inflater.inflate(R.layout.stitchfix_item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemOrderTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvOrderTitle";
      TextView tvOrderTitle = (TextView) rootView.findViewById(R.id.tv_order_title);
      if (tvOrderTitle == null) {
        break missingId;
      }

      return new StitchfixItemOrderTitleBinding((LinearLayout) rootView, tvOrderTitle);
    }
    // Reached only when tvOrderTitle is not found, so the message always names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
