/*
 * Binds the chack activity layout to its root plus two views, a RecyclerView and the title.
 * inflate creates the tree, then bind checks rc_query first and title second. The first one
 * missing throws, so a returned binding holds both.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityChackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcQuery;

  @NonNull
  public final TitleBarView title;

  private StitchfixActivityChackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcQuery, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.rcQuery = rcQuery;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityChackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityChackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. A non-null parent
    // only lends it layout params.
    View root = inflater.inflate(R.layout.stitchfix_activity_chack, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityChackBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    missingId: {
      id = R.id.rc_query;
      RecyclerView rcQuery = rootView.findViewById(id);
      if (rcQuery == null) {
        missingView = "rcQuery";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingView = "title";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StitchfixActivityChackBinding((LinearLayout) rootView, rcQuery, title);
    }
    // The message names the field, for example rcQuery if rc_query is absent; title is then never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
