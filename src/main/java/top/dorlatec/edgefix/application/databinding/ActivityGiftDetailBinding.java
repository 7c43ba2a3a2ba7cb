/*
 * Holds typed references to the twenty-four views of the activity_gift_detail layout: mostly
 * TextViews, plus two ImageViews, two RelativeLayouts, a NestedScrollView and a TitleBarView. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each ID in
 * alphabetical field order and either constructs the binding with every view or throws on the
 * first one missing. The root must be a LinearLayout. The binding changes no view and only keeps
 * the references, which getRoot and the public final fields expose.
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

public final class ActivityGiftDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unprefixed fields such as expirationTime, name and value sit beside tv-prefixed ones such as
   * tvExpirationTime. Each pair is two separate views with separate IDs and separate lookups.
   */
  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivHead;

  /**
   * Both llGiftDeleis and llReceive are typed RelativeLayout, so the cast in bind requires that
   * class or a subclass under each ID.
   */
  @NonNull
  public final RelativeLayout llGiftDeleis;

  @NonNull
  public final RelativeLayout llReceive;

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

  /**
   * The TitleBarView cast requires the view under the title ID to be of that custom class.
   */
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

  @NonNull
  public final TextView tvValues;

  @NonNull
  public final TextView value;

  /**
   * Private; bind is the sole caller and has null-checked all twenty-four views beforehand.
   */
  private ActivityGiftDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expirationTime, @NonNull ImageView ivCard, @NonNull ImageView ivHead,
      @NonNull RelativeLayout llGiftDeleis, @NonNull RelativeLayout llReceive,
      @NonNull TextView name, @NonNull NestedScrollView ns, @NonNull TextView number,
      @NonNull TextView phone, @NonNull TextView receiveTime, @NonNull TextView time,
      @NonNull TitleBarView title, @NonNull TextView tvBuyTime,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvNames, @NonNull TextView tvNext, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvReceiveTime, @NonNull TextView tvValue,
      @NonNull TextView tvValues, @NonNull TextView value) {
    // Plain assignments: the binding only references views that belong to the inflated tree.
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

  /**
   * Returns the same LinearLayout instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The result is detached, and its root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of inflate as the inflated root instead of parent,
    // which is what bind must see. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_gift_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each step below records the field name in missingId and breaks out on a null result. Running
    // to the end reaches the return, so the throw runs only after a break.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views need not be direct
      // children. A different view class under an ID throws ClassCastException at the cast.
      id = R.id.expiration_time;
      TextView expirationTime = (TextView) rootView.findViewById(id);
      if (expirationTime == null) {
        missingId = "expirationTime";
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = (ImageView) rootView.findViewById(id);
      if (ivCard == null) {
        missingId = "ivCard";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        missingId = "ivHead";
        break missingId;
      }

      id = R.id.ll_gift_deleis;
      RelativeLayout llGiftDeleis = (RelativeLayout) rootView.findViewById(id);
      if (llGiftDeleis == null) {
        missingId = "llGiftDeleis";
        break missingId;
      }

      id = R.id.ll_receive;
      RelativeLayout llReceive = (RelativeLayout) rootView.findViewById(id);
      if (llReceive == null) {
        missingId = "llReceive";
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = (NestedScrollView) rootView.findViewById(id);
      if (ns == null) {
        missingId = "ns";
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        missingId = "number";
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        missingId = "phone";
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = (TextView) rootView.findViewById(id);
      if (receiveTime == null) {
        missingId = "receiveTime";
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      // title is the twelfth lookup, so a missing title is reported only if the eleven views
      // before it were found.
      id = R.id.title;
      TitleBarView title = (TitleBarView) rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = (TextView) rootView.findViewById(id);
      if (tvBuyTime == null) {
        missingId = "tvBuyTime";
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = (TextView) rootView.findViewById(id);
      if (tvExpirationTime == null) {
        missingId = "tvExpirationTime";
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      // tv_name and tv_names are distinct IDs, and each must be present for bind to succeed.
      id = R.id.tv_names;
      TextView tvNames = (TextView) rootView.findViewById(id);
      if (tvNames == null) {
        missingId = "tvNames";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = (TextView) rootView.findViewById(id);
      if (tvReceiveTime == null) {
        missingId = "tvReceiveTime";
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        missingId = "tvValue";
        break missingId;
      }

      // tv_value and tv_values are likewise separate lookups with separate failure names.
      id = R.id.tv_values;
      TextView tvValues = (TextView) rootView.findViewById(id);
      if (tvValues == null) {
        missingId = "tvValues";
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        missingId = "value";
        break missingId;
      }

      // rootView is cast to LinearLayout here, after all the lookups. A root of another type
      // therefore fails with ClassCastException only once every child has been found.
      return new ActivityGiftDetailBinding((LinearLayout) rootView, expirationTime, ivCard, ivHead,
          llGiftDeleis, llReceive, name, ns, number, phone, receiveTime, time, title, tvBuyTime,
          tvExpirationTime, tvMessage, tvName, tvNames, tvNext, tvNumber, tvPhone, tvReceiveTime,
          tvValue, tvValues, value);
    }
    // Example: if tv_next is the only ID absent, the lookups from tv_number onward never run and
    // the message is "Missing required view with ID: tvNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
