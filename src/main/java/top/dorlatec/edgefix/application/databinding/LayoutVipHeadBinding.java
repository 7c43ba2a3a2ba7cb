/*
 * Binds the layout_vip_head layout, a LinearLayout root holding a CircleImageView, an ImageView
 * and two TextViews, to typed public fields. Both inflate overloads inflate the layout and hand
 * the result to bind. bind resolves every child by ID and builds a binding only when all four are
 * present.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class LayoutVipHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvName;

  private LayoutVipHeadBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivVip, @NonNull TextView tvHeadTip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.tvHeadTip = tvHeadTip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given; the parent only shapes the layout
    // params, and any attaching is done just below.
    View root = inflater.inflate(R.layout.layout_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipHeadBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingId;
    // Lookups run in the order ivHead, ivVip, tvHeadTip, tvName. The first null breaks out with
    // missingId still holding that field name, so only the first gap is reported even when several
    // views are absent.
    missingId: {
      id = R.id.iv_head;
      missingId = "ivHead";
      // findViewById casts to the declared type, so a view with this ID that is not a
      // CircleImageView fails with ClassCastException before the null check is reached.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_head_tip;
      missingId = "tvHeadTip";
      TextView tvHeadTip = rootView.findViewById(id);
      if (tvHeadTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LayoutVipHeadBinding((LinearLayout) rootView, ivHead, ivVip, tvHeadTip, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
