/*
 * Binds the stichfix_item_card layout, a RelativeLayout root with one FrameLayout, one ImageView
 * and eight TextViews, exposing them as public final fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the ten children in a fixed order and stops at the first
 * absent one; otherwise it passes all of them to the private constructor. A returned binding
 * therefore has every field set, and a layout missing several IDs reports only the earliest one
 * checked.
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

public final class StichfixItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to TextView, so the layout element behind btn_buy may be a TextView or any subclass of
   * it, such as Button.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView validityPeriod;

  private StichfixItemCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
      @NonNull FrameLayout flBg, @NonNull ImageView ivCardBg, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView tvDiscount, @NonNull TextView tvFrequency,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView validityPeriod) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flBg = flBg;
    this.ivCardBg = ivCardBg;
    this.price = price;
    this.title = title;
    this.tvDiscount = tvDiscount;
    this.tvFrequency = tvFrequency;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.validityPeriod = validityPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received; nothing is copied or inflated again.
    return rootView;
  }

  @NonNull
  public static StichfixItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the card root comes back detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so LayoutInflater returns the
    // card root; parent, if given, only supplies its layout parameters.
    View root = inflater.inflate(R.layout.stichfix_item_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup can report which view is missing.
    String missingId;
    // Check order decides the message: if both fl_bg and tv_price are absent, the exception names
    // "flBg" because that lookup comes first.
    missing: {
      missingId = "btnBuy";
      // findViewById searches rootView and all its descendants, so each ID may sit at any depth of
      // the card layout.
      TextView btnBuy = (TextView) rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missing;
      }

      missingId = "flBg";
      FrameLayout flBg = (FrameLayout) rootView.findViewById(R.id.fl_bg);
      if (flBg == null) {
        break missing;
      }

      missingId = "ivCardBg";
      ImageView ivCardBg = (ImageView) rootView.findViewById(R.id.iv_card_bg);
      if (ivCardBg == null) {
        break missing;
      }

      missingId = "price";
      TextView price = (TextView) rootView.findViewById(R.id.price);
      if (price == null) {
        break missing;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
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

      missingId = "validityPeriod";
      TextView validityPeriod = (TextView) rootView.findViewById(R.id.validity_period);
      if (validityPeriod == null) {
        break missing;
      }

      // Requires a RelativeLayout root; a different root type throws ClassCastException here
      // instead of the NullPointerException below.
      return new StichfixItemCardBinding((RelativeLayout) rootView, btnBuy, flBg, ivCardBg, price,
          title, tvDiscount, tvFrequency, tvOriginalPrice, tvPrice, validityPeriod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
