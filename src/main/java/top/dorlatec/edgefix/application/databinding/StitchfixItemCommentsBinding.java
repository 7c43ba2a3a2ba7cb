/*
 * Binds the stitchfix_item_comments layout, whose LinearLayout root must contain a ButtonView, a
 * TextView and a CommentsView. Both inflate overloads inflate R.layout.stitchfix_item_comments and
 * pass the root to bind. bind either returns a binding with all three views set, or throws a
 * NullPointerException naming the first field whose id is absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.CommentsView;

/**
 * 评论项
 */
public final class StitchfixItemCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommentsView viewComments;

  private StitchfixItemCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView tvLogin, @NonNull TextView tvTitle,
      @NonNull CommentsView viewComments) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.viewComments = viewComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the root itself comes back. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.stitchfix_item_comments, parent, false);
    // Needs a non-null parent when true. The view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemCommentsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Checks tvLogin, then tvTitle, then viewComments. The first null leaves its field name in
    // missingId and jumps to the throw, so a layout missing tv_title reports "tvTitle".
    missingId: {
      missingId = "tvLogin";
      // tv_login must hold a ButtonView. Despite the tv prefix of the field, a plain TextView
      // there throws ClassCastException.
      ButtonView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewComments";
      CommentsView viewComments = rootView.findViewById(R.id.view_comments);
      if (viewComments == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new StitchfixItemCommentsBinding((LinearLayout) rootView, tvLogin, tvTitle,
          viewComments);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
