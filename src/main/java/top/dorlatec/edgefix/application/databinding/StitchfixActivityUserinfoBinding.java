/*
 * Gives typed access to the views of the stitchfix_activity_userinfo layout: a LinearLayout root
 * plus sixteen child views of four types, looked up once and kept in public final fields. The
 * inflate overloads create the tree from the layout resource and pass its root to bind. bind
 * searches the children one by one, in field order, and calls the private constructor only when
 * all of them are present. If any lookup returns null, bind stops and throws a
 * NullPointerException carrying that view's field name, so a layout lacking one of these IDs fails
 * as soon as it is bound.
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

public final class StitchfixActivityUserinfoBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to LinearLayout, so the binding can only be built on a
   * layout whose root is that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView ivHead;

  /**
   * Five of the fields are RelativeLayout containers. bind requests them with that static type, so
   * a view with one of these IDs but a different class fails with ClassCastException at the
   * assignment.
   */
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
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumbers;

  private StitchfixActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull ImageView ivHead, @NonNull RelativeLayout llAdd, @NonNull RelativeLayout llCompany,
      @NonNull RelativeLayout llHead, @NonNull RelativeLayout llName,
      @NonNull RelativeLayout llNumber, @NonNull TitleBarView title, @NonNull TextView tvAccount,
      @NonNull TextView tvAdd, @NonNull TextView tvCompany, @NonNull TextView tvCompanys,
      @NonNull TextView tvHead, @NonNull TextView tvName, @NonNull TextView tvNickname,
      @NonNull TextView tvNumbers) {
    this.rootView = rootView;
    this.back = back;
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
    this.tvHead = tvHead;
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
  public static StitchfixActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the XML root's layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false even when attaching is requested. The parent is used only so
    // the inflater can build matching layout parameters; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.stitchfix_activity_userinfo, parent, false);
    // Requires a non-null parent when true. With null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityUserinfoBinding bind(@NonNull View rootView) {
    // Tracks the name of the view being looked up so a missing one can be reported.
    String missingId;
    // The block is left either by the return at its end or by a break. Every break lands on the
    // throw after the block, with missingId holding the name set just before the failed lookup;
    // for example, "tvAdd" when R.id.tv_add is absent.
    missingId: {
      missingId = "back";
      TextView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "ivHead";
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
      TextView tvCompanys = rootView.findViewById(R.id.tv_companys);
      if (tvCompanys == null) {
        break missingId;
      }

      missingId = "tvHead";
      TextView tvHead = rootView.findViewById(R.id.tv_head);
      if (tvHead == null) {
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

      // The argument order must match the constructor's parameter list. Several neighbouring
      // parameters share a type, so a swap would still compile.
      return new StitchfixActivityUserinfoBinding((LinearLayout) rootView, back, ivHead, llAdd,
          llCompany, llHead, llName, llNumber, title, tvAccount, tvAdd, tvCompany, tvCompanys,
          tvHead, tvName, tvNickname, tvNumbers);
    }
    // Only the first missing view is reported; the views after it in the sequence were never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
