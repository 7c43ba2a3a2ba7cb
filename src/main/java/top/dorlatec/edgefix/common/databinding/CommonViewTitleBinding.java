/*
 * Binds the common_view_title layout: a LinearLayout root holding three TextViews, an inner
 * LinearLayout and a plain View. The inflate overloads create a detached root, optionally add it
 * to a parent, and pass it to bind. bind resolves each child in order and either returns a fully
 * populated instance or throws, naming the missing field.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView leftTitleIcon;

  @NonNull
  public final TextView rightTitleIcon;

  @NonNull
  public final LinearLayout rlBg;

  /**
   * Typed only as View, so the lookup accepts any kind of view under view_blank.
   */
  @NonNull
  public final View viewBlank;

  private CommonViewTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTitle,
      @NonNull TextView leftTitleIcon, @NonNull TextView rightTitleIcon,
      @NonNull LinearLayout rlBg, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.leftTitleIcon = leftTitleIcon;
    this.rightTitleIcon = rightTitleIcon;
    this.rlBg = rlBg;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout parameters be built for that
    // parent, while the inflater still returns the root instead of the parent.
    View root = inflater.inflate(R.layout.common_view_title, parent, false);
    // addView needs a non-null parent; calling with attachToParent true and a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewTitleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: if the layout has center_title and left_title_icon but no right_title_icon, the
    // third lookup returns null and missingId is "rightTitleIcon". The throw reports that name,
    // and later views are never looked up.
    missingId: {
      id = R.id.center_title;
      missingId = "centerTitle";
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.left_title_icon;
      missingId = "leftTitleIcon";
      TextView leftTitleIcon = rootView.findViewById(id);
      if (leftTitleIcon == null) {
        break missingId;
      }

      id = R.id.right_title_icon;
      missingId = "rightTitleIcon";
      TextView rightTitleIcon = rootView.findViewById(id);
      if (rightTitleIcon == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      missingId = "rlBg";
      LinearLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.view_blank;
      missingId = "viewBlank";
      View viewBlank = rootView.findViewById(id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element; other root types throw
      // ClassCastException.
      return new CommonViewTitleBinding((LinearLayout) rootView, centerTitle, leftTitleIcon,
          rightTitleIcon, rlBg, viewBlank);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
