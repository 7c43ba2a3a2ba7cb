/*
 * Gives typed access to the common_item_dialog_new_two layout: a title drawn by
 * CustomThicknessTextView, a content text, and cancel and submit text views. inflate parses the
 * layout and passes its root to bind. bind resolves the four children by ID in declaration order
 * and passes them to the private constructor. The fields are final, so callers read them directly
 * after bind returns.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class CommonItemDialogNewTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Called only from bind, after every lookup has produced a non-null view.
   */
  private CommonItemDialogNewTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSubmit,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemDialogNewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding. Its root has no parent until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemDialogNewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by hand afterwards. A true attachToParent
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.common_item_dialog_new_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemDialogNewTwoBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in order: tvCancel, tvContent, tvSubmit, tvTitle. The first one that returns
    // null breaks out with its own name in missingId, and the later lookups are skipped.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The title is cast to CustomThicknessTextView. If the view with this ID is a plain
      // TextView, the cast throws ClassCastException instead of the missing-view error.
      CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonItemDialogNewTwoBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvSubmit, tvTitle);
    }
    // Reached only when a break leaves the labeled block, so missingId always names the view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
