/*
 * Binds the common_activity_webview layout. inflate builds the view tree and hands it to bind,
 * which finds title, topProgress, tvCenterBadNet and webView under the root and keeps them in
 * final fields, so callers reach them without further lookups. getRoot returns the RelativeLayout
 * at the top of that tree.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.util.HProgressBarLoading;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebView;

public final class CommonActivityWebviewBinding implements ViewBinding {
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

  private CommonActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull TitleBarView title,
      @NonNull HProgressBarLoading topProgress, @NonNull TextView tvCenterBadNet,
      @NonNull BridgeWebView webView) {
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
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebviewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The lookups run in the order written, and the first null sets missingId and breaks to the
    // throw, so only the first absent view is reported. For example, a layout lacking web_view
    // throws "Missing required view with ID: webView".
    missing: {
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missing;
      }

      HProgressBarLoading topProgress = rootView.findViewById(R.id.top_progress);
      if (topProgress == null) {
        missingId = "topProgress";
        break missing;
      }

      TextView tvCenterBadNet = rootView.findViewById(R.id.tv_center_bad_net);
      if (tvCenterBadNet == null) {
        missingId = "tvCenterBadNet";
        break missing;
      }

      BridgeWebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        missingId = "webView";
        break missing;
      }

      // The cast requires the given root to be a RelativeLayout itself; any other root type throws
      // ClassCastException here even when all four views were found.
      return new CommonActivityWebviewBinding((RelativeLayout) rootView, title, topProgress,
          tvCenterBadNet, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
