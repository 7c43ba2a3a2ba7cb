/*
 * Binds six views of the stitchfix_activity_submit layout, an ImageView, a title bar and four
 * TextViews, to public final fields beneath a RelativeLayout root. bind is the single place that
 * finds them, and both inflate overloads reach it after inflating. A returned object therefore
 * holds no null field, while a layout missing any of the IDs produces a NullPointerException
 * instead of a binding.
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

public final class StitchfixActivitySubmitBinding implements ViewBinding {
  /**
   * Holds the root given to bind; every view field below was found by ID from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView share;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTotal;

  private StitchfixActivitySubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull TextView share, @NonNull TitleBarView title,
      @NonNull TextView tvBack, @NonNull TextView tvPayTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.share = share;
    this.title = title;
    this.tvBack = tvBack;
    this.tvPayTime = tvPayTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; to be shown, getRoot() has to be added to a hierarchy
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned View the layout's own root, which bind needs;
    // attaching happens afterwards only on request.
    View root = inflater.inflate(R.layout.stitchfix_activity_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivitySubmitBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so when several IDs are missing the message names the earliest;
    // e.g. without tv_back and tv_total it reports "tvBack".
    missingId: {
      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      missingId = "share";
      TextView share = rootView.findViewById(R.id.share);
      if (share == null) {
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

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails here with ClassCastException.
      return new StitchfixActivitySubmitBinding((RelativeLayout) rootView, ivSuccess, share, title,
          tvBack, tvPayTime, tvTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
