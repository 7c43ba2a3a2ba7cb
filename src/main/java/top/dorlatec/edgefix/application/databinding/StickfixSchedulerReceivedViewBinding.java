/*
 * Binds the stickfix_scheduler_received_view layout: a LinearLayout root with five TextViews
 * (aboutFix, keepOrCheckout, moreFeedback, notReceived, trackIt) and a ButtonView named pay.
 * Either inflate overload builds the tree, attaches it to a parent only on request, and calls
 * bind, which resolves all six children by ID in field order. The binding is created only if every
 * lookup succeeds; otherwise a NullPointerException names the first missing field.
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
import top.dorlatec.edgefix.common.util.ButtonView;

public final class StickfixSchedulerReceivedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutFix;

  @NonNull
  public final TextView keepOrCheckout;

  @NonNull
  public final TextView moreFeedback;

  @NonNull
  public final TextView notReceived;

  @NonNull
  public final ButtonView pay;

  @NonNull
  public final TextView trackIt;

  private StickfixSchedulerReceivedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutFix, @NonNull TextView keepOrCheckout, @NonNull TextView moreFeedback,
      @NonNull TextView notReceived, @NonNull ButtonView pay, @NonNull TextView trackIt) {
    this.rootView = rootView;
    this.aboutFix = aboutFix;
    this.keepOrCheckout = keepOrCheckout;
    this.moreFeedback = moreFeedback;
    this.notReceived = notReceived;
    this.pay = pay;
    this.trackIt = trackIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickfixSchedulerReceivedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickfixSchedulerReceivedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent's layout params apply without
    // adding the view twice. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.stickfix_scheduler_received_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickfixSchedulerReceivedViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is overwritten before each lookup, so after a break it holds the last name
    // assigned. For instance, if about_fix and keep_or_checkout exist but more_feedback does not,
    // the message ends in moreFeedback and later views are never searched.
    missingId: {
      missingId = "aboutFix";
      TextView aboutFix = (TextView) rootView.findViewById(R.id.about_fix);
      if (aboutFix == null) {
        break missingId;
      }

      missingId = "keepOrCheckout";
      TextView keepOrCheckout = (TextView) rootView.findViewById(R.id.keep_or_checkout);
      if (keepOrCheckout == null) {
        break missingId;
      }

      missingId = "moreFeedback";
      TextView moreFeedback = (TextView) rootView.findViewById(R.id.more_feedback);
      if (moreFeedback == null) {
        break missingId;
      }

      missingId = "notReceived";
      TextView notReceived = (TextView) rootView.findViewById(R.id.not_received);
      if (notReceived == null) {
        break missingId;
      }

      missingId = "pay";
      // pay is cast to ButtonView, so a view with R.id.pay of another type throws
      // ClassCastException instead of a missing-view error.
      ButtonView pay = (ButtonView) rootView.findViewById(R.id.pay);
      if (pay == null) {
        break missingId;
      }

      missingId = "trackIt";
      TextView trackIt = (TextView) rootView.findViewById(R.id.track_it);
      if (trackIt == null) {
        break missingId;
      }

      return new StickfixSchedulerReceivedViewBinding((LinearLayout) rootView, aboutFix,
          keepOrCheckout, moreFeedback, notReceived, pay, trackIt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
