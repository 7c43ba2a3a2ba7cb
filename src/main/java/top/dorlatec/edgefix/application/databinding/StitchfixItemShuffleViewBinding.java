/*
 * Wraps an inflated item layout whose root is a LinearLayout and keeps direct references to four
 * of its child views, so callers never repeat the lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by resource ID in a fixed order and is the only
 * caller of the private constructor. It can also be used on its own for a view tree that was
 * inflated elsewhere, for example a recycled item view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemShuffleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llShuffle;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvTitle;

  private StitchfixItemShuffleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llShuffle, @NonNull TextView tvBt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llShuffle = llShuffle;
    this.tvBt = tvBt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemShuffleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters for the root
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemShuffleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attaching is
    // always left to the step below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_shuffle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemShuffleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      missingId = "llShuffle";
      LinearLayout llShuffle = rootView.findViewById(R.id.ll_shuffle);
      if (llShuffle == null) {
        break missingId;
      }

      missingId = "tvBt";
      TextView tvBt = rootView.findViewById(R.id.tv_bt);
      if (tvBt == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new StitchfixItemShuffleViewBinding((LinearLayout) rootView, ivCover, llShuffle, tvBt,
          tvTitle);
    }
    // For example, if the ll_shuffle view is absent, missingId still holds "llShuffle". The
    // message becomes "Missing required view with ID: llShuffle", and tvBt and tvTitle are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
