/*
 * Holds typed references to the four child views of the stitchfix_item_scenes_image layout, a
 * FrameLayout, two images and a text view, under a LinearLayout root. Both inflate overloads
 * inflate the layout and then call bind, which also accepts a view inflated elsewhere. bind looks
 * the children up by id in field order and creates the holder only when all four are found.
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

public final class StitchfixItemScenesImageBinding implements ViewBinding {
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

  /**
   * Arguments arrive already checked for null by bind, the only caller.
   */
  private StitchfixItemScenesImageBinding(@NonNull LinearLayout rootView,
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
  public static StitchfixItemScenesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemScenesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachToParent true adds the root to it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_scenes_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemScenesImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "flLight";
      // The view with this id must be a FrameLayout, otherwise the cast throws ClassCastException.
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
      // Reached only when the three earlier lookups succeeded.
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new StitchfixItemScenesImageBinding((LinearLayout) rootView, flLight, ivScenes,
          ivSelected, tvName);
    }
    // With ivSelected absent, the message is "Missing required view with ID: ivSelected".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
