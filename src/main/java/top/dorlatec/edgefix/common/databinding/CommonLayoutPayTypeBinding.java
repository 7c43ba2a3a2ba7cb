/*
 * Holds typed references to the common_layout_pay_type layout: a LinearLayout, a RadioGroup and
 * two RadioButtons. The inflate overloads create the layout and pass its root to bind. bind
 * resolves the four children by ID and throws, naming the first one it cannot find. Only a fully
 * resolved set reaches the private constructor, so every field is non-null.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonLayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioGroup rgPay;

  private CommonLayoutPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWeixin, @NonNull RadioGroup rgPay) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rbAli = rbAli;
    this.rbWeixin = rbWeixin;
    this.rgPay = rgPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is the layout root. The addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPayTypeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and the first null breaks to the throw. Example: in a layout
    // without rb_weixin, llTitle and rbAli resolve, then the call fails with a message ending in
    // rbWeixin.
    missingId: {
      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      missingId = "rbAli";
      RadioButton rbAli = rootView.findViewById(id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_weixin;
      missingId = "rbWeixin";
      RadioButton rbWeixin = rootView.findViewById(id);
      if (rbWeixin == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      missingId = "rgPay";
      RadioGroup rgPay = rootView.findViewById(id);
      if (rgPay == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout; any other root
      // type throws ClassCastException here.
      return new CommonLayoutPayTypeBinding((LinearLayout) rootView, llTitle, rbAli, rbWeixin,
          rgPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
