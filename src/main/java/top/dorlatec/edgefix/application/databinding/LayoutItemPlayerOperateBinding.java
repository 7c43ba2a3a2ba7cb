/*
 * Holds typed references to the twelve views of layout_item_player_operate: four ImageViews, four
 * LinearLayouts and four TextViews. inflate builds the tree from the layout resource and hands its
 * root to bind, which looks each view up by ID once and stores it in a final field, so callers
 * reach the views through the fields without further lookups. A binding is created only when every
 * view is found; otherwise bind throws before any binding object exists.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutItemPlayerOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llDislike;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvZan;

  private LayoutItemPlayerOperateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDislike, @NonNull ImageView ivReply, @NonNull ImageView ivShare,
      @NonNull ImageView ivZan, @NonNull LinearLayout llDislike, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llZan, @NonNull TextView tvDislike,
      @NonNull TextView tvReply, @NonNull TextView tvShare, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivDislike = ivDislike;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.llDislike = llDislike;
    this.llReply = llReply;
    this.llShare = llShare;
    this.llZan = llZan;
    this.tvDislike = tvDislike;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlayerOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlayerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it; attaching is done below by addView,
    // so bind gets the inflated root and not the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_player_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlayerOperateBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "ivDislike";
      // findViewById searches rootView and its descendants; a null result means no view in this
      // tree carries the ID.
      ImageView ivDislike = rootView.findViewById(R.id.iv_dislike);
      if (ivDislike == null) {
        break missingId;
      }

      missingId = "ivReply";
      ImageView ivReply = rootView.findViewById(R.id.iv_reply);
      if (ivReply == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivZan";
      ImageView ivZan = rootView.findViewById(R.id.iv_zan);
      if (ivZan == null) {
        break missingId;
      }

      missingId = "llDislike";
      LinearLayout llDislike = rootView.findViewById(R.id.ll_dislike);
      if (llDislike == null) {
        break missingId;
      }

      missingId = "llReply";
      LinearLayout llReply = rootView.findViewById(R.id.ll_reply);
      if (llReply == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.ll_share);
      if (llShare == null) {
        break missingId;
      }

      missingId = "llZan";
      LinearLayout llZan = rootView.findViewById(R.id.ll_zan);
      if (llZan == null) {
        break missingId;
      }

      missingId = "tvDislike";
      TextView tvDislike = rootView.findViewById(R.id.tv_dislike);
      if (tvDislike == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvZan";
      TextView tvZan = rootView.findViewById(R.id.tv_zan);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root isn't a LinearLayout.
      return new LayoutItemPlayerOperateBinding((LinearLayout) rootView, ivDislike, ivReply,
          ivShare, ivZan, llDislike, llReply, llShare, llZan, tvDislike, tvReply, tvShare, tvZan);
    }
    // Only the first missing view is reported: if iv_reply and tv_zan are both absent, the lookups
    // stop at ivReply and the message reads "Missing required view with ID: ivReply".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
