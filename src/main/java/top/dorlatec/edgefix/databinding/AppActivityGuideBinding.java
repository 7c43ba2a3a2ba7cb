/*
 * Binds the app_activity_guide layout, a RelativeLayout root holding a ViewPager, a TextView, an
 * ImageView and three layout containers. Both inflate overloads end in bind, which resolves six
 * required views by ID in a fixed order and stores them in public final fields alongside the root.
 * If any lookup fails, bind throws a NullPointerException naming the first missing field, so a
 * returned binding always has every field set.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import top.dorlatec.edgefix.R;

/**
 * A view binding for the layout resource app_activity_guide.xml.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 * @see #getRoot()
 */
public final class AppActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout inLl;

  @NonNull
  public final ViewPager inViewpager;

  @NonNull
  public final ImageView ivLightDots;

  @NonNull
  public final RelativeLayout rlDots;

  private AppActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView btNext, @NonNull LinearLayout inLl,
      @NonNull ViewPager inViewpager, @NonNull ImageView ivLightDots,
      @NonNull RelativeLayout rlDots) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btNext = btNext;
    this.inLl = inLl;
    this.inViewpager = inViewpager;
    this.ivLightDots = ivLightDots;
    this.rlDots = rlDots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into the parent object, and returns a binding object.
   */
  @NonNull
  public static AppActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout params; attaching happens through the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Lookups run in field order and name is updated before each, so the exception reports only
    // the first missing ID; if in_ll and in_viewpager were both absent, the message would name
    // inLl and the later IDs would never be checked.
    missingId: {
      id = R.id.activity_main;
      name = "activityMain";
      RelativeLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.bt_next;
      name = "btNext";
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.in_ll;
      name = "inLl";
      LinearLayout inLl = rootView.findViewById(id);
      if (inLl == null) {
        break missingId;
      }

      id = R.id.in_viewpager;
      name = "inViewpager";
      // findViewById infers its type from this local, so a view with this ID that is not a
      // ViewPager fails with ClassCastException rather than the missing-view error.
      ViewPager inViewpager = rootView.findViewById(id);
      if (inViewpager == null) {
        break missingId;
      }

      id = R.id.iv_light_dots;
      name = "ivLightDots";
      ImageView ivLightDots = rootView.findViewById(id);
      if (ivLightDots == null) {
        break missingId;
      }

      id = R.id.rl_dots;
      name = "rlDots";
      RelativeLayout rlDots = rootView.findViewById(id);
      if (rlDots == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; binding any other root type
      // fails here.
      return new AppActivityGuideBinding((RelativeLayout) rootView, activityMain, btNext, inLl,
          inViewpager, ivLightDots, rlDots);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
