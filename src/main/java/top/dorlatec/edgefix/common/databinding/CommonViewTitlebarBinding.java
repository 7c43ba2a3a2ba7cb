/*
 * Binds the common_view_titlebar layout, inflated directly into a caller's container, to ten child
 * views: four ImageViews, two LinearLayouts, three CustomThicknessTextViews and a plain View.
 * Inflation requires a parent, which then serves as the root that bind searches and getRoot
 * returns. bind resolves the children in a fixed order and throws a NullPointerException naming
 * the first one not found, so every field of a returned instance is set.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class CommonViewTitlebarBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate it is the container supplied by the caller,
   * not a view created for this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight2Has;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final CustomThicknessTextView tvLeft;

  @NonNull
  public final CustomThicknessTextView tvRight;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Typed as plain View, so any kind of view with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private CommonViewTitlebarBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight2, @NonNull ImageView ivRight2Has,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull CustomThicknessTextView tvLeft, @NonNull CustomThicknessTextView tvRight,
      @NonNull CustomThicknessTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight2Has = ivRight2Has;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked so a null parent fails at once with the message "parent" instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the inflated contents to parent. The returned view is discarded and
    // parent is bound, so the lookups cover the newly added children.
    inflater.inflate(R.layout.common_view_titlebar, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewTitlebarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run from ivLeft through viewLine. Example: in a layout without iv_right2_has,
    // ivLeft, ivRight and ivRight2 resolve, then the block breaks with missingId "ivRight2Has".
    missingId: {
      id = R.id.iv_left;
      missingId = "ivLeft";
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      missingId = "ivRight2";
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right2_has;
      missingId = "ivRight2Has";
      ImageView ivRight2Has = rootView.findViewById(id);
      if (ivRight2Has == null) {
        break missingId;
      }

      id = R.id.layout_left;
      missingId = "layoutLeft";
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      missingId = "tvLeft";
      // findViewById's generic result is cast on assignment. A view under tv_left that is not a
      // CustomThicknessTextView therefore throws ClassCastException instead of reaching the
      // missing-view error.
      CustomThicknessTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      CustomThicknessTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // No root cast is needed because the root is kept as a plain View, so bind works on any
      // container that holds all ten IDs.
      return new CommonViewTitlebarBinding(rootView, ivLeft, ivRight, ivRight2, ivRight2Has,
          layoutLeft, layoutRight, tvLeft, tvRight, tvTitle, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
