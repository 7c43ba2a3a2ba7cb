/*
 * Gives typed access to four views of the stitchfix_activity_match layout: a FrameLayout, a
 * LinearLayout, a RecyclerView and a TitleBarView. inflate creates the tree and passes it to bind.
 * bind finds each view by ID, stops at the first missing one with a NullPointerException, and
 * otherwise builds the immutable binding.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityMatchBinding implements ViewBinding {
  /**
   * The root, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout ptrError;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final TitleBarView title;

  private StitchfixActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull LinearLayout ptrError, @NonNull RecyclerView rvMatch,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.fl = fl;
    this.ptrError = ptrError;
    this.rvMatch = rvMatch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned. addView attaches it only on request, and
    // that request requires a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityMatchBinding bind(@NonNull View rootView) {
    String missingId;
    // The field name goes into missingId before each search, so a break carries it to the throw.
    // The order is fl, ptrError, rvMatch, title.
    missingId: {
      missingId = "fl";
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      missingId = "ptrError";
      // Both ptrError and the root are LinearLayouts, but they are separate lookups; the
      // assignment throws ClassCastException if R.id.ptr_error is some other type.
      LinearLayout ptrError = rootView.findViewById(R.id.ptr_error);
      if (ptrError == null) {
        break missingId;
      }

      missingId = "rvMatch";
      RecyclerView rvMatch = rootView.findViewById(R.id.rv_match);
      if (rvMatch == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last check and throws ClassCastException on a
      // mismatch.
      return new StitchfixActivityMatchBinding((LinearLayout) rootView, fl, ptrError, rvMatch,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
