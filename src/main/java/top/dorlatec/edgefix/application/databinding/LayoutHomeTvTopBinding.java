/*
 * Inflates layout_home_tv_top directly into a caller-supplied parent and binds its two text views,
 * keeping parent itself as the root. Only the parent-taking inflate exists, so inflating through
 * this class always adds the views to an existing container.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class LayoutHomeTvTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private LayoutHomeTvTopBinding(@NonNull View rootView,
      @NonNull CustomThicknessTextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTvTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with NullPointerException("parent"), before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent; its
    // return value is not needed.
    inflater.inflate(R.layout.layout_home_tv_top, parent);
    // bind searches parent, so getRoot returns parent and the lookups cover all of parent's
    // descendants, not only the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeTvTopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      missingId = "tvTop";
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // No cast here: the root is kept as a plain View, whatever its class.
      return new LayoutHomeTvTopBinding(rootView, tvTitle, tvTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
