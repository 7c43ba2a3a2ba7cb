/*
 * Wraps the stitchfix_select_dialog layout, whose root is a ConstraintLayout, and exposes its
 * RecyclerView and two TextViews. inflate creates the view tree and passes it to bind. bind finds
 * rvValue, textView and tvNext in that order, and fails on the first one that is missing. Code
 * that already holds the inflated root, such as a dialog, can call bind directly.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixSelectDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNext;

  private StitchfixSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvValue, @NonNull TextView textView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvValue = rvValue;
    this.textView = textView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added by hand,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.stitchfix_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixSelectDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Lookup order matches field order. If rv_value and tv_next are both missing, the message
      // names rvValue, because the break happens at the first miss.
      id = R.id.rv_value;
      name = "rvValue";
      RecyclerView rvValue = rootView.findViewById(id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.textView;
      name = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_next;
      name = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout makes this cast throw ClassCastException.
      return new StitchfixSelectDialogBinding((ConstraintLayout) rootView, rvValue, textView, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
