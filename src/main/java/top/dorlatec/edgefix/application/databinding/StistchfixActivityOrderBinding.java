/*
 * Binds the stistchfix_activity_order layout: a RelativeLayout root with a LinearLayout, a
 * ViewPager, an ImageView, another RelativeLayout and a TitleBarView. The inflate overloads build
 * the tree and call bind, which resolves the five children by ID in field order. The binding is
 * built only when all five are present; otherwise bind throws with the first missing field name.
 * getRoot returns a RelativeLayout, so bind expects a root of that type.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StistchfixActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inLl;

  @NonNull
  public final ViewPager inViewpager;

  @NonNull
  public final ImageView ivLightDots;

  @NonNull
  public final RelativeLayout rlDots;

  @NonNull
  public final TitleBarView title;

  private StistchfixActivityOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inLl, @NonNull ViewPager inViewpager, @NonNull ImageView ivLightDots,
      @NonNull RelativeLayout rlDots, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.inLl = inLl;
    this.inViewpager = inViewpager;
    this.ivLightDots = ivLightDots;
    this.rlDots = rlDots;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StistchfixActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StistchfixActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only supplies layout params. addView attaches afterwards
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stistchfix_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StistchfixActivityOrderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Order matters for the message: with in_ll present and both in_viewpager and rl_dots absent,
    // the NullPointerException names inViewpager.
    missingId: {
      missingId = "inLl";
      LinearLayout inLl = (LinearLayout) rootView.findViewById(R.id.in_ll);
      if (inLl == null) {
        break missingId;
      }

      missingId = "inViewpager";
      ViewPager inViewpager = (ViewPager) rootView.findViewById(R.id.in_viewpager);
      if (inViewpager == null) {
        break missingId;
      }

      missingId = "ivLightDots";
      ImageView ivLightDots = (ImageView) rootView.findViewById(R.id.iv_light_dots);
      if (ivLightDots == null) {
        break missingId;
      }

      missingId = "rlDots";
      RelativeLayout rlDots = (RelativeLayout) rootView.findViewById(R.id.rl_dots);
      if (rlDots == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so binding a view tree whose root is another type
      // throws ClassCastException even if every child is found.
      return new StistchfixActivityOrderBinding((RelativeLayout) rootView, inLl, inViewpager,
          ivLightDots, rlDots, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
