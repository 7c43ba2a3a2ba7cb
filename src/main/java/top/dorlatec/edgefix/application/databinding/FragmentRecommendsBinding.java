/*
 * Binds the fragment_recommends layout, rooted in a LinearLayout, to fifteen typed fields. These
 * include three ImageViews, several RelativeLayout and LinearLayout containers, a RecyclerView, a
 * TitleBarView and five TextViews. Both inflate overloads end in bind, which resolves each ID in
 * declaration order and passes the results to the private constructor. The first lookup that
 * returns null aborts the whole binding with a NullPointerException. No field is reassigned, so
 * the references always point into the tree that was bound.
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
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class FragmentRecommendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsShow1;

  @NonNull
  public final ImageView ivIsShow2;

  @NonNull
  public final ImageView ivIsShow3;

  /**
   * bind assigns the found view to a RelativeLayout, so the view with ID ll_data must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHasData;

  @NonNull
  public final RelativeLayout rlIsshow;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNolike;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentRecommendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsShow1, @NonNull ImageView ivIsShow2, @NonNull ImageView ivIsShow3,
      @NonNull RelativeLayout llData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHasData,
      @NonNull RelativeLayout rlIsshow, @NonNull RelativeLayout rlLike,
      @NonNull TitleBarView title, @NonNull TextView tvAll, @NonNull TextView tvBuy,
      @NonNull TextView tvCount, @NonNull TextView tvLike, @NonNull TextView tvNolike) {
    this.rootView = rootView;
    this.ivIsShow1 = ivIsShow1;
    this.ivIsShow2 = ivIsShow2;
    this.ivIsShow3 = ivIsShow3;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rlHasData = rlHasData;
    this.rlIsshow = rlIsshow;
    this.rlLike = rlLike;
    this.title = title;
    this.tvAll = tvAll;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvLike = tvLike;
    this.tvNolike = tvNolike;
  }

  /**
   * Returns the LinearLayout root, the same view passed to bind; adding it to a container is the
   * caller's job when inflating without attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no addView runs and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens separately so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingView;
    // Fifteen lookups run in order, and any break jumps past the return to the throw, with
    // missingView naming that view; e.g. if iv_isShow2 is absent, the checks stop at the second
    // lookup and the message ends in ivIsShow2.
    missingId: {
      missingView = "ivIsShow1";
      // findViewById searches the whole subtree under rootView, so these IDs may sit at any depth.
      ImageView ivIsShow1 = rootView.findViewById(R.id.iv_isShow1);
      if (ivIsShow1 == null) {
        break missingId;
      }

      missingView = "ivIsShow2";
      ImageView ivIsShow2 = rootView.findViewById(R.id.iv_isShow2);
      if (ivIsShow2 == null) {
        break missingId;
      }

      missingView = "ivIsShow3";
      ImageView ivIsShow3 = rootView.findViewById(R.id.iv_isShow3);
      if (ivIsShow3 == null) {
        break missingId;
      }

      missingView = "llData";
      RelativeLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingView = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingView = "rlHasData";
      RelativeLayout rlHasData = rootView.findViewById(R.id.rl_has_data);
      if (rlHasData == null) {
        break missingId;
      }

      missingView = "rlIsshow";
      RelativeLayout rlIsshow = rootView.findViewById(R.id.rl_isshow);
      if (rlIsshow == null) {
        break missingId;
      }

      missingView = "rlLike";
      RelativeLayout rlLike = rootView.findViewById(R.id.rl_like);
      if (rlLike == null) {
        break missingId;
      }

      missingView = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvAll";
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      missingView = "tvBuy";
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingView = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingView = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      missingView = "tvNolike";
      TextView tvNolike = rootView.findViewById(R.id.tv_nolike);
      if (tvNolike == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the bound root to be a
      // LinearLayout.
      return new FragmentRecommendsBinding((LinearLayout) rootView, ivIsShow1, ivIsShow2, ivIsShow3,
          llData, llNoData, recyclerView, rlHasData, rlIsshow, rlLike, title, tvAll, tvBuy, tvCount,
          tvLike, tvNolike);
    }
    // NullPointerException is thrown even though no null was dereferenced; the text holds the
    // field name from missingView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
