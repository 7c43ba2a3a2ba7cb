/*
 * Holds references into an inflated item_register_result layout: a LinearLayout with an ImageView
 * and two text views, tv_like and tv_no_like. inflate builds the tree and hands the root to bind.
 * bind looks up the children in order and returns a binding only when all three are present. A
 * missing child instead raises a NullPointerException naming it. All fields are final, so an
 * instance keeps pointing at the views it was bound to.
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

public final class ItemRegisterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID iv, the same ID the other row layouts use; lookup is scoped to this root's
   * subtree.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoLike;

  private ItemRegisterResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvLike, @NonNull TextView tvNoLike) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvLike = tvLike;
    this.tvNoLike = tvNoLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params and returns this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_register_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterResultBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_like;
      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // Checked last, so a row missing tv_like and tv_no_like reports tvLike.
      id = R.id.tv_no_like;
      missingId = "tvNoLike";
      TextView tvNoLike = rootView.findViewById(id);
      if (tvNoLike == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRegisterResultBinding((LinearLayout) rootView, iv, tvLike, tvNoLike);
    }
    // For example, with only tv_no_like absent, iv and tvLike are found and the message ends with
    // "tvNoLike".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
