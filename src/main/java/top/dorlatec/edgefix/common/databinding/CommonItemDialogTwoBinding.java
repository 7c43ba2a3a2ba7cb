/*
 * Binds the common_item_dialog_two layout, with a CustomThicknessTextView title, a content text,
 * and cancel and submit text views. Both inflate overloads end in bind. bind walks the children by
 * ID, records the name of the lookup in progress, and builds the binding through the private
 * constructor once every view is found. No field can change after construction.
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

public final class CommonItemDialogTwoBinding implements ViewBinding {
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
   * bind passes each found view here. The root is the same object returned by getRoot.
   */
  private CommonItemDialogTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit,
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
  public static CommonItemDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching manually afterwards means the root is always
    // the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.common_item_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemDialogTwoBinding bind(@NonNull View rootView) {
    String missingId;
    // If a lookup returns null, the labeled break skips the return and falls through to the throw,
    // with missingId holding that lookup's name. For example, a missing tv_submit gives a message
    // ending in "tvSubmit".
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
      // This cast throws ClassCastException if the view under tv_title is not a
      // CustomThicknessTextView.
      CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonItemDialogTwoBinding((LinearLayout) rootView, tvCancel, tvContent, tvSubmit,
          tvTitle);
    }
    // Runs only after a break, never after the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
