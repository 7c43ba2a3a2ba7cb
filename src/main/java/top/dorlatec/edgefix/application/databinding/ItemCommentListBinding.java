/*
 * Binds the item_comment_list layout, a LinearLayout root whose fourteen referenced descendants
 * are a circular avatar image, four icons, three nested layouts, a RecyclerView and five text
 * views. inflate builds the tree detached and hands it to bind. bind resolves every child by id in
 * a fixed order and stores each in a final field, so code that fills a comment row can set texts,
 * images and the list's adapter without further lookups.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom CircleImageView, so whatever view carries iv_head must be that class or a
   * subclass, or the lookup assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoadingMore;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final LinearLayout llNoLoading;

  @NonNull
  public final LinearLayout llPrise;

  /**
   * Declared as a RelativeLayout, and bind assigns the ll_show_reply lookup to that type, so the
   * layout must use a RelativeLayout there.
   */
  @NonNull
  public final RelativeLayout llShowReply;

  /**
   * Found by the id recyclerView rather than a snake_case id like the other fields, so that exact
   * id must stay in the layout for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowReply;

  @NonNull
  public final TextView tvTime;

  private ItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivLoadingMore, @NonNull ImageView ivReply,
      @NonNull ImageView ivUserStatus, @NonNull LinearLayout llNoLoading,
      @NonNull LinearLayout llPrise, @NonNull RelativeLayout llShowReply,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvShowReply,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLoadingMore = ivLoadingMore;
    this.ivReply = ivReply;
    this.ivUserStatus = ivUserStatus;
    this.llNoLoading = llNoLoading;
    this.llPrise = llPrise;
    this.llShowReply = llShowReply;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvShowReply = tvShowReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. The explicit addView below does
    // the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in the order the fields are declared, and the first null stops the rest. If
    // the layout omitted iv_reply, the first four lookups succeed, the message reads "Missing
    // required view with ID: ivReply", and the ten views after it are never searched.
    missingId: {
      missingId = "ivHead";
      // findViewById searches the root and all its descendants and returns the first match, so
      // each id only has to exist somewhere in this tree, not as a direct child.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "ivLoadingMore";
      ImageView ivLoadingMore = rootView.findViewById(R.id.iv_loading_more);
      if (ivLoadingMore == null) {
        break missingId;
      }

      missingId = "ivReply";
      ImageView ivReply = rootView.findViewById(R.id.iv_reply);
      if (ivReply == null) {
        break missingId;
      }

      missingId = "ivUserStatus";
      ImageView ivUserStatus = rootView.findViewById(R.id.iv_user_status);
      if (ivUserStatus == null) {
        break missingId;
      }

      missingId = "llNoLoading";
      LinearLayout llNoLoading = rootView.findViewById(R.id.ll_no_loading);
      if (llNoLoading == null) {
        break missingId;
      }

      missingId = "llPrise";
      LinearLayout llPrise = rootView.findViewById(R.id.ll_prise);
      if (llPrise == null) {
        break missingId;
      }

      missingId = "llShowReply";
      RelativeLayout llShowReply = rootView.findViewById(R.id.ll_show_reply);
      if (llShowReply == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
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

      missingId = "tvShowReply";
      TextView tvShowReply = rootView.findViewById(R.id.tv_show_reply);
      if (tvShowReply == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // five TextViews, so swapping tvName and tvTime would still compile but would bind the wrong
      // views.
      return new ItemCommentListBinding((LinearLayout) rootView, ivHead, ivLike, ivLoadingMore,
          ivReply, ivUserStatus, llNoLoading, llPrise, llShowReply, recyclerView, tvContent,
          tvLikeCount, tvName, tvShowReply, tvTime);
    }
    // Reached only by a break, because a full set of views returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
