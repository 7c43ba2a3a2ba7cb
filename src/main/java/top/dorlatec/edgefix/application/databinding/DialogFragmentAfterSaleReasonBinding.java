/*
 * Binds the dialog_fragment_after_sale_reason layout, a LinearLayout root with a close icon, title
 * row, list, bottom bar, confirm text and a plain view, to final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up seven IDs in a fixed order and
 * builds the holder only when every one is found; otherwise it throws NullPointerException naming
 * the first missing field. The title must be the app's CustomThicknessTextView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * ViewBinding for {@code dialog_fragment_after_sale_reason.xml}.
 */
public final class DialogFragmentAfterSaleReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout nested below the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as CustomThicknessTextView, so the view with ID title must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CustomThicknessTextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Kept as a plain View; no subtype is required of the view with this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances are made only by bind after all seven lookups succeed.
   */
  private DialogFragmentAfterSaleReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull CustomThicknessTextView title, @NonNull TextView tvConfirm, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAfterSaleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAfterSaleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the returned view, which bind relies on;
    // parent, if any, only shapes its layout params at this point.
    View root = inflater.inflate(R.layout.dialog_fragment_after_sale_reason, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookup is iv_close, ll_bottom, recyclerView, rl_title, title, tv_confirm, view; the
   * earliest absent one determines the error.
   */
  @NonNull
  public static DialogFragmentAfterSaleReasonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its field name; a missing view breaks out to the exception below.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // The assignment type fixes the cast, so a view of another class at this ID fails here with
      // ClassCastException instead of reaching the null check.
      CustomThicknessTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException after
      // all lookups pass.
      return new DialogFragmentAfterSaleReasonBinding((LinearLayout) rootView, ivClose, llBottom,
          recyclerView, rlTitle, title, tvConfirm, view);
    }
    // For example, with only tv_confirm missing, the first five views are found and the message is
    // "Missing required view with ID: tvConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
