/*
 * Wraps the item_home_service layout in a holder with three image views and a plain view named
 * viewLine, all of them required. An inflate method builds the tree and passes it to bind. bind
 * fetches the four views by ID in a fixed order and fails on the first absent one before it
 * creates the holder.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final View viewLine;

  private ItemHomeServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the result is detached. With true, the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServiceBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    // Checks run ivLeft, ivThree, ivTwo, viewLine, which matches the constructor's argument order
    // rather than the numeric order of the names.
    missingId: {
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        id = "ivLeft";
        break missingId;
      }

      ImageView ivThree = rootView.findViewById(R.id.iv_three);
      // For example, a layout lacking both iv_three and iv_two reports ivThree, since that check
      // comes first.
      if (ivThree == null) {
        id = "ivThree";
        break missingId;
      }

      ImageView ivTwo = rootView.findViewById(R.id.iv_two);
      if (ivTwo == null) {
        id = "ivTwo";
        break missingId;
      }

      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = "viewLine";
        break missingId;
      }

      // All four lookups succeeded by this point. The LinearLayout cast can still throw if the
      // layout root changes type.
      return new ItemHomeServiceBinding((LinearLayout) rootView, ivLeft, ivThree, ivTwo, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
