/*
 * Wraps the item_home_banner layout, whose root must be a RelativeLayout, in a holder with one
 * field for each of its three views: an XBanner, an indicator LinearLayout and a plain view. The
 * inflate methods build the view tree and pass it to bind, which resolves the three IDs in a fixed
 * order before it constructs the holder.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.xbanner.XBanner;

import top.dorlatec.edgefix.application.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final View view;

  @NonNull
  public final XBanner viewPagers;

  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llIndicator, @NonNull View view, @NonNull XBanner viewPagers) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.view = view;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    // Lookups run llIndicator, then view, then viewPagers. If both view and viewPagers were
    // absent, only "view" would be named, because the first miss breaks out of the block.
    missingId: {
      LinearLayout llIndicator = rootView.findViewById(R.id.ll_indicator);
      if (llIndicator == null) {
        id = "llIndicator";
        break missingId;
      }

      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        id = "view";
        break missingId;
      }

      XBanner viewPagers = rootView.findViewById(R.id.view_pagers);
      if (viewPagers == null) {
        id = "viewPagers";
        break missingId;
      }

      return new ItemHomeBannerBinding((RelativeLayout) rootView, llIndicator, view, viewPagers);
    }
    // The message uses the field name rather than the resource name, e.g. Missing required view
    // with ID: llIndicator instead of ll_indicator.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
