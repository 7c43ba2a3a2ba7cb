/*
 * Gives typed access to the four TextViews of the stitchfix_share_dialog layout, which sit under a
 * LinearLayout root. inflate creates the layout, then bind finds cancel, shareCircle, shareMess
 * and shareWx by ID in that order. bind builds the holder only when all four are present;
 * otherwise it throws and names the first missing one. getRoot returns the same root that bind
 * received.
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

public final class StitchfixShareDialogBinding implements ViewBinding {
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

  private StitchfixShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static StitchfixShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; parent is used for layout params, and the manual
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixShareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Example: a layout that contains cancel and share_circle but lacks share_mess breaks on the
      // third lookup, and the message names shareMess.
      id = R.id.cancel;
      name = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.share_circle;
      name = "shareCircle";
      TextView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_mess;
      name = "shareMess";
      TextView shareMess = rootView.findViewById(id);
      if (shareMess == null) {
        break missingId;
      }

      // share_wx is the last lookup, so reaching the constructor means all four views were found.
      id = R.id.share_wx;
      name = "shareWx";
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new StitchfixShareDialogBinding((LinearLayout) rootView, cancel, shareCircle, shareMess,
          shareWx);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
