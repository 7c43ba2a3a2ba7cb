/*
 * Holds typed references to the six child views of the stitchfix_item_order_details layout, one
 * image and five text views, beneath a RelativeLayout root. Inflating through either inflate
 * overload or binding an existing view both go through bind, which looks each child up by id and
 * returns a holder only when every lookup succeeds. The fields are final and set once in the
 * private constructor, so a holder never changes which views it points to.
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

public final class StitchfixItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private StitchfixItemOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPic, @NonNull TextView tvBrand, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvSize, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.tvBrand = tvBrand;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stitchfix_item_order_details, parent, false);
    if (attachToParent) {
      // addView runs after inflation because the inflater was told not to attach; this requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "itemPic";
      // Lookups run in field order, so when several views are absent the exception names the
      // first, here itemPic before tvBrand.
      ImageView itemPic = (ImageView) rootView.findViewById(R.id.item_pic);
      if (itemPic == null) {
        break missingId;
      }

      missingId = "tvBrand";
      TextView tvBrand = (TextView) rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here.
      return new StitchfixItemOrderDetailsBinding((RelativeLayout) rootView, itemPic, tvBrand,
          tvDescription, tvPrice, tvSize, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
