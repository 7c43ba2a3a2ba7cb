/*
 * Binds the common_item_dialog_one layout, which holds a styled title, a content text, a tip text
 * under the content and a submit text view. Either inflate overload parses the layout and calls
 * bind on the result. bind fetches each child by ID, stopping at the first absent one. The private
 * constructor then stores the views in final fields returned by getRoot and read directly by
 * callers.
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

public final class CommonItemDialogOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Stores the already-checked views. bind is the only caller, so no argument here is null.
   */
  private CommonItemDialogOneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvContentTip, @NonNull TextView tvSubmit,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemDialogOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemDialogOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, using parent only for its layout params. Whether it joins
    // parent is decided by the flag below, and joining needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_item_dialog_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemDialogOneBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each search, so when a lookup fails the break carries the right
    // name. For example, if only tv_content_tip is absent, the exception message ends with
    // "tvContentTip" and tv_submit and tv_title are never looked up.
    missingId: {
      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvContentTip";
      TextView tvContentTip = (TextView) rootView.findViewById(R.id.tv_content_tip);
      if (tvContentTip == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The cast here is to CustomThicknessTextView, not TextView. A view of another type under
      // tv_title raises ClassCastException.
      CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must also be a LinearLayout for this
      // cast to work.
      return new CommonItemDialogOneBinding((LinearLayout) rootView, tvContent, tvContentTip,
          tvSubmit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
