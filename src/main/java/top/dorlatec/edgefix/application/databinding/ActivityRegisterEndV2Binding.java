/*
 * Binds the views of the activity_register_end_v2 layout to typed final fields. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * nine child views by resource ID in a fixed order. It builds an instance only when every one is
 * found; otherwise it throws, naming the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityRegisterEndV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final CustomThicknessTextView tvProgress;

  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTip;

  private ActivityRegisterEndV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull ProgressBar progressBar,
      @NonNull StatusLayout statusLayout, @NonNull TitleBarView title, @NonNull TextView tvHome,
      @NonNull TextView tvNow, @NonNull CustomThicknessTextView tvProgress,
      @NonNull TextView tvTextOne, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvHome = tvHome;
    this.tvNow = tvNow;
    this.tvProgress = tvProgress;
    this.tvTextOne = tvTextOne;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEndV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEndV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout parameters; attaching
    // happens explicitly below. With attachToParent true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_end_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEndV2Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name before searching. A break on null therefore leaves
    // missingId naming the failed view and skips the return, landing on the throw. Only the first
    // missing view is reported: with ll_bottom and tv_tip both absent, the message names llBottom.
    missingId: {
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvHome";
      TextView tvHome = rootView.findViewById(R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      missingId = "tvNow";
      TextView tvNow = rootView.findViewById(R.id.tv_now);
      if (tvNow == null) {
        break missingId;
      }

      missingId = "tvProgress";
      CustomThicknessTextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvTextOne";
      TextView tvTextOne = rootView.findViewById(R.id.tv_text_one);
      if (tvTextOne == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityRegisterEndV2Binding((LinearLayout) rootView, llBottom, progressBar,
          statusLayout, title, tvHome, tvNow, tvProgress, tvTextOne, tvTip);
    }
    // The message uses the Java field name, not the resource name: a missing R.id.tv_now gives
    // "Missing required view with ID: tvNow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
