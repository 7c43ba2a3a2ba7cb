/*
 * Gives typed access to the product item layout: its root LinearLayout and seven child views,
 * including image, price and text widgets. Both inflate overloads create the view tree and pass
 * its root to bind. bind looks up each required child by ID, and throws as soon as one is absent.
 * Only when every child is found does it build the holder with all final fields set. The
 * constructor is private, so these static factories are the only way to get an instance.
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

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ItemProductNormalBinding implements ViewBinding {
  /**
   * This is the layout's outermost view and is what getRoot returns. The cast in bind requires the
   * layout root to be a LinearLayout; any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final CustomThicknessTextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemProductNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RoundedImageView ivHead, @NonNull CustomThicknessTextView tvApply,
      @NonNull TextView tvCount, @NonNull PriceTextView tvPrice, @NonNull TextView tvSize,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivHead = ivHead;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container. The root therefore gets no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ItemProductNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. A non-null
    // parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.item_product_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNormalBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name of the view before searching for it. A break out of the labeled
    // block therefore leaves missingId naming the first absent view. For example, if tvCount and
    // tvSize are both missing, the message names only tvCount, because lookups stop there.
    missingId: {
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvApply";
      CustomThicknessTextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvPrice";
      PriceTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null views.
      return new ItemProductNormalBinding((LinearLayout) rootView, ivChoose, ivHead, tvApply,
          tvCount, tvPrice, tvSize, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
