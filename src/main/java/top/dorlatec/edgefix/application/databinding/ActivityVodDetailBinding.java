/*
 * Binds activity_vod_detail, a RelativeLayout root, into seven typed fields, one of which is a
 * nested binding over the ll_item_player_bottom_comment view. The inflate overloads inflate the
 * layout and forward its root to bind. bind resolves each view in a fixed order and throws, naming
 * the first one it cannot find. A returned instance therefore has every field set and never
 * changes.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ActivityVodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVideoMainCover;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LayoutItemPlayerBottomCommentBinding llItemPlayerBottomComment;

  /**
   * This field and viewTopAlpha are typed as plain View: bind applies no cast to them, so a view
   * of any type with the matching id is accepted.
   */
  @NonNull
  public final View viewBottomAlpha;

  @NonNull
  public final View viewTopAlpha;

  private ActivityVodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivVideoMainCover, @NonNull LinearLayout llBack,
      @NonNull LayoutItemPlayerBottomCommentBinding llItemPlayerBottomComment,
      @NonNull View viewBottomAlpha, @NonNull View viewTopAlpha) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivVideoMainCover = ivVideoMainCover;
    this.llBack = llBack;
    this.llItemPlayerBottomComment = llItemPlayerBottomComment;
    this.viewBottomAlpha = viewBottomAlpha;
    this.viewTopAlpha = viewTopAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result is a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the addView below
    // attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out to the throw with missingId naming that view; only the first
    // missing view, in field order, is ever reported.
    missingView: {
      missingId = "flContainer";
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingView;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingView;
      }

      missingId = "ivVideoMainCover";
      ImageView ivVideoMainCover = (ImageView) rootView.findViewById(R.id.iv_video_main_cover);
      if (ivVideoMainCover == null) {
        break missingView;
      }

      missingId = "llBack";
      LinearLayout llBack = (LinearLayout) rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingView;
      }

      missingId = "llItemPlayerBottomComment";
      // Fetched as a plain View and immediately wrapped by
      // LayoutItemPlayerBottomCommentBinding.bind, so the field exposes that binding instead of
      // the view.
      View llItemPlayerBottomComment = rootView.findViewById(R.id.ll_item_player_bottom_comment);
      if (llItemPlayerBottomComment == null) {
        break missingView;
      }
      LayoutItemPlayerBottomCommentBinding binding_llItemPlayerBottomComment = LayoutItemPlayerBottomCommentBinding.bind(llItemPlayerBottomComment);

      missingId = "viewBottomAlpha";
      // No cast is applied here, unlike the typed lookups above, so the only way this step fails
      // is an absent id.
      View viewBottomAlpha = rootView.findViewById(R.id.view_bottom_alpha);
      if (viewBottomAlpha == null) {
        break missingView;
      }

      missingId = "viewTopAlpha";
      View viewTopAlpha = rootView.findViewById(R.id.view_top_alpha);
      if (viewTopAlpha == null) {
        break missingView;
      }

      // Casting the root to RelativeLayout assumes that is the layout's root type; otherwise this
      // throws ClassCastException after all lookups succeeded.
      return new ActivityVodDetailBinding((RelativeLayout) rootView, flContainer, ivBack,
          ivVideoMainCover, llBack, binding_llItemPlayerBottomComment, viewBottomAlpha,
          viewTopAlpha);
    }
    // Only reached through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
