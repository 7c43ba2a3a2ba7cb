/*
 * Gives typed access to five views of the stitchfix_activity_inviter layout: a ClearEditText,
 * three TextViews and a TitleBarView. inflate builds the tree and hands it to bind. bind checks
 * each ID in a fixed order and throws on the first absent one, so a returned binding never has a
 * null field.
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
import top.dorlatec.edgefix.common.util.ClearEditText;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityInviterBinding implements ViewBinding {
  /**
   * Root of the tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final TextView home;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvInviterHint;

  private StitchfixActivityInviterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etCode, @NonNull TextView home, @NonNull TitleBarView title,
      @NonNull TextView tvBack, @NonNull TextView tvInviterHint) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.home = home;
    this.title = title;
    this.tvBack = tvBack;
    this.tvInviterHint = tvInviterHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. If attachToParent is true, the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_activity_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityInviterBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view currently being searched for. After a break it still holds that
    // name, which the throw below uses. The order is etCode, home, title, tvBack, tvInviterHint.
    missingId: {
      missingId = "etCode";
      // The result is cast to ClearEditText on assignment, so a view with this ID of another type
      // throws ClassCastException.
      ClearEditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "home";
      TextView home = rootView.findViewById(R.id.home);
      if (home == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvInviterHint";
      TextView tvInviterHint = rootView.findViewById(R.id.tv_inviter_hint);
      if (tvInviterHint == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or the cast throws.
      return new StitchfixActivityInviterBinding((LinearLayout) rootView, etCode, home, title,
          tvBack, tvInviterHint);
    }
    // For example, a tree without R.id.tv_back gives "Missing required view with ID: tvBack", and
    // tvInviterHint is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
