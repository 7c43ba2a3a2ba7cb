/*
 * Binds the common_pay_way layout. inflate builds the tree and passes it to bind, which finds the
 * gifts container llGifts, the two RadioButtons rbAli and rbWeixin, the CheckBox rbGift and the
 * RadioGroup rgPay, and keeps them in final fields. getRoot returns the LinearLayout at the top.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final CheckBox rbGift;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioGroup rgPay;

  private CommonPayWayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGifts,
      @NonNull RadioButton rbAli, @NonNull CheckBox rbGift, @NonNull RadioButton rbWeixin,
      @NonNull RadioGroup rgPay) {
    this.rootView = rootView;
    this.llGifts = llGifts;
    this.rbAli = rbAli;
    this.rbGift = rbGift;
    this.rbWeixin = rbWeixin;
    this.rgPay = rgPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it happens below and only
    // when attachToParent is true, so a null parent must be paired with false.
    View root = inflater.inflate(R.layout.common_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPayWayBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Five lookups run in the order llGifts, rbAli, rbGift, rbWeixin, rgPay, and the first one
    // missing ends the block. For example, if both rb_ali and rg_pay are absent, only "rbAli"
    // appears in the thrown message.
    missing: {
      LinearLayout llGifts = rootView.findViewById(R.id.ll_gifts);
      if (llGifts == null) {
        missingId = "llGifts";
        break missing;
      }

      RadioButton rbAli = rootView.findViewById(R.id.rb_ali);
      if (rbAli == null) {
        missingId = "rbAli";
        break missing;
      }

      CheckBox rbGift = rootView.findViewById(R.id.rb_gift);
      if (rbGift == null) {
        missingId = "rbGift";
        break missing;
      }

      RadioButton rbWeixin = rootView.findViewById(R.id.rb_weixin);
      if (rbWeixin == null) {
        missingId = "rbWeixin";
        break missing;
      }

      RadioGroup rgPay = rootView.findViewById(R.id.rg_pay);
      if (rgPay == null) {
        missingId = "rgPay";
        break missing;
      }

      // Requires the root view to be a LinearLayout; otherwise the cast throws ClassCastException
      // after all lookups succeed.
      return new CommonPayWayBinding((LinearLayout) rootView, llGifts, rbAli, rbGift, rbWeixin,
          rgPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
