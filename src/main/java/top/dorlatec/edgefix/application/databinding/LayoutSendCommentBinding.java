/*
 * Wraps the send comment layout, giving the comment input, the send icon and a bottom LinearLayout
 * from beneath a LinearLayout root. Both inflate paths end in bind. bind resolves the three views
 * in declaration order, throws naming the first absent one, and otherwise builds the holder
 * through the private constructor.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutSendCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  private LayoutSendCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivSend, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. It is then passed to the inflater only for
    // layout params, and the root stays detached.
    View root = inflater.inflate(R.layout.layout_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_comment;
      missingId = "etComment";
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      // Runs only after etComment was found, so when both et_comment and iv_send are absent the
      // exception names etComment.
      id = R.id.iv_send;
      missingId = "ivSend";
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // All three arguments are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutSendCommentBinding((LinearLayout) rootView, etComment, ivSend, llBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
