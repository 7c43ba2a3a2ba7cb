/*
 * Binds the four TextViews of the dialog_share layout to public final fields. Both inflate
 * overloads inflate the layout and route its root through bind. bind resolves each child by id in
 * field order and fails on the first one it cannot find. Callers then reach the views through the
 * fields and the LinearLayout root through getRoot.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the view it receives before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareMess;

  @NonNull
  public final TextView shareWx;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView shareCircle, @NonNull TextView shareMess, @NonNull TextView shareWx) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.shareCircle = shareCircle;
    this.shareMess = shareMess;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is neither attached nor given layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, so the inflater returns this
    // layout's own root rather than parent. addView below then attaches it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "shareCircle";
      TextView shareCircle = rootView.findViewById(R.id.share_circle);
      if (shareCircle == null) {
        break missingId;
      }

      missingId = "shareMess";
      TextView shareMess = rootView.findViewById(R.id.share_mess);
      if (shareMess == null) {
        break missingId;
      }

      missingId = "shareWx";
      TextView shareWx = rootView.findViewById(R.id.share_wx);
      if (shareWx == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so no field of the new binding is
      // null.
      return new DialogShareBinding((LinearLayout) rootView, cancel, shareCircle, shareMess,
          shareWx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
