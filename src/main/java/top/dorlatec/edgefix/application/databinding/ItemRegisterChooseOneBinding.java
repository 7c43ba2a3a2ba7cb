/*
 * Gives typed access to a registration choice layout: a root LinearLayout with an included header
 * section, a RecyclerView and a small title. inflate builds the tree and passes its root to bind.
 * bind finds the include's root by ID and converts it with LayoutRegisterHeadTextBinding.bind, a
 * class in this same package. It then finds the other two children. Any missing view aborts with a
 * NullPointerException naming it.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemRegisterChooseOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a View. The header's root and children are reached through that
   * object.
   */
  @NonNull
  public final LayoutRegisterHeadTextBinding llRegisterHeadText;

  /**
   * Located here only. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomThicknessTextView tvSmallTitle;

  private ItemRegisterChooseOneBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRegisterHeadTextBinding llRegisterHeadText,
      @NonNull RecyclerView recyclerView, @NonNull CustomThicknessTextView tvSmallTitle) {
    this.rootView = rootView;
    this.llRegisterHeadText = llRegisterHeadText;
    this.recyclerView = recyclerView;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterChooseOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterChooseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_register_choose_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterChooseOneBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llRegisterHeadText";
      // The include is found as a plain View. The nested binding class interprets its contents.
      View llRegisterHeadText = rootView.findViewById(R.id.ll_register_head_text);
      if (llRegisterHeadText == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is searched. Any lookups it performs happen at
      // this point in the sequence, and its result is what the field stores.
      LayoutRegisterHeadTextBinding binding_llRegisterHeadText =
          LayoutRegisterHeadTextBinding.bind(llRegisterHeadText);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvSmallTitle";
      CustomThicknessTextView tvSmallTitle = rootView.findViewById(R.id.tv_small_title);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // Reached only after the header include, recyclerView and tvSmallTitle have all been found.
      return new ItemRegisterChooseOneBinding((LinearLayout) rootView, binding_llRegisterHeadText,
          recyclerView, tvSmallTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
