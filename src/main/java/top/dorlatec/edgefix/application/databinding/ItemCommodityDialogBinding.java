/*
 * Binds the item_commodity_dialog layout, a LinearLayout root holding a price text view, a plain
 * tip text view and a title of a custom text view class. inflate creates the tree detached,
 * attaches it if asked, then bind resolves fee, tip and title in that order and keeps them in
 * final fields.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ItemCommodityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PriceTextView, so the view with id tv_fee must be that class. A different class fails
   * in bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final PriceTextView tvFee;

  @NonNull
  public final TextView tvTip;

  /**
   * Likewise typed as CustomThicknessTextView, so the view with id tv_title must be of that class.
   */
  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemCommodityDialogBinding(@NonNull LinearLayout rootView, @NonNull PriceTextView tvFee,
      @NonNull TextView tvTip, @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.tvFee = tvFee;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_commodity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The first absent id stops the lookups. If tv_tip is missing, the fee lookup succeeds, the
    // title lookup never runs, and the message ends in "tvTip".
    missingId: {
      missingId = "tvFee";
      PriceTextView tvFee = rootView.findViewById(R.id.tv_fee);
      if (tvFee == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommodityDialogBinding((LinearLayout) rootView, tvFee, tvTip, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
