/*
 * Gives typed access to a registration field row: a root LinearLayout holding an EditText and two
 * TextViews. inflate creates the row and passes its root to bind. bind checks for each of the
 * three children in turn and fails with a NullPointerException naming the first missing one. On
 * success, it returns a holder whose final fields point at those views.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterBaseInfoBinding implements ViewBinding {
  /**
   * getRoot returns this. The cast in bind fails with a ClassCastException unless the layout root
   * is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemRegisterBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent provides layout params without attaching the row. Attaching is done
   * separately, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemRegisterBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterBaseInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is et, tvTag, tvTitle. missingId always holds the name of the view currently
    // being searched, so a break reports that view. For example, a layout lacking tv_tag yields
    // "Missing required view with ID: tvTag".
    missingId: {
      missingId = "et";
      EditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ItemRegisterBaseInfoBinding((LinearLayout) rootView, et, tvTag, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
