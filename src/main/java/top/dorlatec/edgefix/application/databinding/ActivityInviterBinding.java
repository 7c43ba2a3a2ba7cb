/*
 * Binds the five required child views of the activity_inviter layout to typed fields on a holder
 * whose root is a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * each ID in order, then either builds the holder or throws, naming the first view that is
 * missing.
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

/**
 * The constructor is private and is called only from bind once all five lookups succeed, so every
 * field is non-null.
 */
public final class ActivityInviterBinding implements ViewBinding {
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

  private ActivityInviterBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etCode,
      @NonNull TextView home, @NonNull TitleBarView title, @NonNull TextView tvBack,
      @NonNull TextView tvInviterHint) {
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
  public static ActivityInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the root, which is what bind expects.
    // The parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_inviter, parent, false);
    // A true attachToParent with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviterBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    String missingId;
    // missingId is set before each lookup, so the break leaves it naming the failed field. For
    // example, if et_code is absent, the message ends in etCode.
    missingId: {
      missingId = "etCode";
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

      // bind throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityInviterBinding((LinearLayout) rootView, etCode, home, title, tvBack,
          tvInviterHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
