/*
 * Maps the common_item_dialog_three layout to typed fields: a cancel image plus title and content
 * text views. inflate parses the layout and passes the root to bind. bind resolves the three
 * children by ID in order and constructs the binding, or throws naming the first ID it could not
 * find.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

public final class CommonItemDialogThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is made in bind after all three lookups succeed.
   */
  private CommonItemDialogThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemDialogThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemDialogThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root with the right layout params.
    // Adding the root to parent happens next, and only when requested.
    View root = inflater.inflate(R.layout.common_item_dialog_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemDialogThreeBinding bind(@NonNull View rootView) {
    String missingId;
    // Three lookups run in the order ivCancel, tvContent, tvTitle. For example, if tv_content is
    // missing, missingId is "tvContent" at the break and tv_title is not searched.
    missingId: {
      missingId = "ivCancel";
      ImageView ivCancel = (ImageView) rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. The returned object keeps references
      // to these exact view instances.
      return new CommonItemDialogThreeBinding((LinearLayout) rootView, ivCancel, tvContent,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
