/*
 * Holds typed references to thirteen views of the layout_commodity_settlement_reduction layout.
 * Ten of them form three parallel groups with the suffixes Bonus, Gift and Huimili. Each group has
 * an ivChoose image, an ivWenHao image, an ll container and a tv text. The eleventh is
 * llAllChildren, and the last two are the ImageViews and LinearLayouts of no group. Callers either
 * inflate the layout or bind an existing tree, and both paths end in bind. bind resolves every
 * view or throws, so a returned binding has no null fields.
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

public final class LayoutCommoditySettlementReductionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; every public field below was found inside this
   * view's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseBonus;

  @NonNull
  public final ImageView ivChooseGift;

  @NonNull
  public final ImageView ivChooseHuimili;

  @NonNull
  public final ImageView ivWenHaoBonus;

  @NonNull
  public final ImageView ivWenHaoGift;

  @NonNull
  public final ImageView ivWenHaoHuimili;

  /**
   * Unlike the other ll fields, this container belongs to none of the three suffix groups.
   */
  @NonNull
  public final LinearLayout llAllChildren;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHuimili;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHuimili;

  private LayoutCommoditySettlementReductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseBonus, @NonNull ImageView ivChooseGift,
      @NonNull ImageView ivChooseHuimili, @NonNull ImageView ivWenHaoBonus,
      @NonNull ImageView ivWenHaoGift, @NonNull ImageView ivWenHaoHuimili,
      @NonNull LinearLayout llAllChildren, @NonNull LinearLayout llBonus,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llHuimili, @NonNull TextView tvBonus,
      @NonNull TextView tvGift, @NonNull TextView tvHuimili) {
    this.rootView = rootView;
    this.ivChooseBonus = ivChooseBonus;
    this.ivChooseGift = ivChooseGift;
    this.ivChooseHuimili = ivChooseHuimili;
    this.ivWenHaoBonus = ivWenHaoBonus;
    this.ivWenHaoGift = ivWenHaoGift;
    this.ivWenHaoHuimili = ivWenHaoHuimili;
    this.llAllChildren = llAllChildren;
    this.llBonus = llBonus;
    this.llGift = llGift;
    this.llHuimili = llHuimili;
    this.tvBonus = tvBonus;
    this.tvGift = tvGift;
    this.tvHuimili = tvHuimili;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommoditySettlementReductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes on the layout's root have no
    // container to be turned into layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommoditySettlementReductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container,
    // while attaching is left to the explicit addView. A true attachToParent with a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_commodity_settlement_reduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run grouped by view kind rather than by suffix group: the six images first, then the
   * four LinearLayouts, then the three texts. That order decides which name is reported when
   * several views are missing.
   */
  @NonNull
  public static LayoutCommoditySettlementReductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String id;
    missingId: {
      id = "ivChooseBonus";
      ImageView ivChooseBonus = rootView.findViewById(R.id.iv_choose_bonus);
      if (ivChooseBonus == null) {
        break missingId;
      }

      id = "ivChooseGift";
      ImageView ivChooseGift = rootView.findViewById(R.id.iv_choose_gift);
      if (ivChooseGift == null) {
        break missingId;
      }

      id = "ivChooseHuimili";
      ImageView ivChooseHuimili = rootView.findViewById(R.id.iv_choose_huimili);
      if (ivChooseHuimili == null) {
        break missingId;
      }

      id = "ivWenHaoBonus";
      ImageView ivWenHaoBonus = rootView.findViewById(R.id.iv_wen_hao_bonus);
      if (ivWenHaoBonus == null) {
        break missingId;
      }

      id = "ivWenHaoGift";
      ImageView ivWenHaoGift = rootView.findViewById(R.id.iv_wen_hao_gift);
      if (ivWenHaoGift == null) {
        break missingId;
      }

      id = "ivWenHaoHuimili";
      ImageView ivWenHaoHuimili = rootView.findViewById(R.id.iv_wen_hao_huimili);
      if (ivWenHaoHuimili == null) {
        break missingId;
      }

      id = "llAllChildren";
      LinearLayout llAllChildren = rootView.findViewById(R.id.ll_all_children);
      if (llAllChildren == null) {
        break missingId;
      }

      id = "llBonus";
      LinearLayout llBonus = rootView.findViewById(R.id.ll_bonus);
      if (llBonus == null) {
        break missingId;
      }

      id = "llGift";
      LinearLayout llGift = rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      id = "llHuimili";
      LinearLayout llHuimili = rootView.findViewById(R.id.ll_huimili);
      if (llHuimili == null) {
        break missingId;
      }

      id = "tvBonus";
      TextView tvBonus = rootView.findViewById(R.id.tv_bonus);
      if (tvBonus == null) {
        break missingId;
      }

      id = "tvGift";
      TextView tvGift = rootView.findViewById(R.id.tv_gift);
      if (tvGift == null) {
        break missingId;
      }

      id = "tvHuimili";
      TextView tvHuimili = rootView.findViewById(R.id.tv_huimili);
      if (tvHuimili == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here, after all thirteen lookups have succeeded.
      return new LayoutCommoditySettlementReductionBinding((LinearLayout) rootView, ivChooseBonus,
          ivChooseGift, ivChooseHuimili, ivWenHaoBonus, ivWenHaoGift, ivWenHaoHuimili,
          llAllChildren, llBonus, llGift, llHuimili, tvBonus, tvGift, tvHuimili);
    }
    // Reached only by a break, with id set to the field name whose lookup returned null. If both
    // iv_wen_hao_gift and tv_bonus are absent, the message ends in ivWenHaoGift, since the images
    // are checked before the texts.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
