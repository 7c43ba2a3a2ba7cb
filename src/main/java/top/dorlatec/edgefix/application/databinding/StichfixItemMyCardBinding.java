/*
 * Binds the stichfix_item_my_card layout, a RelativeLayout root with one FrameLayout, one
 * ImageView and nine TextViews, exposed as public final fields. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up the eleven children in a fixed order and aborts
 * with NullPointerException at the first one that is absent. It calls the private constructor only
 * when all eleven are present, so a binding never carries a null field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StichfixItemMyCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to FrameLayout, as in the card binding, but unlike the gift binding, where the same fl_bg
   * ID is a RelativeLayout.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private StichfixItemMyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBg, @NonNull ImageView ivCardBg, @NonNull TextView last,
      @NonNull TextView tvBuy, @NonNull TextView tvDeduction, @NonNull TextView tvDiscount,
      @NonNull TextView tvFrequency, @NonNull TextView tvMark, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivCardBg = ivCardBg;
    this.last = last;
    this.tvBuy = tvBuy;
    this.tvDeduction = tvDeduction;
    this.tvDiscount = tvDiscount;
    this.tvFrequency = tvFrequency;
    this.tvMark = tvMark;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind was given, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static StichfixItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so LayoutInflater returns this layout's root instead
    // of the parent; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.stichfix_item_my_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or a
      // NullPointerException results.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixItemMyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // Labelled block: each failed check breaks out to the throw below, skipping the return.
    missing: {
      missingId = "flBg";
      // findViewById searches rootView and its descendants, so IDs may be nested at any depth.
      FrameLayout flBg = (FrameLayout) rootView.findViewById(R.id.fl_bg);
      if (flBg == null) {
        break missing;
      }

      missingId = "ivCardBg";
      ImageView ivCardBg = (ImageView) rootView.findViewById(R.id.iv_card_bg);
      if (ivCardBg == null) {
        break missing;
      }

      missingId = "last";
      TextView last = (TextView) rootView.findViewById(R.id.last);
      if (last == null) {
        break missing;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missing;
      }

      missingId = "tvDeduction";
      TextView tvDeduction = (TextView) rootView.findViewById(R.id.tv_deduction);
      if (tvDeduction == null) {
        break missing;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = (TextView) rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missing;
      }

      missingId = "tvFrequency";
      TextView tvFrequency = (TextView) rootView.findViewById(R.id.tv_frequency);
      if (tvFrequency == null) {
        break missing;
      }

      missingId = "tvMark";
      // If the layout lacks tv_mark but has every earlier ID, the exception reads "Missing
      // required view with ID: tvMark".
      TextView tvMark = (TextView) rootView.findViewById(R.id.tv_mark);
      if (tvMark == null) {
        break missing;
      }

      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = (TextView) rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missing;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      // Casting the root requires a RelativeLayout; any other root type throws ClassCastException
      // instead of returning.
      return new StichfixItemMyCardBinding((RelativeLayout) rootView, flBg, ivCardBg, last, tvBuy,
          tvDeduction, tvDiscount, tvFrequency, tvMark, tvOriginalPrice, tvPrice, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
