/*
 * Binds the app_activity_wx_pay layout, which exposes no child views and keeps only its
 * FrameLayout root. Both inflate overloads build the tree and route it through bind, which checks
 * the view for null and casts it to FrameLayout.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.R;

public final class AppActivityWxPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppActivityWxPayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_wx_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityWxPayBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null argument is checked at run time and rejected with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppActivityWxPayBinding((FrameLayout) rootView);
  }
}
