/*
 * Binds the fragment_home layout to five typed child views and its RelativeLayout root. inflate
 * creates the tree and hands it to bind, which looks up each child by id in a fixed order and
 * calls the private constructor only when all five are present. The first absent view aborts with
 * a NullPointerException naming its field. The fields are final, so a binding keeps the views
 * found at bind time.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.tablayout.SlidingTabLayout;
import top.dorlatec.edgefix.common.widget.viewpager.NoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final View viewTopAlpha;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager, @NonNull View viewTopAlpha) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTopAlpha = viewTopAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own XML layout parameters are not applied, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      // Lookups run in this fixed order, so if several views are absent the message names only the
      // first; with tabLayout and viewPager both absent it reads "Missing required view with ID:
      // tabLayout".
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingId = "tabLayout";
      // findViewById casts to SlidingTabLayout at this assignment, so a different widget under
      // tab_layout throws ClassCastException rather than taking the missing-view path.
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_alpha;
      missingId = "viewTopAlpha";
      View viewTopAlpha = rootView.findViewById(id);
      if (viewTopAlpha == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, ivSearch, rlTitle, tabLayout,
          viewPager, viewTopAlpha);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
