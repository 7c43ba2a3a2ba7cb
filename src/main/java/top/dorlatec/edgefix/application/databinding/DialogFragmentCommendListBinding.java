/*
 * Binds the dialog_fragment_commend_list layout, whose root is a RelativeLayout, to final fields
 * for a close icon, title row, list, status container, bottom bar, title text and a divider-like
 * view. The inflate overloads inflate the layout and hand the root to bind. bind resolves seven
 * IDs in a fixed order and creates the holder only when all are present; the first missing one
 * raises a NullPointerException naming its field. Unlike the LinearLayout-rooted dialogs, getRoot
 * returns a RelativeLayout here.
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

/**
 * ViewBinding for {@code dialog_fragment_commend_list.xml}.
 */
public final class DialogFragmentCommendListBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to RelativeLayout; getRoot returns this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout inside the tree, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's StatusLayout, so the view with ID status_layout must be that class or a
   * subclass, or its lookup throws ClassCastException.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private DialogFragmentCommendListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull StatusLayout statusLayout, @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.statusLayout = statusLayout;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root rather than parent; parent, when given,
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_commend_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs are searched in field order, from iv_close to view_line; findViewById also inspects
   * the root itself and every descendant.
   */
  @NonNull
  public static DialogFragmentCommendListBinding bind(@NonNull View rootView) {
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
      // Declared as a plain TextView, so any TextView subclass at ID title passes.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root would throw ClassCastException here
      // even with all seven views present.
      return new DialogFragmentCommendListBinding((RelativeLayout) rootView, ivClose, llBottom,
          recyclerView, rlTitle, statusLayout, title, viewLine);
    }
    // For example, a missing view_line yields "Missing required view with ID: viewLine" after the
    // other six lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
