/*
 * Gives typed access to the seven views of the stitchfix_activity_gift_success layout, so callers
 * can reach them without their own findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind. A caller that already has the tree calls bind directly. bind looks up each
 * ID in a fixed order and creates the instance only when all seven are present. Every field is
 * final and set once by the private constructor, so a binding always points at the same views.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityGiftSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which holds all the other fields; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotal;

  private StitchfixActivityGiftSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView home, @NonNull ImageView ivSuccess, @NonNull TitleBarView title,
      @NonNull TextView tvBack, @NonNull TextView tvPayTime, @NonNull TextView tvSave,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.home = home;
    this.ivSuccess = ivSuccess;
    this.title = title;
    this.tvBack = tvBack;
    this.tvPayTime = tvPayTime;
    this.tvSave = tvSave;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachment is
    // always false here and done by addView instead. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.stitchfix_activity_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityGiftSuccessBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to the field name before each lookup, so a break leaves the name of the
    // first absent view. For example, if tv_save is missing, the message ends in "tvSave" and
    // tv_total is never searched for.
    missingId: {
      missingId = "home";
      TextView home = rootView.findViewById(R.id.home);
      if (home == null) {
        break missingId;
      }

      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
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

      missingId = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new StitchfixActivityGiftSuccessBinding((RelativeLayout) rootView, home, ivSuccess,
          title, tvBack, tvPayTime, tvSave, tvTotal);
    }
    // Reached only through a break, so bind either returns a complete binding or throws; it never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
