/*
 * Holds typed references to the views of the submit-success screen: an ImageView, a TitleBarView
 * and four TextViews under a RelativeLayout root. inflate builds the layout and delegates to bind,
 * which resolves each child by id once and passes them all to the private constructor. Every
 * public field is therefore set and non-null after construction. A layout that lacks any of the
 * six ids fails in bind rather than yielding a partly filled binding.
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

public final class ActivitySubmitOkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ActivitySubmitOkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull TitleBarView title, @NonNull TextView tvBack, @NonNull TextView tvPayTime,
      @NonNull TextView tvShare, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.title = title;
    this.tvBack = tvBack;
    this.tvPayTime = tvPayTime;
    this.tvShare = tvShare;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from parent while
    // still returning the layout root, which bind needs. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_submit_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOkBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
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

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySubmitOkBinding((RelativeLayout) rootView, ivSuccess, title, tvBack,
          tvPayTime, tvShare, tvTotal);
    }
    // Only the first missing view is reported, and by field name rather than resource id. For
    // example, if tv_pay_time is absent while the first three views are found, the message ends in
    // tvPayTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
