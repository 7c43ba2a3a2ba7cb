/*
 * Gives typed access to the seven child views of layout_buy_gift_card, whose root is a
 * LinearLayout: a message EditText, two ImageViews, a LinearLayout, a RelativeLayout and two
 * TextViews. The one-argument inflate calls the three-argument one, which inflates without
 * attaching, attaches on request and then calls bind. bind can also be called directly on a view
 * inflated elsewhere, and it is the only route to an instance.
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

public final class LayoutBuyGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutBuyGiftCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edMessage,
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
  public static LayoutBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the inflated LinearLayout
    // and not parent.
    View root = inflater.inflate(R.layout.layout_buy_gift_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyGiftCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.ed_message;
      missingId = "edMessage";
      // Each lookup assigns to a typed local, so an element with this ID of another View class
      // fails the implicit cast with ClassCastException rather than reaching the null check.
      EditText edMessage = rootView.findViewById(id);
      if (edMessage == null) {
        break missingId;
      }

      id = R.id.ic_card;
      missingId = "icCard";
      ImageView icCard = rootView.findViewById(id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_buy_card;
      missingId = "llBuyCard";
      LinearLayout llBuyCard = rootView.findViewById(id);
      if (llBuyCard == null) {
        break missingId;
      }

      id = R.id.rv_select;
      missingId = "rvSelect";
      RelativeLayout rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_value;
      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Field order here must match the private constructor's parameters; the root cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new LayoutBuyGiftCardBinding((LinearLayout) rootView, edMessage, icCard, ivBanner,
          llBuyCard, rvSelect, tvNext, tvValue);
    }
    // For example, a root that has ed_message and ic_card but lacks iv_banner yields "Missing
    // required view with ID: ivBanner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
