/*
 * Binds the stitchfix_vip_entry_item_view layout, a FrameLayout root holding a single ImageView.
 * inflate creates the tree and passes it to bind. bind finds vipEntryIv by ID and wraps it with
 * the root in an immutable holder. bind throws if that one view is missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixVipEntryItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vipEntryIv;

  private StitchfixVipEntryItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vipEntryIv) {
    this.rootView = rootView;
    this.vipEntryIv = vipEntryIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixVipEntryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixVipEntryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.stitchfix_vip_entry_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixVipEntryItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // This is the only lookup, so a failure always names vipEntryIv.
      id = R.id.vip_entry_iv;
      name = "vipEntryIv";
      ImageView vipEntryIv = rootView.findViewById(id);
      if (vipEntryIv == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, otherwise this cast throws.
      return new StitchfixVipEntryItemViewBinding((FrameLayout) rootView, vipEntryIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
