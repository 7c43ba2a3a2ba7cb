/*
 * Binds the item_after_sale_choose_reason layout: an image view and a CustomThicknessTextView
 * under a LinearLayout root. Inflation goes through bind, which checks ivChoose and then tvTitle.
 * bind throws a NullPointerException naming the first absent field; otherwise it returns the
 * filled holder.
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

public final class ItemAfterSaleChooseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Declared as CustomThicknessTextView, so the view under tv_title must be that class when bind
   * assigns it.
   */
  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemAfterSaleChooseReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoose, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleChooseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleChooseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_after_sale_choose_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleChooseReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A null from either lookup breaks here to the throw; with both children absent the message
    // reports ivChoose.
    missingId: {
      id = R.id.iv_choose;
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after both children are found.
      return new ItemAfterSaleChooseReasonBinding((LinearLayout) rootView, ivChoose, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
