/*
 * Binds the stitchfix_item_buttonview layout, a LinearLayout root, to three TextViews and one
 * nested LinearLayout. The inflate overloads create the tree and call bind, and bind can also wrap
 * a root inflated elsewhere. bind looks up the four views in field order and stops at the first
 * one missing, so either all fields are set or no binding exists.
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

public final class StitchfixItemButtonviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final LinearLayout llTr;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private StitchfixItemButtonviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView btnUpdateCancel, @NonNull TextView btnUpdateSure,
      @NonNull LinearLayout llTr) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.llTr = llTr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemButtonviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemButtonviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means inflate returns the layout root and not the parent; attaching is handled
    // next.
    View root = inflater.inflate(R.layout.stitchfix_item_buttonview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemButtonviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn;
      missingId = "btn";
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_update_cancel;
      missingId = "btnUpdateCancel";
      TextView btnUpdateCancel = rootView.findViewById(id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      missingId = "btnUpdateSure";
      TextView btnUpdateSure = rootView.findViewById(id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.ll_tr;
      missingId = "llTr";
      LinearLayout llTr = rootView.findViewById(id);
      if (llTr == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all four children
      // were found.
      return new StitchfixItemButtonviewBinding((LinearLayout) rootView, btn, btnUpdateCancel,
          btnUpdateSure, llTr);
    }
    // Example: with btn and btn_update_cancel found but btn_update_sure missing, the message ends
    // in "btnUpdateSure" and ll_tr is not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
