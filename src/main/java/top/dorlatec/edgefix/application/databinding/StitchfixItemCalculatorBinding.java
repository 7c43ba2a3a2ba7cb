/*
 * Binds the stitchfix_item_calculator layout, rooted at a RelativeLayout, to nine typed fields:
 * the ImageView dian, seven TextViews and a plain View named view. The inflate overloads create
 * the tree and pass its root to bind, which may also be called on a root inflated elsewhere. bind
 * resolves the nine views in field order and returns a binding only when every one is present, so
 * each public field is non-null after construction.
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

public final class StitchfixItemCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dian;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvNovip;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and passes views already checked for null, in lookup order.
   */
  private StitchfixItemCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dian, @NonNull TextView tvNoPrice, @NonNull TextView tvNovip,
      @NonNull TextView tvProname, @NonNull TextView tvSave, @NonNull TextView tvSavePrice,
      @NonNull TextView tvVip, @NonNull TextView tvVipPrice, @NonNull View view) {
    this.rootView = rootView;
    this.dian = dian;
    this.tvNoPrice = tvNoPrice;
    this.tvNovip = tvNovip;
    this.tvProname = tvProname;
    this.tvSave = tvSave;
    this.tvSavePrice = tvSavePrice;
    this.tvVip = tvVip;
    this.tvVipPrice = tvVipPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.stitchfix_item_calculator, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.dian;
      missingId = "dian";
      ImageView dian = rootView.findViewById(id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.tv_no_price;
      missingId = "tvNoPrice";
      TextView tvNoPrice = rootView.findViewById(id);
      if (tvNoPrice == null) {
        break missingId;
      }

      id = R.id.tv_novip;
      missingId = "tvNovip";
      TextView tvNovip = rootView.findViewById(id);
      if (tvNovip == null) {
        break missingId;
      }

      id = R.id.tv_proname;
      missingId = "tvProname";
      TextView tvProname = rootView.findViewById(id);
      if (tvProname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      missingId = "tvSavePrice";
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      missingId = "tvVip";
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      missingId = "tvVipPrice";
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      // findViewById infers View here, so this lookup accepts any view type carrying this id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a root of another type throws ClassCastException even
      // with all nine children found.
      return new StitchfixItemCalculatorBinding((RelativeLayout) rootView, dian, tvNoPrice, tvNovip,
          tvProname, tvSave, tvSavePrice, tvVip, tvVipPrice, view);
    }
    // Example: if everything up to tv_save_price is found but tv_vip is missing, the message ends
    // in "tvVip" and tv_vip_price and view are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
