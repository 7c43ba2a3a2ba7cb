/*
 * Gives typed access to the dialog_vip_cards_pay layout: two RadioButtons, their RadioGroup, a
 * TextView and a plain View, plus the LinearLayout root. inflate creates the tree and passes its
 * root to bind. bind looks up the five ids one after another and returns a binding only if every
 * lookup succeeds; otherwise it throws, naming the first field it could not find.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class DialogVipCardsPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWeixin;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewAll;

  private DialogVipCardsPayBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAli,
      @NonNull RadioButton rbWeixin, @NonNull RadioGroup rgPay, @NonNull TextView tvPay,
      @NonNull View viewAll) {
    this.rootView = rootView;
    this.rbAli = rbAli;
    this.rbWeixin = rbWeixin;
    this.rgPay = rgPay;
    this.tvPay = tvPay;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCardsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCardsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_cards_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCardsPayBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "rbAli";
      // Each lookup searches the whole tree from the root, nested levels included, so rbAli is
      // found whether or not it sits inside rgPay.
      RadioButton rbAli = rootView.findViewById(R.id.rb_ali);
      if (rbAli == null) {
        break missingId;
      }

      missingId = "rbWeixin";
      RadioButton rbWeixin = rootView.findViewById(R.id.rb_weixin);
      if (rbWeixin == null) {
        break missingId;
      }

      missingId = "rgPay";
      RadioGroup rgPay = rootView.findViewById(R.id.rg_pay);
      if (rgPay == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "viewAll";
      // Typed as plain View, so any widget with this id passes; only its absence breaks out.
      View viewAll = rootView.findViewById(R.id.view_all);
      if (viewAll == null) {
        break missingId;
      }

      return new DialogVipCardsPayBinding((LinearLayout) rootView, rbAli, rbWeixin, rgPay, tvPay,
          viewAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
