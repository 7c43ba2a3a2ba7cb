/*
 * Gives typed access to ten views of the vip_pay_page layout under a LinearLayout root. They
 * include a FrameLayout, a PayWayView, a TitleBarView and seven TextViews. Both inflate overloads
 * build the tree and pass it to bind. bind finds each view by ID in field order. It constructs the
 * holder only after all ten are found, so every public field is non-null once an instance exists.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.PayWayView;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class VipPayPageBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it, and the ten fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInvite;

  @NonNull
  public final TextView inviteFee;

  @NonNull
  public final TextView pay;

  /**
   * Found through R.id.payView, a camel-case ID, unlike the snake-case IDs used for the other
   * fields.
   */
  @NonNull
  public final PayWayView payView;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView realPrice;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvPhone;

  private VipPayPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flInvite,
      @NonNull TextView inviteFee, @NonNull TextView pay, @NonNull PayWayView payView,
      @NonNull TextView promoCode, @NonNull TextView realPrice, @NonNull TextView serviceFee,
      @NonNull TextView serviceTitle, @NonNull TitleBarView titleBar, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.flInvite = flInvite;
    this.inviteFee = inviteFee;
    this.pay = pay;
    this.payView = payView;
    this.promoCode = promoCode;
    this.realPrice = realPrice;
    this.serviceFee = serviceFee;
    this.serviceTitle = serviceTitle;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params; when attachToParent is
    // true it is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.vip_pay_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // The ten lookups run in field order, from flInvite to tvPhone. Each one overwrites name
      // first, so the message reports exactly where the search stopped.
      id = R.id.fl_invite;
      name = "flInvite";
      FrameLayout flInvite = rootView.findViewById(id);
      if (flInvite == null) {
        break missingId;
      }

      id = R.id.invite_fee;
      name = "inviteFee";
      TextView inviteFee = rootView.findViewById(id);
      if (inviteFee == null) {
        break missingId;
      }

      // This is the same R.id.pay that VipPageBinding uses; findViewById only searches this
      // rootView's tree.
      id = R.id.pay;
      name = "pay";
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      // The declared type of the local sets the type returned by findViewById; if the view with
      // this ID is not a PayWayView, the assignment throws ClassCastException, not the
      // missing-view error.
      id = R.id.payView;
      name = "payView";
      PayWayView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.promo_code;
      name = "promoCode";
      TextView promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.real_price;
      name = "realPrice";
      TextView realPrice = rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.service_fee;
      name = "serviceFee";
      TextView serviceFee = rootView.findViewById(id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.service_title;
      name = "serviceTitle";
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      name = "titleBar";
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: if only tv_phone is missing, nine lookups succeed and the tenth breaks with name
      // "tvPhone", so no partly built binding is ever returned.
      id = R.id.tv_phone;
      name = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order, which matches the field order.
      return new VipPayPageBinding((LinearLayout) rootView, flInvite, inviteFee, pay, payView,
          promoCode, realPrice, serviceFee, serviceTitle, titleBar, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
