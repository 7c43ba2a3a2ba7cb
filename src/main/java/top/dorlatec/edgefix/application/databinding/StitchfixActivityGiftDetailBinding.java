/*
 * Binds the gift detail activity layout to twenty-four typed views under a LinearLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * id in declaration order inside one labelled block and stops at the first null with a
 * NullPointerException naming that field. Success hands every view to the private constructor, so
 * each public field of a returned binding is non-null. Several fields share a type and nearly
 * share a name, so only their ids tell them apart.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityGiftDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same view bind searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout llGiftDeleis;

  @NonNull
  public final RelativeLayout llReceive;

  /**
   * Bound from R.id.name, a separate view from tvName and tvNames. All three are TextViews, so a
   * mixed-up id still binds without error.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from R.id.tv_names, not R.id.tv_name. Both are TextViews, so a swapped id compiles and
   * binds the wrong text.
   */
  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Bound from R.id.tv_values, a view distinct from tvValue and value. All three are TextViews.
   */
  @NonNull
  public final TextView tvValues;

  @NonNull
  public final TextView value;

  /**
   * Private, so instances come only from bind after all twenty-four null checks. Parameters follow
   * the field order and bind's argument list, so adding or removing a view means editing the
   * field, this signature, the assignments and the call in bind together.
   */
  private StitchfixActivityGiftDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expirationTime, @NonNull ImageView ivCard, @NonNull ImageView ivHead,
      @NonNull RelativeLayout llGiftDeleis, @NonNull RelativeLayout llReceive,
      @NonNull TextView name, @NonNull NestedScrollView ns, @NonNull TextView number,
      @NonNull TextView phone, @NonNull TextView receiveTime, @NonNull TextView time,
      @NonNull TitleBarView title, @NonNull TextView tvBuyTime, @NonNull TextView tvExpirationTime,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvNames,
      @NonNull TextView tvNext, @NonNull TextView tvNumber, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvValue, @NonNull TextView tvValues,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.expirationTime = expirationTime;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.llGiftDeleis = llGiftDeleis;
    this.llReceive = llReceive;
    this.name = name;
    this.ns = ns;
    this.number = number;
    this.phone = phone;
    this.receiveTime = receiveTime;
    this.time = time;
    this.title = title;
    this.tvBuyTime = tvBuyTime;
    this.tvExpirationTime = tvExpirationTime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNames = tvNames;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvReceiveTime = tvReceiveTime;
    this.tvValue = tvValue;
    this.tvValues = tvValues;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted. inflate then returns the layout
    // root rather than parent, which is the view bind searches, while a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.stitchfix_activity_gift_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Each break jumps over the return to the throw at the end, so the first missing id is the
    // only one reported.
    missingId: {
      id = R.id.expiration_time;
      // findViewById searches rootView and its descendants and also finds hidden views. Only an id
      // missing from the layout fails this check, and a duplicated id binds whichever match is
      // found first.
      TextView expirationTime = rootView.findViewById(id);
      if (expirationTime == null) {
        missingView = "expirationTime";
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        missingView = "ivCard";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingView = "ivHead";
        break missingId;
      }

      id = R.id.ll_gift_deleis;
      RelativeLayout llGiftDeleis = rootView.findViewById(id);
      if (llGiftDeleis == null) {
        missingView = "llGiftDeleis";
        break missingId;
      }

      id = R.id.ll_receive;
      RelativeLayout llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        missingView = "llReceive";
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        missingView = "name";
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        missingView = "ns";
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        missingView = "number";
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        missingView = "phone";
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = rootView.findViewById(id);
      if (receiveTime == null) {
        missingView = "receiveTime";
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingView = "time";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingView = "title";
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        missingView = "tvBuyTime";
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = rootView.findViewById(id);
      if (tvExpirationTime == null) {
        missingView = "tvExpirationTime";
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        missingView = "tvMessage";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingView = "tvName";
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        missingView = "tvNames";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingView = "tvNext";
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        missingView = "tvNumber";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingView = "tvPhone";
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        missingView = "tvReceiveTime";
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        missingView = "tvValue";
        break missingId;
      }

      id = R.id.tv_values;
      TextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        missingView = "tvValues";
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        missingView = "value";
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new StitchfixActivityGiftDetailBinding((LinearLayout) rootView, expirationTime, ivCard,
          ivHead, llGiftDeleis, llReceive, name, ns, number, phone, receiveTime, time, title,
          tvBuyTime, tvExpirationTime, tvMessage, tvName, tvNames, tvNext, tvNumber, tvPhone,
          tvReceiveTime, tvValue, tvValues, value);
    }
    // Reports the field name, not the resource name. For example, if every id through tv_name is
    // found but tv_names is absent, the message ends in tvNames and tv_next onward is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
