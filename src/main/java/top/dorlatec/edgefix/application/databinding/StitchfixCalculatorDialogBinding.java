/*
 * Gives typed access to the stitchfix_calculator_dialog layout, whose LinearLayout root holds an
 * ImageView, a RecyclerView, a ButtonView and three TextViews. The inflate overloads produce that
 * tree and pass its root to bind. bind checks the six children by ID and constructs the binding
 * only if all are present.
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
import top.dorlatec.edgefix.common.util.ButtonView;

public final class StitchfixCalculatorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding only finds this RecyclerView; a caller must still give it a layout manager and
   * adapter before it shows rows.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvPaid;

  /**
   * ButtonView comes from the app's common.util package; the view at tv_save must be that type or
   * a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonView tvSave;

  @NonNull
  public final TextView tvSaving;

  private StitchfixCalculatorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvVip, @NonNull TextView tvNull,
      @NonNull TextView tvPaid, @NonNull ButtonView tvSave, @NonNull TextView tvSaving) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvVip = rvVip;
    this.tvNull = tvNull;
    this.tvPaid = tvPaid;
    this.tvSave = tvSave;
    this.tvSaving = tvSaving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixCalculatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixCalculatorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root instead of parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.stitchfix_calculator_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixCalculatorDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // Example: if rv_vip is absent, only iv_close is found before the break, and the exception
    // names "rvVip".
    missingId: {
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

      id = R.id.tv_save;
      name = "tvSave";
      ButtonView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_saving;
      name = "tvSaving";
      TextView tvSaving = rootView.findViewById(id);
      if (tvSaving == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout.
      return new StitchfixCalculatorDialogBinding((LinearLayout) rootView, ivClose, rvVip, tvNull,
          tvPaid, tvSave, tvSaving);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
