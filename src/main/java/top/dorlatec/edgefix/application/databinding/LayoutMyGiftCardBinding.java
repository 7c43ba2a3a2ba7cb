/*
 * Binds layout_my_gift_card, a LinearLayout root holding a ViewPager, a QMUITabSegment from the
 * QMUI library and a LinearLayout. inflate creates the tree and bind fetches all three by ID,
 * throwing on the first one absent; the binding only stores references and does not connect the
 * tab segment to the pager.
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

public final class LayoutMyGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final LinearLayout llMyCard;

  @NonNull
  public final QMUITabSegment tabSegment;

  private LayoutMyGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentViewPager, @NonNull LinearLayout llMyCard,
      @NonNull QMUITabSegment tabSegment) {
    this.rootView = rootView;
    this.contentViewPager = contentViewPager;
    this.llMyCard = llMyCard;
    this.tabSegment = tabSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached by addView below so bind is
    // handed the root, not the parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGiftCardBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "contentViewPager";
      ViewPager contentViewPager = rootView.findViewById(R.id.content_view_pager);
      if (contentViewPager == null) {
        break missingId;
      }

      missingId = "llMyCard";
      LinearLayout llMyCard = rootView.findViewById(R.id.ll_my_card);
      if (llMyCard == null) {
        break missingId;
      }

      missingId = "tabSegment";
      // This resource ID is written tabSegment, not in the underscore form the other lookups use,
      // so the layout must declare exactly that name.
      QMUITabSegment tabSegment = rootView.findViewById(R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      return new LayoutMyGiftCardBinding((LinearLayout) rootView, contentViewPager, llMyCard,
          tabSegment);
    }
    // The block is left only through a break, so at this point missingId always holds the name of
    // the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
