/*
 * Wraps the item_home_viewpager_children layout, rooted in a RelativeLayout, in a holder that
 * exposes two image views, ivBack and ivContent. Either inflate method builds the tree and calls
 * bind, which finds both images by ID and builds the holder only if both exist.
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

public final class ItemHomeViewpagerChildrenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the RelativeLayout type rather than a
   * general View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  private ItemHomeViewpagerChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeViewpagerChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewpagerChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_viewpager_children, parent, false);
    if (attachToParent) {
      // The root already carries layout params from inflating against parent, so addView keeps
      // them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewpagerChildrenBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = "ivBack";
        break missingId;
      }

      // Checked after ivBack, so a layout missing both images reports ivBack.
      ImageView ivContent = rootView.findViewById(R.id.iv_content);
      if (ivContent == null) {
        id = "ivContent";
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's top element to be that class or a
      // subclass.
      return new ItemHomeViewpagerChildrenBinding((RelativeLayout) rootView, ivBack, ivContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
