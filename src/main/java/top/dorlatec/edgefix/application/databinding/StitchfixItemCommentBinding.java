/*
 * Binds the stitchfix_item_comment layout: a LinearLayout root with five required children, namely
 * a CommentsView, a nested LinearLayout, a BGASortableNinePhotoLayout and two TextViews. inflate
 * inflates R.layout.stitchfix_item_comment and passes the root to bind. bind resolves each child
 * by id and either returns a binding with every field set, or throws a NullPointerException naming
 * the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.CommentsView;

public final class StitchfixItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentsView comments;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final BGASortableNinePhotoLayout snplMomentAddPhotos;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitles;

  private StitchfixItemCommentBinding(@NonNull LinearLayout rootView, @NonNull CommentsView comments,
      @NonNull LinearLayout llComment, @NonNull BGASortableNinePhotoLayout snplMomentAddPhotos,
      @NonNull TextView tvDesc, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.comments = comments;
    this.llComment = llComment;
    this.snplMomentAddPhotos = snplMomentAddPhotos;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.stitchfix_item_comment, parent, false);
    // parent must be non-null when attachToParent is true. The manual addView runs before bind, so
    // the view stays attached even if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemCommentBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the order comments, llComment, snplMomentAddPhotos, tvDesc, tvTitles, and the
    // first null skips the rest. Example: with ll_comment present but tv_desc missing, the error
    // reads "Missing required view with ID: tvDesc".
    missingId: {
      missingId = "comments";
      CommentsView comments = rootView.findViewById(R.id.comments);
      if (comments == null) {
        break missingId;
      }

      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "snplMomentAddPhotos";
      // The found view is cast to BGASortableNinePhotoLayout. A different widget under
      // snpl_moment_add_photos throws ClassCastException rather than a missing-view error.
      BGASortableNinePhotoLayout snplMomentAddPhotos = rootView.findViewById(R.id.snpl_moment_add_photos);
      if (snplMomentAddPhotos == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout. Any other type fails here after all
      // five children were found.
      return new StitchfixItemCommentBinding((LinearLayout) rootView, comments, llComment,
          snplMomentAddPhotos, tvDesc, tvTitles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
