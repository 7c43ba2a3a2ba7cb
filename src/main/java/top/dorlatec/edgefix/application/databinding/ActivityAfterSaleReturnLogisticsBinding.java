/*
 * Holds typed references to the views of the activity_after_sale_return_logistics layout. These
 * are an EditText for a number, an ImageView, two included layouts wrapped in their own bindings,
 * three LinearLayout rows, a NestedScrollView, a StatusLayout, a TitleBarView and two text views,
 * all under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves the
 * twelve ids in field order, creating each nested binding right after its include root is found.
 * The instance is built only when nothing is missing; otherwise bind throws NullPointerException
 * naming the first absent field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityAfterSaleReturnLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A nested binding for an included layout; its inner views are read through this object's own
   * fields, not through lookups on this root.
   */
  @NonNull
  public final LayoutAfterSaleMailProductBinding llAfterSaleMailProduct;

  /**
   * A second included layout, wrapped the same way as llAfterSaleMailProduct and resolved right
   * after it in bind.
   */
  @NonNull
  public final LayoutAfterSaleOtherInfoBinding llAfterSaleOtherInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final CustomThicknessTextView tvLogisticsCompany;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances exist only after bind has found all twelve views and created both nested
   * bindings.
   */
  private ActivityAfterSaleReturnLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull ImageView ivQrCode,
      @NonNull LayoutAfterSaleMailProductBinding llAfterSaleMailProduct,
      @NonNull LayoutAfterSaleOtherInfoBinding llAfterSaleOtherInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llNumber,
      @NonNull NestedScrollView scrollView, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull CustomThicknessTextView tvLogisticsCompany,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivQrCode = ivQrCode;
    this.llAfterSaleMailProduct = llAfterSaleMailProduct;
    this.llAfterSaleOtherInfo = llAfterSaleOtherInfo;
    this.llBottom = llBottom;
    this.llCompany = llCompany;
    this.llNumber = llNumber;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleReturnLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false prevents attaching during inflation.
    // attachToParent set to true then adds the root through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_after_sale_return_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleReturnLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingId;
    // Every failed lookup leaves this block for the single throw, and checks run in field order.
    // For example, if iv_qr_code and tv_submit are both absent, the message names "ivQrCode", and
    // neither included layout is bound.
    missingId: {
      id = R.id.et_number;
      missingId = "etNumber";
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_after_sale_mail_product;
      missingId = "llAfterSaleMailProduct";
      View llAfterSaleMailProduct = rootView.findViewById(id);
      if (llAfterSaleMailProduct == null) {
        break missingId;
      }
      // The include root found by this id is wrapped in its own binding before the next lookup
      // runs, so that nested bind happens even if a later view turns out to be missing.
      LayoutAfterSaleMailProductBinding binding_llAfterSaleMailProduct = LayoutAfterSaleMailProductBinding.bind(llAfterSaleMailProduct);

      id = R.id.ll_after_sale_other_info;
      missingId = "llAfterSaleOtherInfo";
      View llAfterSaleOtherInfo = rootView.findViewById(id);
      if (llAfterSaleOtherInfo == null) {
        break missingId;
      }
      // Bound in the same way as the mail-product include, and only after that one has been
      // created.
      LayoutAfterSaleOtherInfoBinding binding_llAfterSaleOtherInfo = LayoutAfterSaleOtherInfoBinding.bind(llAfterSaleOtherInfo);

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_company;
      missingId = "llCompany";
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_number;
      missingId = "llNumber";
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      missingId = "tvLogisticsCompany";
      CustomThicknessTextView tvLogisticsCompany = rootView.findViewById(id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityAfterSaleReturnLogisticsBinding((LinearLayout) rootView, etNumber, ivQrCode,
          binding_llAfterSaleMailProduct, binding_llAfterSaleOtherInfo, llBottom, llCompany,
          llNumber, scrollView, statusLayout, title, tvLogisticsCompany, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
