/*
 * Binds the item_address_list2 layout: an image and LinearLayout for checking, a RelativeLayout,
 * an AddressTextView, name, phone and default texts, three CustomThicknessTextViews and a bottom
 * View, all under a LinearLayout root. Both inflate overloads hand the new view to bind, which
 * resolves the eleven children in a fixed order. bind throws a NullPointerException naming the
 * first that is absent; otherwise it passes all of them to the private constructor. The holder's
 * fields are final, so one binding keeps referring to the same views.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.AddressTextView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemAddressList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Typed as AddressTextView, so bind's assignment from findViewById relies on the view under
   * tv_address being that class.
   */
  @NonNull
  public final AddressTextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  /**
   * tvDelete, tvDetail and tvEdit share the CustomThicknessTextView type, and each must be present
   * for bind to succeed.
   */
  @NonNull
  public final CustomThicknessTextView tvDelete;

  @NonNull
  public final CustomThicknessTextView tvDetail;

  @NonNull
  public final CustomThicknessTextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Kept as a plain View; bind does not narrow its class.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameter order matches the field order and the argument order in bind; arguments of the same
   * type can be swapped without a compile error, so the order must be kept in step.
   */
  private ItemAddressList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llCheck, @NonNull RelativeLayout rlButton,
      @NonNull AddressTextView tvAddress, @NonNull TextView tvDefault,
      @NonNull CustomThicknessTextView tvDelete, @NonNull CustomThicknessTextView tvDetail,
      @NonNull CustomThicknessTextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.rlButton = rlButton;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the explicit addView below is the one
    // attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressList2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Eleven lookups run from ivCheck to viewBottom; a missing view stops the sequence at once, so
    // if tvDelete and tvPhone are both absent the message names tvDelete and later views are never
    // searched.
    missingId: {
      id = R.id.iv_check;
      missingId = "ivCheck";
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      missingId = "llCheck";
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rl_button;
      missingId = "rlButton";
      RelativeLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      AddressTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      missingId = "tvDefault";
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      CustomThicknessTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      missingId = "tvDetail";
      CustomThicknessTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingId = "tvEdit";
      CustomThicknessTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      missingId = "viewBottom";
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every argument here passed its null check, which is what lets each field carry @NonNull.
      return new ItemAddressList2Binding((LinearLayout) rootView, ivCheck, llCheck, rlButton,
          tvAddress, tvDefault, tvDelete, tvDetail, tvEdit, tvName, tvPhone, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
