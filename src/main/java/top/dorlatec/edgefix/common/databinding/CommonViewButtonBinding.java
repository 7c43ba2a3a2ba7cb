/*
 * Binds the common_view_button layout to an ImageView, a LinearLayout, a ProgressBar and a
 * TextView. inflate adds the layout's contents directly to the given parent and then binds that
 * parent, so getRoot returns the caller's container rather than a new view. bind can also be
 * called on any view that already contains the four IDs.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonViewButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvName;

  private CommonViewButtonBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llView, @NonNull ProgressBar loading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llView = llView;
    this.loading = loading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first because the parent is both the attach target and the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_view_button, parent);
    // findViewById on parent also searches views that were there before this inflation, so an
    // earlier child with one of these IDs can be returned instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static CommonViewButtonBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Fails on the first missing ID, in the order ivArrow, llView, loading, tvName. Example: a
    // layout without R.id.loading throws with a message ending in "loading".
    missingId: {
      id = R.id.iv_arrow;
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_view;
      missingId = "llView";
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CommonViewButtonBinding(rootView, ivArrow, llView, loading, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
