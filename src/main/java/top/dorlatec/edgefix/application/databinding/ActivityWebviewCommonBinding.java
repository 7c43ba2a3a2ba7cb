/*
 * Binds activity_webview_common, a RelativeLayout root holding a progress bar, a title bar, a text
 * view and a BridgeWebView, into four typed fields. inflate inflates the layout and forwards the
 * root to bind. bind checks the four ids in order and throws, naming the first absent one, so a
 * constructed binding always has all four fields set.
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

public final class ActivityWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HProgressBarLoading progressView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvCenterBadNet;

  @NonNull
  public final BridgeWebView webView;

  private ActivityWebviewCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull HProgressBarLoading progressView, @NonNull TitleBarView title,
      @NonNull TextView tvCenterBadNet, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.title = title;
    this.tvCenterBadNet = tvCenterBadNet;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the addView below
    // attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCommonBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Each lookup sets missingId first, so a break here carries the name of the view that was not
    // found; only the first missing one is reported.
    missingView: {
      missingId = "progressView";
      HProgressBarLoading progressView =
          (HProgressBarLoading) rootView.findViewById(R.id.progress_view);
      if (progressView == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvCenterBadNet";
      TextView tvCenterBadNet = (TextView) rootView.findViewById(R.id.tv_center_bad_net);
      if (tvCenterBadNet == null) {
        break missingView;
      }

      missingId = "webView";
      // The cast requires the web_view id to sit on a BridgeWebView or a subclass of it; a plain
      // WebView there throws ClassCastException instead of the NullPointerException below.
      BridgeWebView webView = (BridgeWebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingView;
      }

      // Casting the root assumes the layout's top view is a RelativeLayout.
      return new ActivityWebviewCommonBinding((RelativeLayout) rootView, progressView, title,
          tvCenterBadNet, webView);
    }
    // Only reached by breaking out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
