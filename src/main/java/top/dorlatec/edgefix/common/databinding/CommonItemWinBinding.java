/*
 * Binds the common_item_win layout, with six children: two image views, for a close control and a
 * picture, and four text views, for a button label, a title, a number and a prize text. inflate
 * parses the layout and passes the root to bind. bind looks up the six children in a fixed order
 * and constructs the binding through the private constructor only when all of them exist. The
 * fields are final and public, so callers read and change the views directly.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonItemWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btWin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUri;

  @NonNull
  public final TextView tvNumbering;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvWinTitle;

  /**
   * Takes the six children in the same order bind looks them up. All have been checked for null.
   */
  private CommonItemWinBinding(@NonNull LinearLayout rootView, @NonNull TextView btWin,
      @NonNull ImageView ivClose, @NonNull ImageView ivUri, @NonNull TextView tvNumbering,
      @NonNull TextView tvPrize, @NonNull TextView tvWinTitle) {
    this.rootView = rootView;
    this.btWin = btWin;
    this.ivClose = ivClose;
    this.ivUri = ivUri;
    this.tvNumbering = tvNumbering;
    this.tvPrize = tvPrize;
    this.tvWinTitle = tvWinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemWinBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for its layout params. Attaching is done
    // manually below and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.common_item_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemWinBinding bind(@NonNull View rootView) {
    String missingId;
    // Each of the six steps sets missingId, looks up one ID, and breaks on null. For example, if
    // bt_win and iv_close exist but iv_uri does not, the exception message ends with "ivUri" and
    // the last three IDs are never searched.
    missingId: {
      missingId = "btWin";
      // bt_win is read as a TextView. Any TextView subclass with this ID passes the cast.
      TextView btWin = (TextView) rootView.findViewById(R.id.bt_win);
      if (btWin == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivUri";
      ImageView ivUri = (ImageView) rootView.findViewById(R.id.iv_uri);
      if (ivUri == null) {
        break missingId;
      }

      missingId = "tvNumbering";
      TextView tvNumbering = (TextView) rootView.findViewById(R.id.tv_numbering);
      if (tvNumbering == null) {
        break missingId;
      }

      missingId = "tvPrize";
      TextView tvPrize = (TextView) rootView.findViewById(R.id.tv_prize);
      if (tvPrize == null) {
        break missingId;
      }

      missingId = "tvWinTitle";
      TextView tvWinTitle = (TextView) rootView.findViewById(R.id.tv_win_title);
      if (tvWinTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a LinearLayout for this cast.
      return new CommonItemWinBinding((LinearLayout) rootView, btWin, ivClose, ivUri, tvNumbering,
          tvPrize, tvWinTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
