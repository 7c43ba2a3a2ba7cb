/*
 * Gives typed access to layout_choose_commodity_reduction, whose root is a RelativeLayout holding
 * an ImageView, a LinearLayout, two RecyclerViews and a plain View. The two inflate overloads run
 * inflation, optional attachment and lookup in that order, ending in bind. bind returns a fully
 * populated binding or throws before constructing one.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutChooseCommodityReductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final LinearLayout llHas;

  @NonNull
  public final RecyclerView recyclerViewDialog;

  @NonNull
  public final RecyclerView recyclerViewDialog2;

  /**
   * Declared as plain View, so any view class carrying view_all passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewAll;

  private LayoutChooseCommodityReductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColse, @NonNull LinearLayout llHas,
      @NonNull RecyclerView recyclerViewDialog, @NonNull RecyclerView recyclerViewDialog2,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.ivColse = ivColse;
    this.llHas = llHas;
    this.recyclerViewDialog = recyclerViewDialog;
    this.recyclerViewDialog2 = recyclerViewDialog2;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCommodityReductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCommodityReductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind must receive;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_choose_commodity_reduction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCommodityReductionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported;
      // iv_colse is checked before all others.
      id = R.id.iv_colse;
      missingId = "ivColse";
      ImageView ivColse = rootView.findViewById(id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.ll_has;
      missingId = "llHas";
      LinearLayout llHas = rootView.findViewById(id);
      if (llHas == null) {
        break missingId;
      }

      id = R.id.recyclerView_dialog;
      missingId = "recyclerViewDialog";
      RecyclerView recyclerViewDialog = rootView.findViewById(id);
      if (recyclerViewDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_dialog2;
      missingId = "recyclerViewDialog2";
      RecyclerView recyclerViewDialog2 = rootView.findViewById(id);
      if (recyclerViewDialog2 == null) {
        break missingId;
      }

      id = R.id.view_all;
      missingId = "viewAll";
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; any other root type throws ClassCastException
      // after all five lookups pass.
      return new LayoutChooseCommodityReductionBinding((RelativeLayout) rootView, ivColse, llHas,
          recyclerViewDialog, recyclerViewDialog2, viewAll);
    }
    // missingId always holds the name set just before the failed lookup, so the message matches
    // the first null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
