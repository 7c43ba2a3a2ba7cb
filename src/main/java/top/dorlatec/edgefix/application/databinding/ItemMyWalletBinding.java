/*
 * Binds the item_my_wallet layout, rooted at a LinearLayout, to three text views for price, time
 * and title. inflate builds the view tree and hands it to bind, which resolves each child by ID
 * and wraps them. The binding holds no state beyond those final references, so reading a field
 * costs no further lookup.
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

public final class ItemMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the root itself, so the returned View is the
    // layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.item_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWalletBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block stands in for a chain of early returns: any null lookup breaks to the
    // single throw below with missingId set to that field's name, such as "tvTime" when only
    // tv_price exists.
    missingId: {
      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyWalletBinding((LinearLayout) rootView, tvPrice, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
