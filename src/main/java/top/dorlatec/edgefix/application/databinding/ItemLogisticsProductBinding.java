/*
 * Inflates the item_logistics_product layout, or wraps a tree already inflated from it, and
 * exposes the LinearLayout root plus five child views as non-null final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * has had each child found and type-checked. Lookups run in field order and stop at the first
 * absent id.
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

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ItemLogisticsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Only reached from bind after all five lookups succeed, so no argument is null here.
   */
  private ItemLogisticsProductBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvCount, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvSize, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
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
  public static ItemLogisticsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root for it, but attaching happens only in
    // the next step; with attachToParent true the parent must be non-null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_logistics_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsProductBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // A break from this labeled block skips the return and lands on the throw below, carrying the
    // name set last.
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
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

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemLogisticsProductBinding((LinearLayout) rootView, ivHead, tvCount, tvPrice,
          tvSize, tvTitle);
    }
    // If tv_price is absent, the message is "Missing required view with ID: tvPrice", which names
    // the Java field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
