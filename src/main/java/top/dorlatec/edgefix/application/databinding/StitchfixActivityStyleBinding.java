/*
 * Wraps the stitchfix_activity_style layout, exposing its title bar, top progress view, a TextView
 * and a BridgeWebView under a RelativeLayout root. inflate creates the view tree and hands it to
 * bind, which resolves the four IDs in turn and either returns a fully populated binding or throws
 * naming the first field not found.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.HProgressBarLoading;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebView;

public final class StitchfixActivityStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final HProgressBarLoading topProgress;

  @NonNull
  public final TextView tvCenterBadNet;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Only bind invokes this, and only with four non-null views.
   */
  private StitchfixActivityStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarView title, @NonNull HProgressBarLoading topProgress,
      @NonNull TextView tvCenterBadNet, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.topProgress = topProgress;
    this.tvCenterBadNet = tvCenterBadNet;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; if attachToParent is true with a null parent,
    // the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.stitchfix_activity_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityStyleBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup jump straight past the return to the throw; e.g. a layout
    // lacking web_view gets through the first three lookups and fails with "Missing required view
    // with ID: webView".
    missingId: {
      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "topProgress";
      HProgressBarLoading topProgress = rootView.findViewById(R.id.top_progress);
      if (topProgress == null) {
        break missingId;
      }

      missingId = "tvCenterBadNet";
      TextView tvCenterBadNet = rootView.findViewById(R.id.tv_center_bad_net);
      if (tvCenterBadNet == null) {
        break missingId;
      }

      missingId = "webView";
      BridgeWebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new StitchfixActivityStyleBinding((RelativeLayout) rootView, title, topProgress,
          tvCenterBadNet, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
