/*
 * Binds the item_comment_list_children layout, a LinearLayout root whose twelve referenced
 * descendants are a circular avatar, four icons, two nested layouts and five text views. It reuses
 * several ids that the item_comment_list layout also uses (iv_head, iv_like, iv_user_status,
 * ll_prise, tv_content, tv_like_count, tv_name, tv_time). bind therefore has to receive a root
 * inflated from this layout. Otherwise the shared lookups can succeed and the first failure comes
 * later, at a reply-specific id.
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
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class ItemCommentListChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  /**
   * This is the first lookup specific to this layout. A root from item_comment_list passes the two
   * lookups before it and throws here unless its tree happens to contain an iv_reply_type view.
   */
  @NonNull
  public final ImageView ivReplyType;

  @NonNull
  public final ImageView ivReplyUserStatus;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final LinearLayout llPrise;

  @NonNull
  public final LinearLayout llReplyUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentListChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivReplyType,
      @NonNull ImageView ivReplyUserStatus, @NonNull ImageView ivUserStatus,
      @NonNull LinearLayout llPrise, @NonNull LinearLayout llReplyUser,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvReplyName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivReplyType = ivReplyType;
    this.ivReplyUserStatus = ivReplyUserStatus;
    this.ivUserStatus = ivUserStatus;
    this.llPrise = llPrise;
    this.llReplyUser = llReplyUser;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done below. With
    // attachToParent true, the parent must therefore be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_comment_list_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListChildrenBinding bind(@NonNull View rootView) {
    String missingId;
    // Each field name is stored in missingId before its lookup, and a failed lookup breaks out
    // with that name intact. For example, if only tv_reply_name is absent, eleven lookups run and
    // the exception message ends in "tvReplyName".
    missingId: {
      missingId = "ivHead";
      // The result is assigned to CircleImageView, so the view with id iv_head must be of that
      // class, or a ClassCastException is thrown instead of the missing-view message.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "ivReplyType";
      ImageView ivReplyType = rootView.findViewById(R.id.iv_reply_type);
      if (ivReplyType == null) {
        break missingId;
      }

      missingId = "ivReplyUserStatus";
      ImageView ivReplyUserStatus = rootView.findViewById(R.id.iv_reply_user_status);
      if (ivReplyUserStatus == null) {
        break missingId;
      }

      missingId = "ivUserStatus";
      ImageView ivUserStatus = rootView.findViewById(R.id.iv_user_status);
      if (ivUserStatus == null) {
        break missingId;
      }

      missingId = "llPrise";
      LinearLayout llPrise = rootView.findViewById(R.id.ll_prise);
      if (llPrise == null) {
        break missingId;
      }

      missingId = "llReplyUser";
      LinearLayout llReplyUser = rootView.findViewById(R.id.ll_reply_user);
      if (llReplyUser == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvReplyName";
      TextView tvReplyName = rootView.findViewById(R.id.tv_reply_name);
      if (tvReplyName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor takes these arguments by position, and many share a type, so their order
      // must match the parameter list exactly. The cast also requires the root to be a
      // LinearLayout.
      return new ItemCommentListChildrenBinding((LinearLayout) rootView, ivHead, ivLike, ivReplyType,
          ivReplyUserStatus, ivUserStatus, llPrise, llReplyUser, tvContent, tvLikeCount, tvName,
          tvReplyName, tvTime);
    }
    // Only a break reaches this throw. Its message names the field, not the layout id, so
    // "ivReplyUserStatus" points to the view with id iv_reply_user_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
