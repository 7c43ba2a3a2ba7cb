/*
 * Binds the three text views of the dialog_fragment_comment_confirm layout to final fields on a
 * holder rooted at a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up tc_cancel, tv_delete and tv_reply in that order and builds the holder only
 * if all three exist; otherwise it throws NullPointerException naming the first missing field.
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

/**
 * ViewBinding for {@code dialog_fragment_comment_confirm.xml}.
 */
public final class DialogFragmentCommentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows its resource ID tc_cancel, and the error message uses "tcCancel" when
   * that view is absent.
   */
  @NonNull
  public final TextView tcCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReply;

  private DialogFragmentCommentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tcCancel, @NonNull TextView tvDelete, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tcCancel = tcCancel;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root that bind needs; attaching,
    // if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_comment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds the three IDs is accepted, but the root itself must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static DialogFragmentCommentConfirmBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its field name; a missing view breaks out to the exception below.
    missingId: {
      id = R.id.tc_cancel;
      missingId = "tcCancel";
      TextView tcCancel = rootView.findViewById(id);
      if (tcCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      missingId = "tvReply";
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all three lookups succeeded.
      return new DialogFragmentCommentConfirmBinding((LinearLayout) rootView, tcCancel, tvDelete,
          tvReply);
    }
    // For example, with tv_delete missing, the message is "Missing required view with ID:
    // tvDelete" and tv_reply is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
