/*
 * Holds typed references to the seven named views of the register recommendation layout, all
 * beneath a LinearLayout root: an image, two RelativeLayouts, an inner LinearLayout and three
 * TextViews. The static inflate overloads create the view tree and pass it to bind. bind resolves
 * each id in the order the fields are declared and returns a holder with final fields only when
 * all views are present. Instances do nothing beyond exposing the views and the root.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutReisterRecommendYesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlOneMask;

  @NonNull
  public final TextView tvHasSkip;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoLike;

  /**
   * Private, so bind is the only place a holder is assembled, and it can assume all arguments are
   * already checked.
   */
  private LayoutReisterRecommendYesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOne, @NonNull LinearLayout llAll, @NonNull RelativeLayout rlOne,
      @NonNull RelativeLayout rlOneMask, @NonNull TextView tvHasSkip, @NonNull TextView tvLike,
      @NonNull TextView tvNoLike) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.llAll = llAll;
    this.rlOne = rlOne;
    this.rlOneMask = rlOneMask;
    this.tvHasSkip = tvHasSkip;
    this.tvLike = tvLike;
    this.tvNoLike = tvNoLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReisterRecommendYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReisterRecommendYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true, the addView below attaches
    // the root and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_reister_recommend_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReisterRecommendYesBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // If several views are missing, the message names only the first in this order: ivOne,
      // llAll, rlOne, rlOneMask, tvHasSkip, tvLike, tvNoLike.
      id = R.id.iv_one;
      missingId = "ivOne";
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_all;
      missingId = "llAll";
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_one;
      missingId = "rlOne";
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_one_mask;
      missingId = "rlOneMask";
      RelativeLayout rlOneMask = rootView.findViewById(id);
      if (rlOneMask == null) {
        break missingId;
      }

      id = R.id.tv_has_skip;
      missingId = "tvHasSkip";
      TextView tvHasSkip = rootView.findViewById(id);
      if (tvHasSkip == null) {
        break missingId;
      }

      id = R.id.tv_like;
      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_no_like;
      missingId = "tvNoLike";
      TextView tvNoLike = rootView.findViewById(id);
      if (tvNoLike == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast then requires the
      // inflated root to be a LinearLayout.
      return new LayoutReisterRecommendYesBinding((LinearLayout) rootView, ivOne, llAll, rlOne,
          rlOneMask, tvHasSkip, tvLike, tvNoLike);
    }
    // missingId still holds the last name assigned before the break; for example, a layout lacking
    // tv_like yields "Missing required view with ID: tvLike".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
