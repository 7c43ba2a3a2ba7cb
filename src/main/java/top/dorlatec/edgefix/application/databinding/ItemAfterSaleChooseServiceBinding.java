/*
 * Binds the item_after_sale_choose_service layout: a plain text view and a CustomThicknessTextView
 * under a LinearLayout root. Both inflate overloads pass the new view to bind, which requires
 * tvContent and then tvTitle. bind throws a NullPointerException naming the first absent field;
 * otherwise it builds the holder.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemAfterSaleChooseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemAfterSaleChooseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull CustomThicknessTextView tvTitle) {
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
  public static ItemAfterSaleChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the only attachment is the explicit addView, guarded by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_after_sale_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleChooseServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // tvContent is checked before tvTitle, so a layout missing both yields a message naming
    // tvContent.
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAfterSaleChooseServiceBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // missingId holds the field name set just before the failed lookup, never the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
