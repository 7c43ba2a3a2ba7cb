/*
 * Binds stitchfix_fragment_newhome, a LinearLayout root holding an ImageView, a
 * SmartRefreshLayout, a TitleBarView and three TextViews. inflate turns the layout into views and
 * hands the root to bind. bind resolves six ids one after another and constructs the binding only
 * if all are found; otherwise it throws a NullPointerException whose message names the missing
 * field. getRoot returns that root for the caller to install as its content.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixFragmentNewhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView ptrError;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNow;

  private StitchfixFragmentNewhomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView banner, @NonNull TextView ptrError,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TitleBarView title,
      @NonNull TextView tvBuy, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.banner = banner;
    this.ptrError = ptrError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachment is forced off
    // here and done below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_fragment_newhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentNewhomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Because the block exits at the first null, a layout missing both ptr_error and tv_now
    // reports only "ptrError".
    missingId: {
      ImageView banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }
      TextView ptrError = rootView.findViewById(R.id.ptr_error);
      if (ptrError == null) {
        missingId = "ptrError";
        break missingId;
      }
      // The id swipeRefreshLayout is already camel case, so the reported name matches the layout
      // id exactly, unlike ptr_error, which is reported as "ptrError".
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        missingId = "tvBuy";
        break missingId;
      }
      TextView tvNow = rootView.findViewById(R.id.tv_now);
      if (tvNow == null) {
        missingId = "tvNow";
        break missingId;
      }
      // Reaching this line means all six lookups succeeded; the cast throws ClassCastException if
      // the layout's root element is not a LinearLayout.
      return new StitchfixFragmentNewhomeBinding((LinearLayout) rootView, banner, ptrError,
          swipeRefreshLayout, title, tvBuy, tvNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
