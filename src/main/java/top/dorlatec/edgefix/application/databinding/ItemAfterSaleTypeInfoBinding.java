/*
 * Binds a LinearLayout row holding text, an arrow image, two container LinearLayouts and an
 * included count-control layout to typed fields. The inflate overloads inflate
 * item_after_sale_type_info and end in bind. bind walks nine ids in a fixed order. For the
 * included layout, it finds the root view and wraps it with LayoutProductCountOpareBinding.bind,
 * so callers reach its children through a nested binding rather than a raw View. Construction
 * happens only after every lookup has succeeded.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class ItemAfterSaleTypeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llHasNext;

  /**
   * Holds a nested binding for the included layout, not a View. Reach its own root or children
   * through this field.
   */
  @NonNull
  public final LayoutProductCountOpareBinding llProductCountOpare;

  @NonNull
  public final CustomThicknessTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvRight;

  @NonNull
  public final SpecialFontsTextView tvRightMoney;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Private, so instances come only from bind, with each view and the nested binding already
   * resolved.
   */
  private ItemAfterSaleTypeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llHasNext,
      @NonNull LayoutProductCountOpareBinding llProductCountOpare,
      @NonNull CustomThicknessTextView tvContent, @NonNull CustomThicknessTextView tvRight,
      @NonNull SpecialFontsTextView tvRightMoney, @NonNull TextView tvTip,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llCount = llCount;
    this.llHasNext = llHasNext;
    this.llProductCountOpare = llProductCountOpare;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
    this.tvRightMoney = tvRightMoney;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout params. The addView
    // below handles attaching when requested.
    View root = inflater.inflate(R.layout.item_after_sale_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleTypeInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the field order, and each sets missingId first. If ll_count is absent, for
    // instance, the message ends with "llCount" and none of the later views, including the
    // included layout, are searched.
    missingId: {
      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_count;
      missingId = "llCount";
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_has_next;
      missingId = "llHasNext";
      LinearLayout llHasNext = rootView.findViewById(id);
      if (llHasNext == null) {
        break missingId;
      }

      id = R.id.ll_product_count_opare;
      missingId = "llProductCountOpare";
      // Typed as a plain View because it is the root of an included layout, whose own binding
      // class takes it next.
      View llProductCountOpare = rootView.findViewById(id);
      if (llProductCountOpare == null) {
        break missingId;
      }
      // The nested bind runs after the null check, so it always receives the found view. The
      // lookups that follow continue only if it returns normally.
      LayoutProductCountOpareBinding binding_llProductCountOpare = LayoutProductCountOpareBinding.bind(llProductCountOpare);

      id = R.id.tv_content;
      missingId = "tvContent";
      CustomThicknessTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      CustomThicknessTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_money;
      missingId = "tvRightMoney";
      SpecialFontsTextView tvRightMoney = rootView.findViewById(id);
      if (tvRightMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the nested binding is stored in place of the
      // included view.
      return new ItemAfterSaleTypeInfoBinding((LinearLayout) rootView, ivNext, llCount, llHasNext,
          binding_llProductCountOpare, tvContent, tvRight, tvRightMoney, tvTip, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
