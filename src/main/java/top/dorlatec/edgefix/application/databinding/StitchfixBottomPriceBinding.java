/*
 * Gives typed access to the stitchfix_bottom_price layout: a LinearLayout root with nine TextViews
 * and one plain View. Either inflate overload produces the tree and calls bind. bind resolves the
 * ten children by ID in a fixed order and stops at the first one that is absent; otherwise it
 * passes them all to the private constructor. The fields are final and set once, so a binding
 * always refers to the tree bind was given.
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

public final class StitchfixBottomPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteFee;

  @NonNull
  public final TextView tvMatchPrice;

  @NonNull
  public final TextView tvMatchs;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Kept as a plain View, so any widget type at view_line satisfies bind; this lookup can fail
   * only when the ID is absent, never on type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private StitchfixBottomPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountFee, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteFee, @NonNull TextView tvMatchPrice, @NonNull TextView tvMatchs,
      @NonNull TextView tvPay, @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountFee = tvDiscountFee;
    this.tvInvite = tvInvite;
    this.tvInviteFee = tvInviteFee;
    this.tvMatchPrice = tvMatchPrice;
    this.tvMatchs = tvMatchs;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixBottomPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixBottomPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's root
    // rather than parent; attaching happens below instead.
    View root = inflater.inflate(R.layout.stitchfix_bottom_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixBottomPriceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // Example: if tv_matchs is missing, the five earlier lookups succeed, the break fires with
    // name "tvMatchs", and tv_pay through view_line are skipped.
    missingId: {
      id = R.id.tv_discount;
      name = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      name = "tvDiscountFee";
      TextView tvDiscountFee = rootView.findViewById(id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      name = "tvInvite";
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_fee;
      name = "tvInviteFee";
      TextView tvInviteFee = rootView.findViewById(id);
      if (tvInviteFee == null) {
        break missingId;
      }

      id = R.id.tv_match_price;
      name = "tvMatchPrice";
      TextView tvMatchPrice = rootView.findViewById(id);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_matchs;
      name = "tvMatchs";
      TextView tvMatchs = rootView.findViewById(id);
      if (tvMatchs == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      name = "tvPay";
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // R.id values are shared across layouts, but the search covers only rootView and its
      // descendants, so tv_total resolves within this tree.
      id = R.id.tv_total;
      name = "tvTotal";
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      name = "tvTotalPrice";
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      name = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new StitchfixBottomPriceBinding((LinearLayout) rootView, tvDiscount, tvDiscountFee,
          tvInvite, tvInviteFee, tvMatchPrice, tvMatchs, tvPay, tvTotal, tvTotalPrice, viewLine);
    }
    // Only a break reaches here, so name holds the last field attempted, which is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
