/*
 * Exposes typed fields for the network-test screen layout: an EditText, a Switch, a TitleBarView
 * and three TextViews under a LinearLayout root. Either inflate path ends in bind, which finds
 * each child once by id in a fixed order. bind hands them to the private constructor, and the
 * instance then keeps those references.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityTestNetWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final Switch sv;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvDebugUrl;

  @NonNull
  public final TextView tvReleaseUrl;

  @NonNull
  public final TextView tvRestart;

  private ActivityTestNetWorkBinding(@NonNull LinearLayout rootView, @NonNull EditText etUrl,
      @NonNull Switch sv, @NonNull TitleBarView titleView, @NonNull TextView tvDebugUrl,
      @NonNull TextView tvReleaseUrl, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.etUrl = etUrl;
    this.sv = sv;
    this.titleView = titleView;
    this.tvDebugUrl = tvDebugUrl;
    this.tvReleaseUrl = tvReleaseUrl;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_net_work, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNetWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its field name; a missing view breaks out to the exception below.
    String missingId;
    missingId: {
      missingId = "etUrl";
      // findViewById searches rootView and its descendants, so these ids may sit at any depth
      // under the root.
      EditText etUrl = rootView.findViewById(R.id.et_url);
      if (etUrl == null) {
        break missingId;
      }

      missingId = "sv";
      Switch sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      missingId = "titleView";
      // Unlike the snake_case ids around it, this lookup uses the id titleView, which matches the
      // field name as written.
      TitleBarView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "tvDebugUrl";
      TextView tvDebugUrl = rootView.findViewById(R.id.tv_debug_url);
      if (tvDebugUrl == null) {
        break missingId;
      }

      missingId = "tvReleaseUrl";
      TextView tvReleaseUrl = rootView.findViewById(R.id.tv_release_url);
      if (tvReleaseUrl == null) {
        break missingId;
      }

      missingId = "tvRestart";
      TextView tvRestart = rootView.findViewById(R.id.tv_restart);
      if (tvRestart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here even when all six views were found.
      return new ActivityTestNetWorkBinding((LinearLayout) rootView, etUrl, sv, titleView,
          tvDebugUrl, tvReleaseUrl, tvRestart);
    }
    // Reports just the first missing view in lookup order. For example, if only tv_release_url is
    // absent, the message names tvReleaseUrl and tvRestart is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
