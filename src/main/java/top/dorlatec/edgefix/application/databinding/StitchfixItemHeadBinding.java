/*
 * Gives typed access to the children of the stitchfix_item_head layout: a RelativeLayout root
 * containing a nested RelativeLayout, five text views and one image. Both inflate overloads build
 * the tree and hand the root to bind. bind checks the seven children by id in a fixed order and
 * returns a filled holder or throws naming the first absent one. getRoot returns the outer
 * RelativeLayout, not rlHead.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id rl_head. Because findViewById also matches the view it is called on, this is the
   * root object itself only if the root element carries that id.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMaturity;

  /**
   * tvMaturitys and tvMaturity are separate fields bound to the separate ids tv_maturitys and
   * tv_maturity; swapping them writes text into the wrong view.
   */
  @NonNull
  public final TextView tvMaturitys;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final ImageView userHead;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private StitchfixItemHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvAccount, @NonNull TextView tvBuy,
      @NonNull TextView tvMaturity, @NonNull TextView tvMaturitys, @NonNull TextView tvVip,
      @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.tvAccount = tvAccount;
    this.tvBuy = tvBuy;
    this.tvMaturity = tvMaturity;
    this.tvMaturitys = tvMaturitys;
    this.tvVip = tvVip;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent supplies LayoutParams only, and the manual add below
    // keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.stitchfix_item_head, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemHeadBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, with missingId already holding the
    // current field name.
    missingId: {
      missingId = "rlHead";
      // A view with id rl_head that is not a RelativeLayout makes this cast throw
      // ClassCastException instead of failing the null check.
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = (TextView) rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvMaturity";
      TextView tvMaturity = (TextView) rootView.findViewById(R.id.tv_maturity);
      if (tvMaturity == null) {
        break missingId;
      }

      missingId = "tvMaturitys";
      TextView tvMaturitys = (TextView) rootView.findViewById(R.id.tv_maturitys);
      if (tvMaturitys == null) {
        break missingId;
      }

      missingId = "tvVip";
      TextView tvVip = (TextView) rootView.findViewById(R.id.tv_vip);
      if (tvVip == null) {
        break missingId;
      }

      missingId = "userHead";
      ImageView userHead = (ImageView) rootView.findViewById(R.id.user_head);
      if (userHead == null) {
        // For example, if the first six lookups succeed and user_head is absent, missingId is
        // userHead, and the exception message ends with that name.
        break missingId;
      }

      // Reached only when all seven children exist; the root itself must be a RelativeLayout for
      // this cast.
      return new StitchfixItemHeadBinding((RelativeLayout) rootView, rlHead, tvAccount, tvBuy,
          tvMaturity, tvMaturitys, tvVip, userHead);
    }
    // Only a break reaches here, so later views after the missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
