/*
 * Gives typed access to the three child views of the stitchfix_activity_wallet layout and to its
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the
 * ViewPager, the QMUITabSegment and the TitleBarView by ID, in that order, before calling the
 * private constructor.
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

public final class StitchfixActivityWalletBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TitleBarView title;

  private StitchfixActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull QMUITabSegment tabSegment,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.tabSegment = tabSegment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater. The parent, if given, only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityWalletBinding bind(@NonNull View rootView) {
    // Tracks the name of the view being looked up so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "contentViewPager";
      ViewPager contentViewPager = rootView.findViewById(R.id.content_view_pager);
      if (contentViewPager == null) {
        break missingId;
      }

      // missingId holds the Java field name, not the resource ID; here the two happen to read
      // alike.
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

      return new StitchfixActivityWalletBinding((LinearLayout) rootView, contentViewPager,
          tabSegment, title);
    }
    // Runs only after a break, so missingId names the first view for which findViewById returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
