/*
 * Binds the view_loading layout, a RelativeLayout root holding one ImageView. inflate builds the
 * tree and forwards it to bind, which throws if iv_load is absent and otherwise wraps the root and
 * the image in a new instance.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoad;

  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoad) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "ivLoad";
      ImageView ivLoad = rootView.findViewById(R.id.iv_load);
      if (ivLoad == null) {
        break missingId;
      }

      return new ViewLoadingBinding((RelativeLayout) rootView, ivLoad);
    }
    // With a single required view, the only possible message here is "Missing required view with
    // ID: ivLoad".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
