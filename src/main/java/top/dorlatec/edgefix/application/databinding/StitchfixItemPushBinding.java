/*
 * Holds typed references to the eight child views of the stitchfix_item_push layout: four images,
 * a RelativeLayout, a RecyclerView and two text views, all under a LinearLayout root. Both inflate
 * overloads route into bind, which is also the entry point for a view inflated elsewhere. bind
 * resolves the children one by one by id and returns a holder only after all eight are found, so a
 * missing id never yields a partly filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDislive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RecyclerView rvShuffle;

  @NonNull
  public final TextView tvComms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind; only bind invokes this constructor.
   */
  private StitchfixItemPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDislive,
      @NonNull ImageView ivLive, @NonNull ImageView ivPrompt, @NonNull ImageView ivStyle,
      @NonNull RelativeLayout rlPush, @NonNull RecyclerView rvShuffle, @NonNull TextView tvComms,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDislive = ivDislive;
    this.ivLive = ivLive;
    this.ivPrompt = ivPrompt;
    this.ivStyle = ivStyle;
    this.rlPush = rlPush;
    this.rvShuffle = rvShuffle;
    this.tvComms = tvComms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is done separately so that
    // bind gets the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "ivDislive";
      // Each lookup checks rootView and all its descendants and returns the first match; a
      // matching view of another type fails the cast.
      ImageView ivDislive = (ImageView) rootView.findViewById(R.id.iv_dislive);
      if (ivDislive == null) {
        break missingId;
      }

      missingId = "ivLive";
      ImageView ivLive = (ImageView) rootView.findViewById(R.id.iv_live);
      if (ivLive == null) {
        break missingId;
      }

      missingId = "ivPrompt";
      ImageView ivPrompt = (ImageView) rootView.findViewById(R.id.iv_prompt);
      if (ivPrompt == null) {
        break missingId;
      }

      missingId = "ivStyle";
      ImageView ivStyle = (ImageView) rootView.findViewById(R.id.iv_style);
      if (ivStyle == null) {
        break missingId;
      }

      missingId = "rlPush";
      // Cast to RelativeLayout, so the view with this id must be that class or a subclass.
      RelativeLayout rlPush = (RelativeLayout) rootView.findViewById(R.id.rl_push);
      if (rlPush == null) {
        break missingId;
      }

      missingId = "rvShuffle";
      RecyclerView rvShuffle = (RecyclerView) rootView.findViewById(R.id.rv_shuffle);
      if (rvShuffle == null) {
        break missingId;
      }

      missingId = "tvComms";
      TextView tvComms = (TextView) rootView.findViewById(R.id.tv_comms);
      if (tvComms == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null here; the cast demands a LinearLayout root.
      return new StitchfixItemPushBinding((LinearLayout) rootView, ivDislive, ivLive, ivPrompt,
          ivStyle, rlPush, rvShuffle, tvComms, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
