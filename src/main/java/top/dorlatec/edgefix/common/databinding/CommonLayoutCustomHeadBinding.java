/*
 * Binds the common_layout_custom_head layout, a LinearLayout root holding one CircleView. inflate
 * parses the layout and passes the root to bind. bind finds the CircleView by ID and builds the
 * binding, or throws naming circleView when it is absent.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.refreshHeader.CircleView;

public final class CommonLayoutCustomHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  /**
   * Private, so instances come only from bind, after the CircleView lookup succeeded.
   */
  private CommonLayoutCustomHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleView) {
    this.rootView = rootView;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCustomHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCustomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is handled by the check below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_custom_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCustomHeadBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the labeled block either returns or breaks with missingId set to
    // "circleView".
    missingId: {
      missingId = "circleView";
      // The lookup uses R.id.circleView, not a snake_case ID like the others. The result must be a
      // CircleView, or the cast throws ClassCastException.
      CircleView circleView = (CircleView) rootView.findViewById(R.id.circleView);
      if (circleView == null) {
        break missingId;
      }

      return new CommonLayoutCustomHeadBinding((LinearLayout) rootView, circleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
