/*
 * Holds typed references to a RecyclerView and two text views of the stitchfix_item_scenes layout
 * under a LinearLayout root. The inflate overloads both end in bind, which resolves rcScenes,
 * tvDesc and tvTitles by id in that order and returns a holder only when all three are present.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemScenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only stores the reference; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcScenes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitles;

  private StitchfixItemScenesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcScenes, @NonNull TextView tvDesc, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.rcScenes = rcScenes;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemScenesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemScenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stitchfix_item_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemScenesBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "rcScenes";
      // Lookup order decides the message when several views are missing: with rcScenes and tvDesc
      // both absent, the exception names rcScenes.
      RecyclerView rcScenes = (RecyclerView) rootView.findViewById(R.id.rc_scenes);
      if (rcScenes == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = (TextView) rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new StitchfixItemScenesBinding((LinearLayout) rootView, rcScenes, tvDesc, tvTitles);
    }
    // A break is the only way here, carrying the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
