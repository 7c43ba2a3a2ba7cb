/*
 * Binds the view_player_content layout, whose root is a RelativeLayout, to typed fields. The
 * fields cover two ImageViews, a TextView, a TXCloudVideoView and three nested bindings for
 * included sub-layouts. For each included layout, bind finds the included root by ID and passes it
 * to that layout's own binding class, so one call wires the whole tree. Both inflate overloads end
 * in bind. The private constructor means every instance comes from that path.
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

import com.tencent.rtmp.ui.TXCloudVideoView;

import top.dorlatec.edgefix.application.R;

public final class ViewPlayerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlayerCover;

  /**
   * This field holds a binding object, not a View; the included layout's root is reached through
   * its getRoot.
   */
  @NonNull
  public final LayoutItemPlayerOperateBinding llItemPlayerOperate;

  @NonNull
  public final LayoutItemPlayerRecommendBinding llItemPlayerRecommend;

  @NonNull
  public final LayoutItemPlayerRecommendPhotoBinding llItemPlayerRecommendPhoto;

  @NonNull
  public final TXCloudVideoView playerCloudView;

  @NonNull
  public final TextView viewBack;

  private ViewPlayerContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPause,
      @NonNull ImageView ivPlayerCover,
      @NonNull LayoutItemPlayerOperateBinding llItemPlayerOperate,
      @NonNull LayoutItemPlayerRecommendBinding llItemPlayerRecommend,
      @NonNull LayoutItemPlayerRecommendPhotoBinding llItemPlayerRecommendPhoto,
      @NonNull TXCloudVideoView playerCloudView, @NonNull TextView viewBack) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.ivPlayerCover = ivPlayerCover;
    this.llItemPlayerOperate = llItemPlayerOperate;
    this.llItemPlayerRecommend = llItemPlayerRecommend;
    this.llItemPlayerRecommendPhoto = llItemPlayerRecommendPhoto;
    this.playerCloudView = playerCloudView;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.view_player_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerContentBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingId;
    // The lookups run in the order shown. The first null breaks to the throw with missingId naming
    // that field, so later views, including the nested bindings after it, are never resolved.
    missingId: {
      id = R.id.iv_pause;
      missingId = "ivPause";
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_player_cover;
      missingId = "ivPlayerCover";
      ImageView ivPlayerCover = rootView.findViewById(id);
      if (ivPlayerCover == null) {
        break missingId;
      }

      id = R.id.ll_item_player_operate;
      missingId = "llItemPlayerOperate";
      // This view is fetched as a plain View because the ID belongs to the included layout's root;
      // the typed binding is built from it after the null check.
      View llItemPlayerOperate = rootView.findViewById(id);
      if (llItemPlayerOperate == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. Anything it
      // throws propagates straight out of this method rather than through the missingId message.
      LayoutItemPlayerOperateBinding binding_llItemPlayerOperate = LayoutItemPlayerOperateBinding.bind(llItemPlayerOperate);

      id = R.id.ll_item_player_recommend;
      missingId = "llItemPlayerRecommend";
      View llItemPlayerRecommend = rootView.findViewById(id);
      if (llItemPlayerRecommend == null) {
        break missingId;
      }
      LayoutItemPlayerRecommendBinding binding_llItemPlayerRecommend = LayoutItemPlayerRecommendBinding.bind(llItemPlayerRecommend);

      id = R.id.ll_item_player_recommend_photo;
      missingId = "llItemPlayerRecommendPhoto";
      View llItemPlayerRecommendPhoto = rootView.findViewById(id);
      if (llItemPlayerRecommendPhoto == null) {
        break missingId;
      }
      LayoutItemPlayerRecommendPhotoBinding binding_llItemPlayerRecommendPhoto = LayoutItemPlayerRecommendPhotoBinding.bind(llItemPlayerRecommendPhoto);

      id = R.id.player_cloud_view;
      missingId = "playerCloudView";
      // A view with this ID of any other type fails here with ClassCastException.
      TXCloudVideoView playerCloudView = rootView.findViewById(id);
      if (playerCloudView == null) {
        break missingId;
      }

      id = R.id.view_back;
      missingId = "viewBack";
      TextView viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewPlayerContentBinding((RelativeLayout) rootView, ivPause, ivPlayerCover,
          binding_llItemPlayerOperate, binding_llItemPlayerRecommend,
          binding_llItemPlayerRecommendPhoto, playerCloudView, viewBack);
    }
    // This covers only IDs looked up directly in this method. For example, a missing
    // ll_item_player_recommend gives "Missing required view with ID: llItemPlayerRecommend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
