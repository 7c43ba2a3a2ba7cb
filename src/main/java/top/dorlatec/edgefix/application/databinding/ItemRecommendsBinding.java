/*
 * Gives typed access to a small recommendation item layout: a root RelativeLayout, an image view
 * and an inner RelativeLayout. inflate creates the tree and passes its root to bind. bind resolves
 * both children by ID and throws, naming the first absent one, before building the holder.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRecommendsBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts the supplied root to RelativeLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAll;

  private ItemRecommendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendsBinding bind(@NonNull View rootView) {
    String missingId;
    // If iv_image is absent, the block exits at once and rl_all is never searched.
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "rlAll";
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      // findViewById also checks the root view itself. If the root carried the rl_all ID, rlAll
      // and rootView would be the same object.
      return new ItemRecommendsBinding((RelativeLayout) rootView, ivImage, rlAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
