/*
 * Holds typed references to the seven views of layout_item_player_recommend, among them custom
 * widgets from the common widget package and a RecyclerView. inflate creates the view tree and
 * passes its root to bind, which finds each view by ID in a fixed order and constructs the binding
 * only if all are present. The fields are final and set once, so the binding reflects the tree as
 * it was at bind time.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.expandable.FoldableTextView;

public final class LayoutItemPlayerRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recyclerViewMany;

  @NonNull
  public final FoldableTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvNickName;

  @NonNull
  public final CustomThicknessTextView tvRecommendText;

  private LayoutItemPlayerRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivUserStatus,
      @NonNull LinearLayout llUser, @NonNull RecyclerView recyclerViewMany,
      @NonNull FoldableTextView tvContent, @NonNull CustomThicknessTextView tvNickName,
      @NonNull CustomThicknessTextView tvRecommendText) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivUserStatus = ivUserStatus;
    this.llUser = llUser;
    this.recyclerViewMany = recyclerViewMany;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvRecommendText = tvRecommendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlayerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlayerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView below so that bind
    // receives the root itself. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_player_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlayerRecommendBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "ivHead";
      // The assignment casts the found view; if iv_head in the layout is of another view type,
      // this throws ClassCastException instead of reporting a missing view.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivUserStatus";
      ImageView ivUserStatus = rootView.findViewById(R.id.iv_user_status);
      if (ivUserStatus == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "recyclerViewMany";
      RecyclerView recyclerViewMany = rootView.findViewById(R.id.recyclerView_many);
      if (recyclerViewMany == null) {
        break missingId;
      }

      missingId = "tvContent";
      FoldableTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNickName";
      CustomThicknessTextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      missingId = "tvRecommendText";
      CustomThicknessTextView tvRecommendText = rootView.findViewById(R.id.tv_recommend_text);
      if (tvRecommendText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutItemPlayerRecommendBinding((LinearLayout) rootView, ivHead, ivUserStatus,
          llUser, recyclerViewMany, tvContent, tvNickName, tvRecommendText);
    }
    // Lookups run in field order, so with tv_content and tv_nick_name both missing, the message
    // names tvContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
