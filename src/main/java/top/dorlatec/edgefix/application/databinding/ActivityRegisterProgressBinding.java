/*
 * Binds the four views of the activity_register_progress layout, whose root is a LinearLayout, to
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind, or
 * a caller passes an existing root to bind directly. bind finds each view by resource ID in a
 * fixed order and throws a NullPointerException naming the first field whose view is absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.NoSlidingViewPager;

public final class ActivityRegisterProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final NoSlidingViewPager viewPagers;

  private ActivityRegisterProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull NoSlidingViewPager viewPagers) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the returned root must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; parent is used only for layout parameters. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterProgressBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so breaking on a null result carries that field name to
    // the throw. For example, an absent R.id.tv_skip stops the search before view_pagers is looked
    // up.
    missingId: {
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      missingId = "viewPagers";
      NoSlidingViewPager viewPagers = rootView.findViewById(R.id.view_pagers);
      if (viewPagers == null) {
        break missingId;
      }

      // Runs only when all four views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityRegisterProgressBinding((LinearLayout) rootView, ivLeft, tvNext, tvSkip,
          viewPagers);
    }
    // Reports only the first missing field, by its Java name, such as viewPagers for
    // R.id.view_pagers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
