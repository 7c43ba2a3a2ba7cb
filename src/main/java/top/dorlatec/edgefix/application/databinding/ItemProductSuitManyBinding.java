/*
 * Gives typed access to a product layout whose root LinearLayout holds an image, a discount tip
 * row and its text, a RecyclerView, an expandable introduction text, a price and a title. The
 * inflate overloads create the view tree and delegate to bind. bind resolves every child in a
 * fixed order and stops with a NullPointerException at the first missing one. A fully bound
 * instance exposes each child as a final public field. getRoot hands back the tree's root for
 * insertion into a container.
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

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;
import top.dorlatec.edgefix.common.widget.textview.expandable.MoreLineTextView;

public final class ItemProductSuitManyBinding implements ViewBinding {
  /**
   * This is what getRoot returns. It must be a LinearLayout, because bind casts the supplied root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llDiscountTip;

  /**
   * Only located by ID here. Nothing in this class sets an adapter or layout manager on it, so
   * callers must do that before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewChoose;

  @NonNull
  public final TextView tvDiscountTip;

  @NonNull
  public final MoreLineTextView tvIntroduction;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemProductSuitManyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llDiscountTip,
      @NonNull RecyclerView recyclerViewChoose, @NonNull TextView tvDiscountTip,
      @NonNull MoreLineTextView tvIntroduction, @NonNull PriceTextView tvPrice,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llDiscountTip = llDiscountTip;
    this.recyclerViewChoose = recyclerViewChoose;
    this.tvDiscountTip = tvDiscountTip;
    this.tvIntroduction = tvIntroduction;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and never attaches the result.
   */
  @NonNull
  public static ItemProductSuitManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSuitManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching, when requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.item_product_suit_many, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSuitManyBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in declaration order and missingId is updated before each one. For example,
    // if the layout lacks tv_price, the first five lookups succeed, the block is exited at
    // tvPrice, and the exception reads "Missing required view with ID: tvPrice".
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "llDiscountTip";
      LinearLayout llDiscountTip = rootView.findViewById(R.id.ll_discount_tip);
      if (llDiscountTip == null) {
        break missingId;
      }

      missingId = "recyclerViewChoose";
      RecyclerView recyclerViewChoose = rootView.findViewById(R.id.recyclerView_choose);
      if (recyclerViewChoose == null) {
        break missingId;
      }

      missingId = "tvDiscountTip";
      TextView tvDiscountTip = rootView.findViewById(R.id.tv_discount_tip);
      if (tvDiscountTip == null) {
        break missingId;
      }

      missingId = "tvIntroduction";
      MoreLineTextView tvIntroduction = rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingId;
      }

      missingId = "tvPrice";
      PriceTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if none of the seven lookups broke out of the block.
      return new ItemProductSuitManyBinding((LinearLayout) rootView, ivHead, llDiscountTip,
          recyclerViewChoose, tvDiscountTip, tvIntroduction, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
