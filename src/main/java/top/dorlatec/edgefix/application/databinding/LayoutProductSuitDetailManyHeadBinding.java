/*
 * Wraps the suit detail header layout, whose LinearLayout root holds a banner sub-layout. bind
 * finds the banner's root view by id and hands it to LayoutProductBannerBinding.bind. The banner's
 * own views are therefore reached through the nested binding in rlProductBanner, not as fields
 * here. Both inflate overloads reach bind after inflating the layout.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.databinding.LayoutProductBannerBinding;

public final class LayoutProductSuitDetailManyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutProductBannerBinding rlProductBanner;

  private LayoutProductSuitDetailManyHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductBannerBinding rlProductBanner) {
    this.rootView = rootView;
    this.rlProductBanner = rlProductBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSuitDetailManyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSuitDetailManyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent, when given, supply layout params. The optional
    // addView then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_suit_detail_many_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSuitDetailManyHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_product_banner;
      missingId = "rlProductBanner";
      View rlProductBanner = rootView.findViewById(id);
      if (rlProductBanner == null) {
        break missingId;
      }
      // A missing banner id breaks out before this call, so the nested bind only ever receives a
      // non-null view.
      LayoutProductBannerBinding binding_rlProductBanner = LayoutProductBannerBinding.bind(rlProductBanner);

      return new LayoutProductSuitDetailManyHeadBinding((LinearLayout) rootView, binding_rlProductBanner);
    }
    // For example, a layout without rl_product_banner gives the message "Missing required view
    // with ID: rlProductBanner"; the text names the field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
