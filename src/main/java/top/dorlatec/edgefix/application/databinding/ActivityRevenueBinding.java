/*
 * Binds the activity_revenue layout, a LinearLayout root holding a ViewPager, a SlidingTabLayout
 * and a TitleBarView, to typed final fields. Both inflate overloads inflate the layout and
 * delegate to bind. bind finds the three views by resource ID and returns an instance only when
 * all exist; otherwise it throws, naming the first absent field.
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

public final class ActivityRevenueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView title;

  private ActivityRevenueBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout parameters, leaving placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout parameters, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this labeled block on a null lookup skips the return and reaches the throw,
    // with missingId already set to the field being looked up. Missing both tab_layout and title
    // reports tabLayout, since it is checked first.
    missingId: {
      missingId = "contentViewPager";
      ViewPager contentViewPager = rootView.findViewById(R.id.content_view_pager);
      if (contentViewPager == null) {
        break missingId;
      }

      missingId = "tabLayout";
      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityRevenueBinding((LinearLayout) rootView, contentViewPager, tabLayout,
          title);
    }
    // For example, an absent R.id.content_view_pager gives "Missing required view with ID:
    // contentViewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
