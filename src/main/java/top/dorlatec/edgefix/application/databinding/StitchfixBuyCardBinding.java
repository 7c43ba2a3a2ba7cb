/*
 * Gives typed access to the stitchfix_buy_card layout: a LinearLayout root containing an EditText,
 * two ImageViews, a nested LinearLayout, a RelativeLayout and two TextViews. Inflation hands the
 * root to bind, which finds those seven children by ID in order. It builds the binding only when
 * none is missing; otherwise it throws, naming the first absent one.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixBuyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind casts to EditText, so a different widget at ed_message throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText edMessage;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBuyCard;

  @NonNull
  public final RelativeLayout rvSelect;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is its only caller, after all seven lookups succeed.
   */
  private StitchfixBuyCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edMessage,
      @NonNull ImageView icCard, @NonNull ImageView ivBanner, @NonNull LinearLayout llBuyCard,
      @NonNull RelativeLayout rvSelect, @NonNull TextView tvNext, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.edMessage = edMessage;
    this.icCard = icCard;
    this.ivBanner = ivBanner;
    this.llBuyCard = llBuyCard;
    this.rvSelect = rvSelect;
    this.tvNext = tvNext;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params from it, and attachToRoot false keeps the return value
    // as the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.stitchfix_buy_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixBuyCardBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // ed_message is checked first; for example, if only rv_select is missing, four lookups succeed
    // and the exception names "rvSelect".
    missingId: {
      id = R.id.ed_message;
      name = "edMessage";
      EditText edMessage = rootView.findViewById(id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.ic_card;
      name = "icCard";
      ImageView icCard = rootView.findViewById(id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      name = "ivBanner";
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_buy_card;
      name = "llBuyCard";
      // findViewById also checks rootView itself, so this finds a nested LinearLayout only if
      // ll_buy_card is not the root's own ID.
      LinearLayout llBuyCard = rootView.findViewById(id);
      if (llBuyCard == null) {
        break missingId;
      }

      id = R.id.rv_select;
      name = "rvSelect";
      RelativeLayout rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_next;
      name = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_value;
      name = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new StitchfixBuyCardBinding((LinearLayout) rootView, edMessage, icCard, ivBanner,
          llBuyCard, rvSelect, tvNext, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
