/*
 * Wraps the item_myitem_clothes_children layout as typed final fields: a FrameLayout root holding
 * a FrameLayout, an ImageView and a TextView. Both inflate overloads end in bind, which looks up
 * each child by ID once and passes the results to the private constructor. An instance therefore
 * exists only when all three children were found.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemMyitemClothesChildrenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed TextView, and bind assigns the iv_cover view to it, so that view must be a TextView or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivCover;

  private ItemMyitemClothesChildrenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivClose, @NonNull TextView ivCover) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyitemClothesChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyitemClothesChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies the root's layout params. The view is
    // attached by the addView call below, and only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_myitem_clothes_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyitemClothesChildrenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.fl;
      missingId = "fl";
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      TextView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. The order of the checks decides
      // which name is reported: with fl found and iv_close absent, the message ends in ivClose.
      return new ItemMyitemClothesChildrenBinding((FrameLayout) rootView, fl, ivClose, ivCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
