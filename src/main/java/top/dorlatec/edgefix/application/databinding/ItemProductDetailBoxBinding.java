/*
 * Binds the item_product_detail_box layout, a LinearLayout root with content and title shown in
 * CustomThicknessTextView widgets. bind resolves both children, and the private constructor stores
 * them with the root, so all three references come from the same tree. inflate is a shortcut that
 * builds that tree first.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemProductDetailBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomThicknessTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemProductDetailBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CustomThicknessTextView tvContent, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBoxBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups cast straight to CustomThicknessTextView, so a view at tv_content of another type
    // throws ClassCastException here rather than the NullPointerException used for absent IDs.
    // tvContent is checked before tvTitle, so a tree missing both reports tvContent.
    missingId: {
      missingId = "tvContent";
      CustomThicknessTextView tvContent =
          (CustomThicknessTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle =
          (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProductDetailBoxBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
