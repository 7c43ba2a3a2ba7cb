/*
 * Ties the views of the activity_coupon layout to typed final fields. inflate builds the view tree
 * and passes its root to bind, which finds a ViewPager, a SlidingTabLayout and a TitleBarView by
 * ID and hands them to the private constructor, so bind is the only way an instance is made.
 * getRoot then returns the root that bind received.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.tablayout.SlidingTabLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView title;

  private ActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull SlidingTabLayout tabLayout,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // which is what bind needs. A given parent still supplies the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The first view not found sets missingId and breaks to the throw, and later views are not
    // looked up.
    missingId: {
      id = R.id.content_view_pager;
      ViewPager contentViewPager = (ViewPager) rootView.findViewById(id);
      if (contentViewPager == null) {
        missingId = "contentViewPager";
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = (TitleBarView) rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      return new ActivityCouponBinding((LinearLayout) rootView, contentViewPager, tabLayout, title);
    }
    // Example: a layout with no tab_layout view gives "Missing required view with ID: tabLayout",
    // which names the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
