/*
 * Binds a LinearLayout-rooted layout that holds two TextViews and a CommentsView. Inflation always
 * flows through bind, which looks the three children up by ID in declaration order and only then
 * calls the private constructor. Any missing child stops construction with a NullPointerException
 * naming its field.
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
import top.dorlatec.edgefix.common.util.CommentsView;

public final class StitchfixItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final CommentsView viewComments;

  private StitchfixItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titles,
      @NonNull TextView tvCommit, @NonNull CommentsView viewComments) {
    this.rootView = rootView;
    this.titles = titles;
    this.tvCommit = tvCommit;
    this.viewComments = viewComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to the parent by hand when asked, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.stitchfix_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "titles";
      TextView titles = rootView.findViewById(R.id.titles);
      if (titles == null) {
        break missingId;
      }

      missingId = "tvCommit";
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      missingId = "viewComments";
      // The lookup is assigned to a CommentsView variable, so the view with this ID must be of
      // that type.
      CommentsView viewComments = rootView.findViewById(R.id.view_comments);
      if (viewComments == null) {
        break missingId;
      }

      // All three children were found at this point. The root must be a LinearLayout, otherwise
      // the cast throws.
      return new StitchfixItemTextBinding((LinearLayout) rootView, titles, tvCommit, viewComments);
    }
    // A missing view_comments, for example, gives "Missing required view with ID: viewComments"
    // after titles and tvCommit were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
