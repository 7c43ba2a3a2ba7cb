/*
 * Wraps the layout_title_info layout, whose root must be a LinearLayout, and keeps direct
 * references to its three title TextViews. Both inflate overloads end in bind. Callers can also
 * call bind on a view tree they already have. bind looks up each child once, so later use of the
 * fields needs no further searching.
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

public final class LayoutTitleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvThreeTitle;

  @NonNull
  public final TextView tvTwoTitle;

  private LayoutTitleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOneTitle,
      @NonNull TextView tvThreeTitle, @NonNull TextView tvTwoTitle) {
    this.rootView = rootView;
    this.tvOneTitle = tvOneTitle;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params here; the view is added
    // just below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_title_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleInfoBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingId;
    // Each lookup sets missingId before its null test, so a break leaves it naming the view that
    // failed. For example, with both tv_three_title and tv_two_title absent, the search stops at
    // the second lookup and the message ends in tvThreeTitle.
    missingId: {
      id = R.id.tv_one_title;
      missingId = "tvOneTitle";
      TextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_three_title;
      missingId = "tvThreeTitle";
      TextView tvThreeTitle = rootView.findViewById(id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      missingId = "tvTwoTitle";
      TextView tvTwoTitle = rootView.findViewById(id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutTitleInfoBinding((LinearLayout) rootView, tvOneTitle, tvThreeTitle,
          tvTwoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
