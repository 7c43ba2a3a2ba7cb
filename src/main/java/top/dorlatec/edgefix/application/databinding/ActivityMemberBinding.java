/*
 * Binds the four required child views of the activity_member layout to typed fields on a holder
 * whose root is a RelativeLayout. inflate builds the tree and passes its root to bind. bind looks
 * up each ID in order, then either builds the holder or throws, naming the first missing view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.tablayout.SlidingTabLayout;

/**
 * Only bind calls the private constructor, and only after every lookup succeeds, so all four child
 * fields are non-null.
 */
public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBarView title, @NonNull TextView tvInvite,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvInvite = tvInvite;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind gets the root and not the parent. A parent, when
    // passed, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // A true attachToParent needs a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    String missingId;
    // A null lookup breaks out with missingId still naming that field. For example, a missing
    // view_pager yields "Missing required view with ID: viewPager".
    missingId: {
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

      missingId = "tvInvite";
      TextView tvInvite = rootView.findViewById(R.id.tv_invite);
      if (tvInvite == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the other holders here, the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityMemberBinding((RelativeLayout) rootView, tabLayout, title, tvInvite,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
