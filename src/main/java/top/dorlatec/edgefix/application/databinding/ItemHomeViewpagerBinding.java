/*
 * Wraps the item_home_viewpager layout in a holder that exposes a TextView and an XBanner view.
 * Inflation goes through bind, which finds tvCometo and then viewPagers by ID and ties them to the
 * LinearLayout root.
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

import com.stx.xhb.xbanner.XBanner;

import top.dorlatec.edgefix.application.R;

public final class ItemHomeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCometo;

  /**
   * Uses the same view_pagers ID as the item_home_banner binding, but here it is resolved inside a
   * LinearLayout root.
   */
  @NonNull
  public final XBanner viewPagers;

  private ItemHomeViewpagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCometo,
      @NonNull XBanner viewPagers) {
    this.rootView = rootView;
    this.tvCometo = tvCometo;
    this.viewPagers = viewPagers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so the inflated root, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.item_home_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewpagerBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      TextView tvCometo = rootView.findViewById(R.id.tv_cometo);
      if (tvCometo == null) {
        id = "tvCometo";
        break missingId;
      }

      XBanner viewPagers = rootView.findViewById(R.id.view_pagers);
      if (viewPagers == null) {
        id = "viewPagers";
        break missingId;
      }

      return new ItemHomeViewpagerBinding((LinearLayout) rootView, tvCometo, viewPagers);
    }
    // If tvCometo is missing, the lookup of viewPagers never runs and the message ends with
    // tvCometo.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
