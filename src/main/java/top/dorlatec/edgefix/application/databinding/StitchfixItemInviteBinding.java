/*
 * Gives typed access to the three text views of the stitchfix_item_invite layout, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind resolves the children
 * in order and returns the holder, or throws naming the first one absent.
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

public final class StitchfixItemInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConditione;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSource;

  /**
   * Private; bind calls it only after all three text views have been found.
   */
  private StitchfixItemInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConditione, @NonNull TextView tvReward, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.tvConditione = tvConditione;
    this.tvReward = tvReward;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers can use RelativeLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static StitchfixItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent supplies LayoutParams only, and the manual add below
    // lets bind receive the layout root.
    View root = inflater.inflate(R.layout.stitchfix_item_invite, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemInviteBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "tvConditione";
      // A view with id tv_conditione that is not a TextView makes this cast throw
      // ClassCastException rather than fail the null check.
      TextView tvConditione = (TextView) rootView.findViewById(R.id.tv_conditione);
      if (tvConditione == null) {
        break missingId;
      }

      missingId = "tvReward";
      TextView tvReward = (TextView) rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      missingId = "tvSource";
      TextView tvSource = (TextView) rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        // For example, if tv_conditione and tv_reward exist but tv_source does not, the message
        // ends with tvSource.
        break missingId;
      }

      // The root must itself be a RelativeLayout; a LinearLayout root would make this cast throw
      // ClassCastException.
      return new StitchfixItemInviteBinding((RelativeLayout) rootView, tvConditione, tvReward,
          tvSource);
    }
    // Only a break reaches this line, with missingId naming the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
