/*
 * Gives typed access to the fourteen views of activity_address under a RelativeLayout root: three
 * EditText inputs, a SwitchView, containers, a status layout, a title bar and several text labels.
 * Instances come only from bind, which both inflate overloads call after inflating without
 * attaching. bind resolves each ID in the fixed order of the fields. It either passes every
 * non-null view to the private constructor or throws NullPointerException naming the first view it
 * could not find. All fields are final and set once, so a binding always reflects the view tree it
 * was bound to.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.checkbox.SwitchView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SwitchView ivCheck;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final CustomThicknessTextView tvCompany;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final CustomThicknessTextView tvHome;

  @NonNull
  public final CustomThicknessTextView tvSchool;

  @NonNull
  public final CustomThicknessTextView tvTitles;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded.
   */
  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView btAdd,
      @NonNull EditText etDetail, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull SwitchView ivCheck, @NonNull LinearLayout llAddress,
      @NonNull RelativeLayout rlDefault, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull CustomThicknessTextView tvCompany,
      @NonNull TextView tvDetail, @NonNull CustomThicknessTextView tvHome,
      @NonNull CustomThicknessTextView tvSchool, @NonNull CustomThicknessTextView tvTitles) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCheck = ivCheck;
    this.llAddress = llAddress;
    this.rlDefault = rlDefault;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvCompany = tvCompany;
    this.tvDetail = tvDetail;
    this.tvHome = tvHome;
    this.tvSchool = tvSchool;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result stands alone until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each step assigns missingId before its lookup, so on a break it already names the view that
    // failed.
    missingId: {
      missingId = "btAdd";
      // The field name differs from the resource ID, here bt_add becomes btAdd; the name in the
      // error message is the field name.
      TextView btAdd = rootView.findViewById(R.id.bt_add);
      if (btAdd == null) {
        break missingId;
      }

      missingId = "etDetail";
      EditText etDetail = rootView.findViewById(R.id.et_detail);
      if (etDetail == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "ivCheck";
      // The generic findViewById casts at the assignment, so a view of another type under iv_check
      // throws ClassCastException instead of taking the missing path.
      SwitchView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingId;
      }

      missingId = "rlDefault";
      RelativeLayout rlDefault = rootView.findViewById(R.id.rl_default);
      if (rlDefault == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCompany";
      // tv_company, tv_home, tv_school and tv_titles are all looked up as CustomThicknessTextView,
      // while tv_detail is a plain TextView.
      CustomThicknessTextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvHome";
      CustomThicknessTextView tvHome = rootView.findViewById(R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      missingId = "tvSchool";
      CustomThicknessTextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      missingId = "tvTitles";
      CustomThicknessTextView tvTitles = rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      // The root element of activity_address must be a RelativeLayout for this cast to succeed.
      return new ActivityAddressBinding((RelativeLayout) rootView, btAdd, etDetail, etName, etPhone,
          ivCheck, llAddress, rlDefault, statusLayout, title, tvCompany, tvDetail, tvHome,
          tvSchool, tvTitles);
    }
    // Only a break reaches this line, for example "Missing required view with ID: etPhone" when
    // et_phone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
