/*
 * Binds the item_demand_height_weight layout: a LinearLayout root, a nested binding for the
 * included header, two LinearLayout rows and four TextViews. Both inflate overloads funnel into
 * bind. bind looks up each required view in a fixed order, then either builds the binding or
 * throws an exception naming the first view it did not find. The header view is wrapped in
 * LayoutDemandHeadTextBinding.bind before any of the later lookups run.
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

public final class ItemDemandHeightWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the header's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTip;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTip;

  /**
   * Private so that only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private ItemDemandHeightWeightBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llWeight, @NonNull TextView tvHeight, @NonNull TextView tvHeightTip,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightTip) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.tvHeight = tvHeight;
    this.tvHeightTip = tvHeightTip;
    this.tvWeight = tvWeight;
    this.tvWeightTip = tvWeightTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the returned root is not in any hierarchy yet.
   */
  @NonNull
  public static ItemDemandHeightWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView rather than by the inflater. Passing true with a null parent
   * fails with NullPointerException.
   */
  @NonNull
  public static ItemDemandHeightWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_height_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandHeightWeightBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    // The lookups stop at the first miss. For example, with ll_height and ll_weight present but
    // tv_height absent, the message is "Missing required view with ID: tvHeight". It reports the
    // field name, not the resource id, and tv_height_tip and the later views are never checked.
    missingId: {
      missingId = "llDemandHeadText";
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      // The header is converted to its own binding here, before llHeight is looked up.
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "llHeight";
      // Each cast throws ClassCastException if the view with this id has a different type.
      LinearLayout llHeight = (LinearLayout) rootView.findViewById(R.id.ll_height);
      if (llHeight == null) {
        break missingId;
      }

      missingId = "llWeight";
      LinearLayout llWeight = (LinearLayout) rootView.findViewById(R.id.ll_weight);
      if (llWeight == null) {
        break missingId;
      }

      missingId = "tvHeight";
      TextView tvHeight = (TextView) rootView.findViewById(R.id.tv_height);
      if (tvHeight == null) {
        break missingId;
      }

      missingId = "tvHeightTip";
      TextView tvHeightTip = (TextView) rootView.findViewById(R.id.tv_height_tip);
      if (tvHeightTip == null) {
        break missingId;
      }

      missingId = "tvWeight";
      TextView tvWeight = (TextView) rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      missingId = "tvWeightTip";
      TextView tvWeightTip = (TextView) rootView.findViewById(R.id.tv_weight_tip);
      if (tvWeightTip == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemDemandHeightWeightBinding((LinearLayout) rootView, binding_llDemandHeadText,
          llHeight, llWeight, tvHeight, tvHeightTip, tvWeight, tvWeightTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
