/*
 * Provides typed fields for the user-info display layout: an ImageView, five RelativeLayout rows,
 * a TitleBarView and nine TextViews under a LinearLayout root. Both inflate methods create the
 * tree and end in bind. bind searches for the sixteen children by id in field-name order and
 * builds the binding only when all of them are present. The binding holds no other state, so
 * getRoot and the fields return the same view objects for the whole life of the instance.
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
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final RelativeLayout llCompany;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final RelativeLayout llNumber;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanys;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumbers;

  /**
   * Assigns sixteen pre-checked views. The argument order must match the call at the end of bind,
   * since several parameters share a type and a swapped pair would still compile.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RelativeLayout llAdd, @NonNull RelativeLayout llCompany,
      @NonNull RelativeLayout llHead, @NonNull RelativeLayout llName,
      @NonNull RelativeLayout llNumber, @NonNull TitleBarView title, @NonNull TextView tvAccount,
      @NonNull TextView tvAdd, @NonNull TextView tvCompany, @NonNull TextView tvCompanys,
      @NonNull TextView tvGender, @NonNull TextView tvGenderText, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvNumbers) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAdd = llAdd;
    this.llCompany = llCompany;
    this.llHead = llHead;
    this.llName = llName;
    this.llNumber = llNumber;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvAdd = tvAdd;
    this.tvCompany = tvCompany;
    this.tvCompanys = tvCompanys;
    this.tvGender = tvGender;
    this.tvGenderText = tvGenderText;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNumbers = tvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, regardless of the argument, so that
    // the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      missingId = "ivHead";
      // Each findViewById searches rootView and all of its descendants and returns the first
      // match, so a duplicated id elsewhere in the tree would bind whichever copy is found first.
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "llAdd";
      RelativeLayout llAdd = rootView.findViewById(R.id.ll_add);
      if (llAdd == null) {
        break missingId;
      }

      missingId = "llCompany";
      RelativeLayout llCompany = rootView.findViewById(R.id.ll_company);
      if (llCompany == null) {
        break missingId;
      }

      missingId = "llHead";
      RelativeLayout llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      missingId = "llName";
      RelativeLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llNumber";
      RelativeLayout llNumber = rootView.findViewById(R.id.ll_number);
      if (llNumber == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvCompany";
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      missingId = "tvCompanys";
      // tv_companys is a separate id from tv_company, and each is required on its own.
      TextView tvCompanys = rootView.findViewById(R.id.tv_companys);
      if (tvCompanys == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      missingId = "tvGenderText";
      // tv_gender and tv_gender_text are also distinct ids, and both are required.
      TextView tvGenderText = rootView.findViewById(R.id.tv_gender_text);
      if (tvGenderText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvNumbers";
      TextView tvNumbers = rootView.findViewById(R.id.tv_numbers);
      if (tvNumbers == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a mismatch throws ClassCastException only after all
      // sixteen lookups have passed.
      return new ActivityUserinfoBinding((LinearLayout) rootView, ivHead, llAdd, llCompany, llHead,
          llName, llNumber, title, tvAccount, tvAdd, tvCompany, tvCompanys, tvGender, tvGenderText,
          tvName, tvNickname, tvNumbers);
    }
    // Worked case: if the layout lacks only tv_nickname, fourteen lookups succeed, the fifteenth
    // fails, and the message ends in tvNickname. tvNumbers is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
