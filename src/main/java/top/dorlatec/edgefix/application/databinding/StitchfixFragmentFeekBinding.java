/*
 * Wraps the inflated stitchfix_fragment_feek layout, a RelativeLayout root holding a TitleBarView
 * and a WebView, so callers reach those views through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves each child by id, casts the root and throws if
 * either child is absent; getRoot hands back that same root for the caller to attach or display.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixFragmentFeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final WebView webView;

  private StitchfixFragmentFeekBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentFeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentFeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets a non-null parent supply layout
    // params for the root; attaching is then done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_fragment_feek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentFeekBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    missingId: {
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      WebView webView = rootView.findViewById(R.id.web_view);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new StitchfixFragmentFeekBinding((RelativeLayout) rootView, title, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
