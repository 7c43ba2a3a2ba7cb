/*
 * Binds the item_demand_scene_children layout: a LinearLayout root holding a FrameLayout, two
 * ImageViews and a TextView name label. Either inflate overload inflates the layout and calls
 * bind. bind resolves the four views in declaration order and builds the binding. If any is
 * absent, it throws an exception carrying that view's field name.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

/**
 * Instances exist only through bind, so every field below is non-null once an object is returned.
 */
public final class ItemDemandSceneChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLight;

  @NonNull
  public final ImageView ivScenes;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemDemandSceneChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLight, @NonNull ImageView ivScenes, @NonNull ImageView ivSelected,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flLight = flLight;
    this.ivScenes = ivScenes;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandSceneChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation; attachment, if requested, happens
   * afterwards through addView and needs a non-null parent.
   */
  @NonNull
  public static ItemDemandSceneChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_scene_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandSceneChildrenBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      // Order is flLight, ivScenes, ivSelected, tvName. For example, if iv_selected and tv_name
      // are both absent, the message ends in "ivSelected", and tv_name is never looked up.
      missingId = "flLight";
      // The casts throw ClassCastException when an id resolves to a view of another type, such as
      // an fl_light that is not a FrameLayout.
      FrameLayout flLight = (FrameLayout) rootView.findViewById(R.id.fl_light);
      if (flLight == null) {
        break missingId;
      }

      missingId = "ivScenes";
      ImageView ivScenes = (ImageView) rootView.findViewById(R.id.iv_scenes);
      if (ivScenes == null) {
        break missingId;
      }

      missingId = "ivSelected";
      ImageView ivSelected = (ImageView) rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root fails with ClassCastException only
      // after all four children were found.
      return new ItemDemandSceneChildrenBinding((LinearLayout) rootView, flLight, ivScenes,
          ivSelected, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
