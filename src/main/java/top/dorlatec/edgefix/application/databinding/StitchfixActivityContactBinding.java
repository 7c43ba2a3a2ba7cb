/*
 * Binds the contact activity layout to a title bar, a ButtonView and a CommentsView under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up title,
 * tv_login and view_comments in that order. The first one absent ends the lookups with a
 * NullPointerException naming the field, so a returned binding holds all three views.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.CommentsView;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final ButtonView tvLogin;

  @NonNull
  public final CommentsView viewComments;

  private StitchfixActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView title, @NonNull ButtonView tvLogin,
      @NonNull CommentsView viewComments) {
    this.rootView = rootView;
    this.title = title;
    this.tvLogin = tvLogin;
    this.viewComments = viewComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout root bind needs. parent,
    // when non-null, only provides its layout params.
    View root = inflater.inflate(R.layout.stitchfix_activity_contact, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityContactBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // A failed lookup breaks out of this block to the throw and skips the lookups that follow.
    missingId: {
      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingView = "title";
        break missingId;
      }

      id = R.id.tv_login;
      ButtonView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        missingView = "tvLogin";
        break missingId;
      }

      id = R.id.view_comments;
      CommentsView viewComments = rootView.findViewById(id);
      if (viewComments == null) {
        missingView = "viewComments";
        break missingId;
      }

      // Runs only when all three views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new StitchfixActivityContactBinding((LinearLayout) rootView, title, tvLogin,
          viewComments);
    }
    // For example, if title is found but tv_login is not, the message ends in tvLogin and
    // view_comments is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
