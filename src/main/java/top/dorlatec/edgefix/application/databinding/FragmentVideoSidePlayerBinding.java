/*
 * Binds the fragment_video_side_player layout, exposing an image view, a text view, a
 * FlexibleVerticalViewPager and a plain View as final fields beside the RelativeLayout root.
 * Callers either inflate through the overloads, which delegate to bind, or call bind on a view
 * they already hold. bind resolves each child and fails with a NullPointerException naming the
 * first missing field; otherwise it constructs the holder once.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.viewpager.FlexibleVerticalViewPager;

public final class FragmentVideoSidePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final FlexibleVerticalViewPager verticalViewPager;

  /**
   * Typed only as View, since bind takes whatever view carries view_bottom without narrowing its
   * class.
   */
  @NonNull
  public final View viewBottom;

  private FragmentVideoSidePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull TextView tvMore,
      @NonNull FlexibleVerticalViewPager verticalViewPager, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvMore = tvMore;
    this.verticalViewPager = verticalViewPager;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSidePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSidePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_side_player, parent, false);
    // parent may be null only when attachToParent is false; otherwise calling addView on it
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSidePlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // The label shares the variable's name, which Java allows because labels have their own
    // namespace; a break here jumps straight to the throw with missingId holding the field just
    // tried.
    missingId: {
      id = R.id.iv_more;
      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vertical_view_pager;
      missingId = "verticalViewPager";
      FlexibleVerticalViewPager verticalViewPager = rootView.findViewById(id);
      if (verticalViewPager == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      missingId = "viewBottom";
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the holder is set.
      return new FragmentVideoSidePlayerBinding((RelativeLayout) rootView, ivMore, tvMore,
          verticalViewPager, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
