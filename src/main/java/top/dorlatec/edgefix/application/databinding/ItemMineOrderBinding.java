/*
 * Binds the item_mine_order layout, whose LinearLayout root holds fourteen child views: a plain
 * divider View, two nested LinearLayouts, a RecyclerView, a price view, and text views for counts,
 * status, time and order actions. Both inflate overloads produce the view tree and call bind,
 * which looks up each child in field order and builds the binding only after every lookup
 * succeeds. Because of this, any child id removed from the layout makes bind throw for that field
 * name, and the fields can be used without null checks.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class is accepted under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The nested list's adapter and layout manager are not set here; the binding only hands over the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomThicknessTextView tvConfirmReceipt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CustomThicknessTextView tvDetail;

  @NonNull
  public final CustomThicknessTextView tvLogistics;

  @NonNull
  public final CustomThicknessTextView tvMore;

  @NonNull
  public final CustomThicknessTextView tvNowPay;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final CustomThicknessTextView tvStatus;

  @NonNull
  public final CustomThicknessTextView tvTime;

  /**
   * Takes the root plus fourteen children in the same order as the lookups in bind, which is its
   * only caller.
   */
  private ItemMineOrderBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerView, @NonNull CustomThicknessTextView tvConfirmReceipt,
      @NonNull TextView tvCount, @NonNull CustomThicknessTextView tvDetail,
      @NonNull CustomThicknessTextView tvLogistics, @NonNull CustomThicknessTextView tvMore,
      @NonNull CustomThicknessTextView tvNowPay, @NonNull PriceTextView tvPrice,
      @NonNull TextView tvPriceText, @NonNull CustomThicknessTextView tvStatus,
      @NonNull CustomThicknessTextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.llBottom = llBottom;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvLogistics = tvLogistics;
    this.tvMore = tvMore;
    this.tvNowPay = tvNowPay;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done below, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Any of the fourteen checks that fails breaks here to the throw, so the constructor never
    // sees a null view.
    missingId: {
      missingId = "line";
      // findViewById also matches the root itself, so the search covers the whole inflated tree,
      // root included.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llMore";
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id is written in camel case, unlike the others, so the layout must use exactly
      // recyclerView for this lookup to succeed.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvConfirmReceipt";
      CustomThicknessTextView tvConfirmReceipt = rootView.findViewById(R.id.tv_confirm_receipt);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvDetail";
      CustomThicknessTextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvLogistics";
      CustomThicknessTextView tvLogistics = rootView.findViewById(R.id.tv_logistics);
      if (tvLogistics == null) {
        break missingId;
      }

      missingId = "tvMore";
      CustomThicknessTextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvNowPay";
      CustomThicknessTextView tvNowPay = rootView.findViewById(R.id.tv_now_pay);
      if (tvNowPay == null) {
        break missingId;
      }

      missingId = "tvPrice";
      // Cast to PriceTextView; a plain TextView under tv_price would throw ClassCastException
      // instead of reporting a missing view.
      PriceTextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvPriceText";
      TextView tvPriceText = rootView.findViewById(R.id.tv_price_text);
      if (tvPriceText == null) {
        break missingId;
      }

      missingId = "tvStatus";
      CustomThicknessTextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvTime";
      CustomThicknessTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemMineOrderBinding((LinearLayout) rootView, line, llBottom, llMore, recyclerView,
          tvConfirmReceipt, tvCount, tvDetail, tvLogistics, tvMore, tvNowPay, tvPrice, tvPriceText,
          tvStatus, tvTime);
    }
    // If, for example, ll_more and tv_status are both absent, only "llMore" is reported, because
    // it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
