/*
 * Binds a LinearLayout address row to typed fields: two image views and three
 * CustomThicknessTextView children, covering a title, a content line and a separate null-title
 * view. The inflate overloads inflate item_after_sale_pick_up_address and delegate to bind. bind
 * checks the children in a fixed order and builds the binding only when all five are present, so
 * every public field is non-null.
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

public final class ItemAfterSalePickUpAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CustomThicknessTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvNullTitle;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five views already verified.
   */
  private ItemAfterSalePickUpAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivNext, @NonNull CustomThicknessTextView tvContent,
      @NonNull CustomThicknessTextView tvNullTitle, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
    this.tvNullTitle = tvNullTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalePickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalePickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Whether the row joins the parent is decided by
    // attachToParent just below.
    View root = inflater.inflate(R.layout.item_after_sale_pick_up_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalePickUpAddressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order, and each one records its field name first. If iv_head and
    // iv_next exist but tv_content does not, the break leaves missingId as "tvContent" and the
    // later views are not searched.
    missingId: {
      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      CustomThicknessTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_null_title;
      missingId = "tvNullTitle";
      CustomThicknessTextView tvNullTitle = rootView.findViewById(id);
      if (tvNullTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root handed to bind has to be a LinearLayout for this cast to succeed.
      return new ItemAfterSalePickUpAddressBinding((LinearLayout) rootView, ivHead, ivNext,
          tvContent, tvNullTitle, tvTitle);
    }
    // Fails fast with the field name of the first absent view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
