/*
 * Binds the more_expand_shrink layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout, an AlignTextView for the content and a TextView. Callers inflate it or pass an
 * existing tree to bind, which finds the four views in order and throws with the first missing
 * one's field name. All references are final and point into that single tree, so one binding
 * serves one inflated view.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.textview.expandable.AlignTextView;

public final class MoreExpandShrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final AlignTextView tvContentText;

  @NonNull
  public final TextView tvExpand;

  private MoreExpandShrinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llExpand, @NonNull AlignTextView tvContentText,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.tvContentText = tvContentText;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreExpandShrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreExpandShrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams. Attachment, when requested, happens
    // explicitly, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.more_expand_shrink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreExpandShrinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "ivExpand";
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      id = "llExpand";
      // findViewById searches rootView and all its descendants, so how deeply the view is nested
      // does not matter.
      LinearLayout llExpand = rootView.findViewById(R.id.ll_expand);
      if (llExpand == null) {
        break missingId;
      }

      id = "tvContentText";
      AlignTextView tvContentText = rootView.findViewById(R.id.tv_content_text);
      if (tvContentText == null) {
        break missingId;
      }

      id = "tvExpand";
      TextView tvExpand = rootView.findViewById(R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      return new MoreExpandShrinkBinding((LinearLayout) rootView, ivExpand, llExpand,
          tvContentText, tvExpand);
    }
    // For example, a tree with every view except tv_expand yields "Missing required view with ID:
    // tvExpand".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
