/*
 * Binds the item_user_my_card_cards layout, whose root is a RelativeLayout, to seven typed child
 * views: two ImageViews, a LinearLayout container, a nested RelativeLayout and three TextViews.
 * bind checks every child in declaration order before constructing, so an instance exists only
 * when all seven are present. The inflate overloads create the view tree and defer to bind.
 * getRoot returns the root typed as RelativeLayout, unlike the LinearLayout roots of most
 * neighbouring bindings.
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

public final class ItemUserMyCardCardsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot exposes it with this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDated;

  @NonNull
  public final ImageView ivUsed;

  @NonNull
  public final LinearLayout llAll;

  /**
   * A RelativeLayout child distinct from the root, looked up by rl_bg_shadow.
   */
  @NonNull
  public final RelativeLayout rlBgShadow;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemUserMyCardCardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDated,
      @NonNull ImageView ivUsed, @NonNull LinearLayout llAll, @NonNull RelativeLayout rlBgShadow,
      @NonNull TextView tvBottom, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDated = ivDated;
    this.ivUsed = ivUsed;
    this.llAll = llAll;
    this.rlBgShadow = rlBgShadow;
    this.tvBottom = tvBottom;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMyCardCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMyCardCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. addView below attaches it only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_my_card_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMyCardCardsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    // Checks run in this order: ivDated, ivUsed, llAll, rlBgShadow, tvBottom, tvPrice, tvTitle.
    // With ll_all missing, the first two lookups succeed and missingId reads llAll at the throw.
    missingId: {
      id = R.id.iv_dated;
      missingId = "ivDated";
      ImageView ivDated = rootView.findViewById(id);
      if (ivDated == null) {
        break missingId;
      }

      id = R.id.iv_used;
      missingId = "ivUsed";
      ImageView ivUsed = rootView.findViewById(id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.ll_all;
      missingId = "llAll";
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_bg_shadow;
      missingId = "rlBgShadow";
      RelativeLayout rlBgShadow = rootView.findViewById(id);
      if (rlBgShadow == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the inflated root to be one; a LinearLayout root here
      // throws ClassCastException.
      return new ItemUserMyCardCardsBinding((RelativeLayout) rootView, ivDated, ivUsed, llAll,
          rlBgShadow, tvBottom, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
