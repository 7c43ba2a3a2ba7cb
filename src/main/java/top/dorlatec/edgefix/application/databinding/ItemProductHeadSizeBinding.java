/*
 * Binds the item_product_head_size layout, a RelativeLayout root with a RoundedImageView and a
 * plain View. bind finds both children by ID and wraps them with the root. inflate first builds
 * the tree, optionally adds it to a parent, then delegates to bind.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;

public final class ItemProductHeadSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBack;

  /**
   * Held as a plain View, so only View-level operations such as size, background or visibility are
   * available without a cast.
   */
  @NonNull
  public final View viewFrame;

  private ItemProductHeadSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBack, @NonNull View viewFrame) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeadSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeadSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_head_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeadSizeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each field name is written to missingId before its lookup, so the throw below names
      // whichever of ivBack or viewFrame was absent first.
      missingId = "ivBack";
      RoundedImageView ivBack = (RoundedImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "viewFrame";
      // No cast is needed because findViewById already returns View.
      View viewFrame = rootView.findViewById(R.id.view_frame);
      if (viewFrame == null) {
        break missingId;
      }

      return new ItemProductHeadSizeBinding((RelativeLayout) rootView, ivBack, viewFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
