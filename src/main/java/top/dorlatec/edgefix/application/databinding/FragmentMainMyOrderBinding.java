/*
 * Wraps the R.layout.fragment_main_my_order view tree and keeps typed references to its tab
 * segment, title bar and view pager. Either inflate overload hands the root to bind. bind finds
 * the three views in order and throws on the first one that is absent; otherwise it builds the
 * instance through the private constructor, with the root cast to LinearLayout.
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

import com.qmuiteam.qmui.widget.QMUITabSegment;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class FragmentMainMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment tabSegment, @NonNull TitleBarView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from parent while
    // attachment stays under the attachToParent flag. parent must be non-null when that flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMyOrderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Checks run in the order tabSegment, title, viewPager. If both title and view_pager are
    // missing, only "title" is reported, because the block exits at the first null.
    missingId: {
      missingId = "tabSegment";
      QMUITabSegment tabSegment = rootView.findViewById(R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all three lookups have passed.
      return new FragmentMainMyOrderBinding((LinearLayout) rootView, tabSegment, title, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
