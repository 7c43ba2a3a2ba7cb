/*
 * Gives typed access to layout_item_choose_product, a RelativeLayout root with image views,
 * several LinearLayout containers, text views including a PriceTextView and a
 * CustomThicknessTextView, and an embedded sub-layout. The sub-layout at ll_commodity_count_opare
 * is converted with LayoutProductCountOpareBinding.bind and stored as that binding, the same way
 * LayoutCommodityBigItemBinding stores it. Both inflate overloads inflate, optionally attach and
 * then call bind. bind checks fifteen IDs in field order and throws on the first absent one.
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

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class LayoutItemChooseProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Unlike LayoutCommodityBigItemBinding's ivHead, this is the RoundedImageView from
   * com.makeramen.roundedimageview, not the app's common widget. The element at iv_head must be of
   * this class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSatus;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * A nested binding, not a View, created from the view with ID ll_commodity_count_opare.
   */
  @NonNull
  public final LayoutProductCountOpareBinding llCommodityCountOpare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRepeatChoose;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvRepeatChoose;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private LayoutItemChooseProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChoose, @NonNull RoundedImageView ivHead, @NonNull ImageView ivSatus,
      @NonNull LinearLayout llChoose, @NonNull LayoutProductCountOpareBinding llCommodityCountOpare,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRepeatChoose, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSize, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvRepeatChoose, @NonNull TextView tvSize, @NonNull TextView tvStatusTip,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivHead = ivHead;
    this.ivSatus = ivSatus;
    this.llChoose = llChoose;
    this.llCommodityCountOpare = llCommodityCountOpare;
    this.llContainer = llContainer;
    this.llPrice = llPrice;
    this.llRepeatChoose = llRepeatChoose;
    this.llRight = llRight;
    this.llSize = llSize;
    this.tvPrice = tvPrice;
    this.tvRepeatChoose = tvRepeatChoose;
    this.tvSize = tvSize;
    this.tvStatusTip = tvStatusTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which bind needs
    // for its cast; parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_choose_product, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChooseProductBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_choose;
      missingId = "ivChoose";
      // iv_choose is checked first, and each later lookup runs only if all before it succeeded, so
      // a missing iv_choose hides any other missing IDs.
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_satus;
      missingId = "ivSatus";
      ImageView ivSatus = rootView.findViewById(id);
      if (ivSatus == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      missingId = "llChoose";
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_commodity_count_opare;
      missingId = "llCommodityCountOpare";
      // Kept as plain View because it is only passed on to the nested bind.
      View llCommodityCountOpare = rootView.findViewById(id);
      if (llCommodityCountOpare == null) {
        break missingId;
      }
      // The nested bind runs on this subtree before ll_container and the later IDs are looked up;
      // any exception from it propagates out of this method.
      LayoutProductCountOpareBinding binding_llCommodityCountOpare = LayoutProductCountOpareBinding.bind(llCommodityCountOpare);

      id = R.id.ll_container;
      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_price;
      missingId = "llPrice";
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_repeat_choose;
      missingId = "llRepeatChoose";
      LinearLayout llRepeatChoose = rootView.findViewById(id);
      if (llRepeatChoose == null) {
        break missingId;
      }

      id = R.id.ll_right;
      missingId = "llRight";
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_size;
      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      // A view at tv_price that is not a PriceTextView fails the implicit cast with
      // ClassCastException rather than the null check.
      PriceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_repeat_choose;
      missingId = "tvRepeatChoose";
      TextView tvRepeatChoose = rootView.findViewById(id);
      if (tvRepeatChoose == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      missingId = "tvStatusTip";
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the private constructor's sixteen parameters; the cast throws
      // ClassCastException unless rootView is a RelativeLayout.
      return new LayoutItemChooseProductBinding((RelativeLayout) rootView, ivChoose, ivHead, ivSatus,
          llChoose, binding_llCommodityCountOpare, llContainer, llPrice, llRepeatChoose, llRight,
          llSize, tvPrice, tvRepeatChoose, tvSize, tvStatusTip, tvTitle);
    }
    // For a root lacking only tv_status_tip, thirteen lookups succeed, the fourteenth returns
    // null, and the message reads "Missing required view with ID: tvStatusTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
