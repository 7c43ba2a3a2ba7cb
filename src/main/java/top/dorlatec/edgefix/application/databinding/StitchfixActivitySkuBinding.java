/*
 * Inflates stitchfix_activity_sku and binds eight of its views, among them a CheckBox, a
 * RadioGroup and a NestedScrollView, to final fields under a LinearLayout root. Callers go through
 * either inflate overload or call bind on a root they already hold. bind checks the views in
 * declaration order and constructs the binding only once each lookup has returned non-null. After
 * that the fields never change, and getRoot gives back the root bind was given.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivitySkuBinding implements ViewBinding {
  /**
   * Same object as the rootView argument of bind; getRoot exposes it under the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bvExchange;

  @NonNull
  public final CheckBox cbDamage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final NestedScrollView nv;

  @NonNull
  public final RadioGroup optionList;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView updateCancel;

  private StitchfixActivitySkuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bvExchange, @NonNull CheckBox cbDamage, @NonNull TextView itemTitle,
      @NonNull NestedScrollView nv, @NonNull RadioGroup optionList, @NonNull TitleBarView title,
      @NonNull TextView tvNull, @NonNull TextView updateCancel) {
    this.rootView = rootView;
    this.bvExchange = bvExchange;
    this.cbDamage = cbDamage;
    this.itemTitle = itemTitle;
    this.nv = nv;
    this.optionList = optionList;
    this.title = title;
    this.tvNull = tvNull;
    this.updateCancel = updateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivitySkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivitySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; with attach on it would return the parent
    // instead, so attaching is left to addView and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.stitchfix_activity_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivitySkuBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name first and breaks out on null, skipping the constructor and
    // reaching the throw; findViewById searches the root and all its descendants, so the IDs may
    // sit at any depth.
    missingId: {
      missingId = "bvExchange";
      TextView bvExchange = rootView.findViewById(R.id.bv_exchange);
      if (bvExchange == null) {
        break missingId;
      }

      missingId = "cbDamage";
      CheckBox cbDamage = rootView.findViewById(R.id.cb_damage);
      if (cbDamage == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "nv";
      NestedScrollView nv = rootView.findViewById(R.id.nv);
      if (nv == null) {
        break missingId;
      }

      missingId = "optionList";
      RadioGroup optionList = rootView.findViewById(R.id.option_list);
      if (optionList == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvNull";
      TextView tvNull = rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingId;
      }

      missingId = "updateCancel";
      TextView updateCancel = rootView.findViewById(R.id.update_cancel);
      if (updateCancel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a non-LinearLayout root fails the cast here
      // with ClassCastException.
      return new StitchfixActivitySkuBinding((LinearLayout) rootView, bvExchange, cbDamage,
          itemTitle, nv, optionList, title, tvNull, updateCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
