/*
 * Holds the views of the stitchfix_vip_dialog layout: an ImageView, a RecyclerView and three
 * TextViews under a LinearLayout root. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves each view by ID and builds an immutable holder. A missing view stops bind
 * with a NullPointerException that names that view's field, so callers never see a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixVipDialogBinding implements ViewBinding {
  /**
   * The same object getRoot returns; the five public fields are all descendants found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvSaving;

  private StitchfixVipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvVip, @NonNull TextView tvNull, @NonNull TextView tvPaid,
      @NonNull TextView tvSaving) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvVip = rvVip;
    this.tvNull = tvNull;
    this.tvPaid = tvPaid;
    this.tvSaving = tvSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the next step; parent only provides layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.stitchfix_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixVipDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Lookups run ivClose, rvVip, tvNull, tvPaid, tvSaving. If rv_vip and tv_saving are both
      // absent, the break happens at rvVip, and that name appears in the message.
      id = R.id.iv_close;
      name = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      name = "rvVip";
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tv_null;
      name = "tvNull";
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      name = "tvPaid";
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      // tv_saving is the last required view; finding it means the constructor gets five non-null
      // views.
      id = R.id.tv_saving;
      name = "tvSaving";
      TextView tvSaving = rootView.findViewById(id);
      if (tvSaving == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new StitchfixVipDialogBinding((LinearLayout) rootView, ivClose, rvVip, tvNull, tvPaid,
          tvSaving);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
