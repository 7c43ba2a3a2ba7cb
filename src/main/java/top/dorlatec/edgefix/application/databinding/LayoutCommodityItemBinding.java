/*
 * Binds the layout_commodity_item layout to typed final fields: a LinearLayout root with a
 * RoundedImageView, a size row LinearLayout and four TextViews. Besides its own inflate and bind,
 * ItemOrderChooseCommodityChildrenBinding and ItemOrderDetailCommodityBinding call bind on an
 * included view with ID ll_commodity_item. That included view must therefore be a LinearLayout
 * holding all six children.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;

public final class LayoutCommodityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the iv_head view must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommodityItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llSize, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llSize = llSize;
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

  @NonNull
  public static LayoutCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommodityItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // The six lookups run in order: ivHead, llSize, tvCount, tvPrice, tvSize, tvTitle. If
      // iv_head and tv_size are both missing, the first break fires and the message names ivHead.
      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_size;
      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // When bind is reached through an outer binding, rootView is the included ll_commodity_item
      // view, and this cast requires it to be a LinearLayout.
      return new LayoutCommodityItemBinding((LinearLayout) rootView, ivHead, llSize, tvCount,
          tvPrice, tvSize, tvTitle);
    }
    // From an outer bind this exception propagates unchanged, so its message names the inner
    // field, such as tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
