/*
 * Holds typed references to a nested LinearLayout, a RecyclerView and a text view in the
 * stitchfix_item_seekbar layout, whose root is also a LinearLayout. Each inflate overload hands
 * the inflated root to bind, which finds the three children by id and throws on the first one
 * absent, so a returned holder never has a null field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final RecyclerView simple;

  @NonNull
  public final TextView titles;

  private StitchfixItemSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeekbar, @NonNull RecyclerView simple, @NonNull TextView titles) {
    this.rootView = rootView;
    this.llSeekbar = llSeekbar;
    this.simple = simple;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stitchfix_item_seekbar, parent, false);
    if (attachToParent) {
      // Because the inflater never attaches, this is the only place the root joins the parent, and
      // parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "llSeekbar";
      // findViewById also checks rootView itself, so llSeekbar would be the root if the root
      // carried this id.
      LinearLayout llSeekbar = (LinearLayout) rootView.findViewById(R.id.ll_seekbar);
      if (llSeekbar == null) {
        break missingId;
      }

      missingId = "simple";
      RecyclerView simple = (RecyclerView) rootView.findViewById(R.id.simple);
      if (simple == null) {
        break missingId;
      }

      missingId = "titles";
      TextView titles = (TextView) rootView.findViewById(R.id.titles);
      if (titles == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast throws ClassCastException for a
      // non-LinearLayout.
      return new StitchfixItemSeekbarBinding((LinearLayout) rootView, llSeekbar, simple, titles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
