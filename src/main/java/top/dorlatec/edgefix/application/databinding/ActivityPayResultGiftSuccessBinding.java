/*
 * Binds activity_pay_result_gift_success, whose root is a RelativeLayout, to seven typed views: a
 * success image, a title bar and five text views. inflate builds the tree and passes its root to
 * bind. bind looks up each id in field order and either throws naming the first missing one or
 * returns an instance holding all of them.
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

public final class ActivityPayResultGiftSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after R.id.home with no prefix, unlike the tv fields; bind reports it as "home" if it is
   * absent.
   */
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

  private ActivityPayResultGiftSuccessBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns a detached tree; attaching it, for example with setContentView, is left to the caller.
   */
  @NonNull
  public static ActivityPayResultGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; when
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_result_gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultGiftSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "home";
      // This is the first lookup, so a tree without R.id.home fails at once with "Missing required
      // view with ID: home" before any other id is checked.
      TextView home = rootView.findViewById(R.id.home);
      if (home == null) {
        break missingId;
      }

      missingName = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      missingName = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingName = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingName = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingName = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityPayResultGiftSuccessBinding((RelativeLayout) rootView, home, ivSuccess,
          title, tvBack, tvPayTime, tvSave, tvTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
