/*
 * Holds typed references to the layout_order_detail_list layout. It has three RecyclerViews,
 * rv_keep, rv_return and rv_update, plus four text views for a title and a discount line. Both
 * inflate overloads create the tree and hand it to bind. bind can also wrap a tree built
 * elsewhere. It resolves all seven views in a fixed order and returns a binding only if every one
 * is found; otherwise it throws NullPointerException naming the first one missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutOrderDetailListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; the RecyclerViews and texts were all found
   * inside its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKeep;

  @NonNull
  public final RecyclerView rvReturn;

  @NonNull
  public final RecyclerView rvUpdate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountChoose;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutOrderDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvKeep, @NonNull RecyclerView rvReturn,
      @NonNull RecyclerView rvUpdate, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountChoose, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvKeep = rvKeep;
    this.rvReturn = rvReturn;
    this.rvUpdate = rvUpdate;
    this.tvDiscount = tvDiscount;
    this.tvDiscountChoose = tvDiscountChoose;
    this.tvDiscountContent = tvDiscountContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root attributes give no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout parameters for it, while attaching is done
    // only by the addView below. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_order_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three RecyclerViews are checked before the four texts, which sets the priority of the
   * reported name.
   */
  @NonNull
  public static LayoutOrderDetailListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String id;
    missingId: {
      id = "rvKeep";
      RecyclerView rvKeep = rootView.findViewById(R.id.rv_keep);
      if (rvKeep == null) {
        break missingId;
      }

      id = "rvReturn";
      RecyclerView rvReturn = rootView.findViewById(R.id.rv_return);
      if (rvReturn == null) {
        break missingId;
      }

      id = "rvUpdate";
      RecyclerView rvUpdate = rootView.findViewById(R.id.rv_update);
      if (rvUpdate == null) {
        break missingId;
      }

      id = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = "tvDiscountChoose";
      TextView tvDiscountChoose = rootView.findViewById(R.id.tv_discount_choose);
      if (tvDiscountChoose == null) {
        break missingId;
      }

      id = "tvDiscountContent";
      TextView tvDiscountContent = rootView.findViewById(R.id.tv_discount_content);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = "tvTitle";
      // This is the same R.id.tv_title that LayoutMyitemHeadBoxBinding looks up.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups.
      return new LayoutOrderDetailListBinding((LinearLayout) rootView, rvKeep, rvReturn, rvUpdate,
          tvDiscount, tvDiscountChoose, tvDiscountContent, tvTitle);
    }
    // Reached only by a break; id then holds the field name of the first null lookup. If rv_update
    // and tv_discount are both missing, the message ends in rvUpdate.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
