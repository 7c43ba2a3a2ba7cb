/*
 * Binds a LinearLayout row holding two image views, a price text view and a title text view to
 * typed fields. Both inflate overloads end in bind, and bind also accepts a root that is already
 * inflated. It looks up each child by id in a fixed order and constructs the binding only when all
 * four exist, so every public field of an instance is non-null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ItemAfterSaleDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageAddress;

  @NonNull
  public final ImageView ivImageCopy;

  @NonNull
  public final PriceTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemAfterSaleDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageAddress, @NonNull ImageView ivImageCopy,
      @NonNull PriceTextView tvContent, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivImageAddress = ivImageAddress;
    this.ivImageCopy = ivImageCopy;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params. Attaching
    // happens separately below when attachToParent is true, and the binding is built from the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.item_after_sale_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before searching, so a break leaves missingId naming the
    // first absent view. For example, if iv_image_address is found but iv_image_copy is not, the
    // exception message ends with "ivImageCopy".
    missingId: {
      id = R.id.iv_image_address;
      missingId = "ivImageAddress";
      ImageView ivImageAddress = rootView.findViewById(id);
      if (ivImageAddress == null) {
        break missingId;
      }

      id = R.id.iv_image_copy;
      missingId = "ivImageCopy";
      ImageView ivImageCopy = rootView.findViewById(id);
      if (ivImageCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      PriceTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAfterSaleDetailInfoBinding((LinearLayout) rootView, ivImageAddress,
          ivImageCopy, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
