/*
 * Binds the dialog_fragment_after_sale_logistic layout to typed fields, covering a close icon,
 * title row, list, status container, bottom bar, confirm text and a plain view. The inflate
 * overloads create the view tree and give its root to bind. bind resolves eight IDs in a fixed
 * order and constructs the holder only when all are present; the first missing view aborts with a
 * NullPointerException naming its field. Two fields use the app's own widget types, so the views
 * behind those IDs must be instances of them.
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
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * ViewBinding for {@code dialog_fragment_after_sale_logistic.xml}.
 */
public final class DialogFragmentAfterSaleLogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout inside the tree, distinct from rootView; only rootView is returned by getRoot.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's StatusLayout, so the view with ID status_layout must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Typed as CustomThicknessTextView; a plain TextView at ID title would fail the cast in bind.
   */
  @NonNull
  public final CustomThicknessTextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Held only as a View, so no subtype is required of the view with this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all eight views non-null.
   */
  private DialogFragmentAfterSaleLogisticBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull StatusLayout statusLayout, @NonNull CustomThicknessTextView title,
      @NonNull TextView tvConfirm, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.statusLayout = statusLayout;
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
  public static DialogFragmentAfterSaleLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAfterSaleLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; passing parent still lets the inflater
    // create matching layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_after_sale_logistic, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from iv_close to view; findViewById also checks the root itself
   * and all descendants, so deeper nesting does not matter.
   */
  @NonNull
  public static DialogFragmentAfterSaleLogisticBinding bind(@NonNull View rootView) {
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

      id = R.id.status_layout;
      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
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

      // The field name and the resource name are the same here, so the error message would read
      // "Missing required view with ID: view".
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other type throws
      // ClassCastException after all eight lookups pass.
      return new DialogFragmentAfterSaleLogisticBinding((LinearLayout) rootView, ivClose, llBottom,
          recyclerView, rlTitle, statusLayout, title, tvConfirm, view);
    }
    // Only the first missing view is reported: if rl_title and title are both absent, the message
    // names rlTitle and title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
