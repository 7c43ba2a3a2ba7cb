/*
 * Binds the item_money_detailed layout, whose root is a RelativeLayout holding four text views.
 * The inflate overloads create the view tree and delegate to bind. bind looks up each text view in
 * declaration order and builds the binding only when all four exist. getRoot returns the
 * RelativeLayout type, so callers can use its layout methods without casting.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemMoneyDetailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConditione;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemMoneyDetailedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConditione, @NonNull TextView tvReward, @NonNull TextView tvSource,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvConditione = tvConditione;
    this.tvReward = tvReward;
    this.tvSource = tvSource;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; passing parent still lets the inflater read layout
    // params for it.
    View root = inflater.inflate(R.layout.item_money_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyDetailedBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // A break here jumps straight to the throw, skipping the constructor call.
    missingId: {
      missingId = "tvConditione";
      // The field and id are spelled as they appear in the layout; renaming either one breaks this
      // lookup.
      TextView tvConditione = rootView.findViewById(R.id.tv_conditione);
      if (tvConditione == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      missingId = "tvSource";
      TextView tvSource = rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMoneyDetailedBinding((RelativeLayout) rootView, tvConditione, tvReward,
          tvSource, tvState);
    }
    // If tv_source is missing, the exception reads "Missing required view with ID: tvSource".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
