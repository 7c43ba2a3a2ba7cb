/*
 * Binds R.layout.layout_after_sale_detail_head to a LinearLayout root and seven children: an
 * ImageView, a LinearLayout, a plain TextView and four CustomThicknessTextViews. inflate creates
 * the tree and passes it to bind. bind resolves each ID in field order and constructs the binding
 * only when every view is present. Otherwise it throws a NullPointerException carrying the first
 * missing field name.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class LayoutAfterSaleDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadAddressCopy;

  @NonNull
  public final LinearLayout llHeadAddress;

  @NonNull
  public final TextView tvHeadAddressContent;

  @NonNull
  public final CustomThicknessTextView tvHeadAddressTitle;

  @NonNull
  public final CustomThicknessTextView tvHeadContentOne;

  @NonNull
  public final CustomThicknessTextView tvHeadContentTwo;

  @NonNull
  public final CustomThicknessTextView tvHeadTitle;

  /**
   * Stores the references bind found; bind is the only path that creates an instance, so every
   * field is non-null.
   */
  private LayoutAfterSaleDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadAddressCopy, @NonNull LinearLayout llHeadAddress,
      @NonNull TextView tvHeadAddressContent, @NonNull CustomThicknessTextView tvHeadAddressTitle,
      @NonNull CustomThicknessTextView tvHeadContentOne,
      @NonNull CustomThicknessTextView tvHeadContentTwo,
      @NonNull CustomThicknessTextView tvHeadTitle) {
    this.rootView = rootView;
    this.ivHeadAddressCopy = ivHeadAddressCopy;
    this.llHeadAddress = llHeadAddress;
    this.tvHeadAddressContent = tvHeadAddressContent;
    this.tvHeadAddressTitle = tvHeadAddressTitle;
    this.tvHeadContentOne = tvHeadContentOne;
    this.tvHeadContentTwo = tvHeadContentTwo;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the View handed to bind is the layout root itself. parent, when given,
    // only shapes layout params until addView below, which needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_after_sale_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String id;
    // For example, if only tv_head_content_two is absent, the first five lookups succeed, id
    // becomes tvHeadContentTwo, the lookup returns null and the throw reports that name;
    // tvHeadTitle is never searched.
    missingId: {
      id = "ivHeadAddressCopy";
      ImageView ivHeadAddressCopy = rootView.findViewById(R.id.iv_head_address_copy);
      if (ivHeadAddressCopy == null) {
        break missingId;
      }

      id = "llHeadAddress";
      LinearLayout llHeadAddress = rootView.findViewById(R.id.ll_head_address);
      if (llHeadAddress == null) {
        break missingId;
      }

      id = "tvHeadAddressContent";
      // Declared as a plain TextView, unlike the neighbouring title and content views.
      // findViewById casts to the assigned type, so changing the element type in the layout
      // requires changing this type too.
      TextView tvHeadAddressContent = rootView.findViewById(R.id.tv_head_address_content);
      if (tvHeadAddressContent == null) {
        break missingId;
      }

      id = "tvHeadAddressTitle";
      CustomThicknessTextView tvHeadAddressTitle = rootView.findViewById(R.id.tv_head_address_title);
      if (tvHeadAddressTitle == null) {
        break missingId;
      }

      id = "tvHeadContentOne";
      CustomThicknessTextView tvHeadContentOne = rootView.findViewById(R.id.tv_head_content_one);
      if (tvHeadContentOne == null) {
        break missingId;
      }

      id = "tvHeadContentTwo";
      CustomThicknessTextView tvHeadContentTwo = rootView.findViewById(R.id.tv_head_content_two);
      if (tvHeadContentTwo == null) {
        break missingId;
      }

      id = "tvHeadTitle";
      CustomThicknessTextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutAfterSaleDetailHeadBinding((LinearLayout) rootView, ivHeadAddressCopy,
          llHeadAddress, tvHeadAddressContent, tvHeadAddressTitle, tvHeadContentOne,
          tvHeadContentTwo, tvHeadTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
