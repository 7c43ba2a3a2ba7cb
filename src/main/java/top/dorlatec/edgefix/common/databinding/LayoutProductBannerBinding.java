/*
 * Binds the layout_product_banner layout, whose RelativeLayout root holds a TextView and an
 * XBanner. inflate builds the tree and hands it to bind. bind looks up the text view first and
 * then the banner, and throws naming the first one not found, so an instance exists only when both
 * are present.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.xbanner.XBanner;

import top.dorlatec.edgefix.common.R;

public final class LayoutProductBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final XBanner viewPagers;

  private LayoutProductBannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLength,
      @NonNull XBanner viewPagers) {
    this.rootView = rootView;
    this.tvLength = tvLength;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's LayoutParams here. Attaching happens in the next
    // step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "tvLength";
      TextView tvLength = rootView.findViewById(R.id.tv_length);
      if (tvLength == null) {
        break missingId;
      }

      id = "viewPagers";
      XBanner viewPagers = rootView.findViewById(R.id.view_pagers);
      if (viewPagers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class fails with
      // ClassCastException.
      return new LayoutProductBannerBinding((RelativeLayout) rootView, tvLength, viewPagers);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
