/*
 * Binds three views of the activity_gift_main layout, a QMUITabSegment, a TitleBarView and a
 * ViewPager, to typed final fields. inflate creates the tree and passes its root to bind. bind
 * finds the three views by ID and builds the binding only if all of them exist, and the root
 * itself must be a LinearLayout.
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

public final class ActivityGiftMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the QMUI library's QMUITabSegment, so bind casts the view under the tabSegment ID to
   * this type.
   */
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGiftMainBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns a root with no parent that is not attached to any hierarchy.
   */
  @NonNull
  public static ActivityGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent. The parent only
    // provides layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_gift_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // This ID is camelCase, so the reported name matches it exactly: "Missing required view with
      // ID: tabSegment".
      id = R.id.tabSegment;
      QMUITabSegment tabSegment = (QMUITabSegment) rootView.findViewById(id);
      if (tabSegment == null) {
        missingId = "tabSegment";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = (TitleBarView) rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      return new ActivityGiftMainBinding((LinearLayout) rootView, tabSegment, title, viewPager);
    }
    // Reached only through a break; on success the return inside the block exits first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
