/*
 * Wraps the R.layout.item_commodity_cart tree and keeps references to an ImageView, a
 * LinearLayout, a nested RecyclerView and a CustomThicknessTextView title, all found under the
 * LinearLayout root. Either inflate overload passes the new root to bind. bind looks up the four
 * IDs in field order and returns a complete instance, or throws a NullPointerException naming the
 * first absent field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemCommodityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * A list inside the item's own layout; the binding holds the reference only and configures
   * nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at R.id.tv_title must be a CustomThicknessTextView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemCommodityCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llChoose, @NonNull RecyclerView recyclerView,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llChoose = llChoose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and addView below
    // runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityCartBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Example: if only tv_title is missing, the three earlier lookups succeed and the message ends
    // in "tvTitle".
    missingId: {
      missingId = "ivChoose";
      ImageView ivChoose = rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingId;
      }

      missingId = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCommodityCartBinding((LinearLayout) rootView, ivChoose, llChoose, recyclerView,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
