/*
 * Wraps the item_home_feedback layout, a LinearLayout root containing a RecyclerView, in a holder
 * so callers reach the list through the recyclerView field. Inflation and binding run in sequence:
 * an inflate method builds the tree, then bind resolves the RecyclerView by ID.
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

public final class ItemHomeFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemHomeFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was given to bind.
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach leaves the caller to add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedbackBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      // A missing RecyclerView stops binding with a NullPointerException naming recyclerView, so
      // no half-built holder is returned.
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }

      return new ItemHomeFeedbackBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
