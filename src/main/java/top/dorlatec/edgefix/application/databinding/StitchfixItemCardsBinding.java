/*
 * Binds the stitchfix_item_cards layout to typed fields, so callers reach its 27 required child
 * views without doing their own lookups. Callers either hand an already inflated view to bind, or
 * call an inflate overload, which inflates R.layout.stitchfix_item_cards and then passes the root
 * to bind. bind looks up every child by resource id in a fixed order and builds the binding only
 * when all of them are found, so no field of an instance is null. The first absent view stops the
 * lookups with a NullPointerException that names it. The root must be a LinearLayout, and getRoot
 * returns it.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.AutoFitTextView;

public final class StitchfixItemCardsBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind; it is private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a plain View, like lineViews, so bind accepts any widget class under R.id.line_view
   * as long as the id exists.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViews;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llCommodityCart;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llExpected;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHui;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSetup;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView mores;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * This field and tvCoupon, tvExpected and tvHui must be AutoFitTextView instances in the layout.
   * A plain TextView under one of these ids makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AutoFitTextView tvAvailable;

  @NonNull
  public final AutoFitTextView tvCoupon;

  @NonNull
  public final AutoFitTextView tvExpected;

  @NonNull
  public final AutoFitTextView tvHui;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvServietime;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Its arguments arrive in the same order as those lookups and are stored without further checks.
   */
  private StitchfixItemCardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull View lineView, @NonNull View lineViews, @NonNull LinearLayout llAvailable,
      @NonNull LinearLayout llCommodityCart, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llExpected, @NonNull LinearLayout llGift, @NonNull LinearLayout llHui,
      @NonNull LinearLayout llIncome, @NonNull LinearLayout llMe, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSetup, @NonNull LinearLayout llStyle,
      @NonNull TextView more, @NonNull TextView mores, @NonNull RelativeLayout rlShare,
      @NonNull AutoFitTextView tvAvailable, @NonNull AutoFitTextView tvCoupon,
      @NonNull AutoFitTextView tvExpected, @NonNull AutoFitTextView tvHui,
      @NonNull TextView tvMenuName, @NonNull TextView tvNow, @NonNull TextView tvServietime,
      @NonNull TextView tvStyle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.lineView = lineView;
    this.lineViews = lineViews;
    this.llAvailable = llAvailable;
    this.llCommodityCart = llCommodityCart;
    this.llCoupon = llCoupon;
    this.llExpected = llExpected;
    this.llGift = llGift;
    this.llHui = llHui;
    this.llIncome = llIncome;
    this.llMe = llMe;
    this.llOrder = llOrder;
    this.llReport = llReport;
    this.llSetup = llSetup;
    this.llStyle = llStyle;
    this.more = more;
    this.mores = mores;
    this.rlShare = rlShare;
    this.tvAvailable = tvAvailable;
    this.tvCoupon = tvCoupon;
    this.tvExpected = tvExpected;
    this.tvHui = tvHui;
    this.tvMenuName = tvMenuName;
    this.tvNow = tvNow;
    this.tvServietime = tvServietime;
    this.tvStyle = tvStyle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the layout root itself rather than the
    // parent. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.stitchfix_item_cards, parent, false);
    // Attaching is done here by hand after inflation, and addView is called on parent. So parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attach has already happened at this point. If bind then throws for a missing
    // child, the view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static StitchfixItemCardsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block gives failure a single exit: each null lookup breaks out to the throw
    // below, and full success returns from inside the block. Example: if tv_coupon is absent but
    // ivShare through tvAvailable were found, missingId is "tvCoupon" at the break, and tvExpected
    // onward are never looked up.
    missingId: {
      missingId = "ivShare";
      // The assignment casts the found view to the type of the local variable. An id bound to the
      // wrong widget class therefore throws ClassCastException here, instead of taking the break.
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "lineView";
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      missingId = "lineViews";
      View lineViews = rootView.findViewById(R.id.line_views);
      if (lineViews == null) {
        break missingId;
      }

      missingId = "llAvailable";
      LinearLayout llAvailable = rootView.findViewById(R.id.ll_available);
      if (llAvailable == null) {
        break missingId;
      }

      missingId = "llCommodityCart";
      LinearLayout llCommodityCart = rootView.findViewById(R.id.ll_commodity_cart);
      if (llCommodityCart == null) {
        break missingId;
      }

      missingId = "llCoupon";
      LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
      if (llCoupon == null) {
        break missingId;
      }

      missingId = "llExpected";
      LinearLayout llExpected = rootView.findViewById(R.id.ll_expected);
      if (llExpected == null) {
        break missingId;
      }

      missingId = "llGift";
      LinearLayout llGift = rootView.findViewById(R.id.ll_gift);
      if (llGift == null) {
        break missingId;
      }

      missingId = "llHui";
      LinearLayout llHui = rootView.findViewById(R.id.ll_hui);
      if (llHui == null) {
        break missingId;
      }

      missingId = "llIncome";
      LinearLayout llIncome = rootView.findViewById(R.id.ll_income);
      if (llIncome == null) {
        break missingId;
      }

      missingId = "llMe";
      LinearLayout llMe = rootView.findViewById(R.id.ll_me);
      if (llMe == null) {
        break missingId;
      }

      missingId = "llOrder";
      LinearLayout llOrder = rootView.findViewById(R.id.ll_order);
      if (llOrder == null) {
        break missingId;
      }

      missingId = "llReport";
      LinearLayout llReport = rootView.findViewById(R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      missingId = "llSetup";
      LinearLayout llSetup = rootView.findViewById(R.id.ll_setup);
      if (llSetup == null) {
        break missingId;
      }

      missingId = "llStyle";
      LinearLayout llStyle = rootView.findViewById(R.id.ll_style);
      if (llStyle == null) {
        break missingId;
      }

      missingId = "more";
      TextView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "mores";
      TextView mores = rootView.findViewById(R.id.mores);
      if (mores == null) {
        break missingId;
      }

      missingId = "rlShare";
      RelativeLayout rlShare = rootView.findViewById(R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      missingId = "tvAvailable";
      // The local is typed AutoFitTextView, so the view under tv_available must be that class or a
      // subclass of it.
      AutoFitTextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      AutoFitTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvExpected";
      AutoFitTextView tvExpected = rootView.findViewById(R.id.tv_expected);
      if (tvExpected == null) {
        break missingId;
      }

      missingId = "tvHui";
      AutoFitTextView tvHui = rootView.findViewById(R.id.tv_hui);
      if (tvHui == null) {
        break missingId;
      }

      missingId = "tvMenuName";
      TextView tvMenuName = rootView.findViewById(R.id.tv_menu_name);
      if (tvMenuName == null) {
        break missingId;
      }

      missingId = "tvNow";
      TextView tvNow = rootView.findViewById(R.id.tv_now);
      if (tvNow == null) {
        break missingId;
      }

      missingId = "tvServietime";
      TextView tvServietime = rootView.findViewById(R.id.tv_servietime);
      if (tvServietime == null) {
        break missingId;
      }

      missingId = "tvStyle";
      TextView tvStyle = rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind gets a root of another
      // type, even after every child was found.
      return new StitchfixItemCardsBinding((LinearLayout) rootView, ivShare, lineView, lineViews,
          llAvailable, llCommodityCart, llCoupon, llExpected, llGift, llHui, llIncome, llMe,
          llOrder, llReport, llSetup, llStyle, more, mores, rlShare, tvAvailable, tvCoupon,
          tvExpected, tvHui, tvMenuName, tvNow, tvServietime, tvStyle, tvVersion);
    }
    // Reached only through a break. The message carries the field name held in missingId, for
    // example "Missing required view with ID: tvCoupon", and not the resource name tv_coupon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
