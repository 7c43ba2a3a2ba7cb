/*
 * Wraps one item_register_recommend_no_children row, whose root is a RelativeLayout rather than a
 * LinearLayout, holding an image, a LinearLayout with ID ll_select and a text view. Inflating
 * always ends in bind, which finds the three children in order and then builds the binding. If any
 * child is missing, bind throws before an instance exists, and the message names that child's
 * field. Callers reach the row's parts through the final fields and add the row via getRoot.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterRecommendNoChildrenBinding implements ViewBinding {
  /**
   * Stored and returned as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * A nested container found by ID, not the root itself, even though its type is LinearLayout.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvText;

  private ItemRegisterRecommendNoChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llSelect, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.iv = iv;
    this.llSelect = llSelect;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterRecommendNoChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row's layout_ attributes stay unresolved until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterRecommendNoChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred so the inflater returns the
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_register_recommend_no_children, parent, false);
    if (attachToParent) {
      // Attaching requires parent to be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterRecommendNoChildrenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv;
      missingId = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_select;
      missingId = "llSelect";
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // Reached only if iv and llSelect were found; with ll_select absent the message names
      // llSelect and tv_text is never looked up.
      id = R.id.tv_text;
      missingId = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so this binding fails on a LinearLayout root, unlike
      // the sibling row bindings.
      return new ItemRegisterRecommendNoChildrenBinding((RelativeLayout) rootView, iv, llSelect,
          tvText);
    }
    // Reports the first missing child in the order iv, llSelect, tvText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
