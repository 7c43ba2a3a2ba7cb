/*
 * Binds the dialog_choose_work layout, whose root is a LinearLayout, holding a RecyclerView and an
 * included header section. The included section is wrapped in its own binding object, so its inner
 * views are reached through that nested holder rather than directly. The inflate overloads produce
 * the root and pass it to bind, which resolves the header first and the RecyclerView second,
 * throwing NullPointerException for the first one it cannot find.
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

/**
 * ViewBinding for {@code dialog_choose_work.xml}.
 */
public final class DialogChooseWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder built from the view with ID ll_demand_head_text; callers reach the header's
   * child views through this object.
   */
  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogChooseWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_choose_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseWorkBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its field name; a missing view breaks out to the exception below.
    missingId: {
      id = R.id.ll_demand_head_text;
      missingId = "llDemandHeadText";
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding.
      View llDemandHeadText = rootView.findViewById(id);
      if (llDemandHeadText == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // exception it throws is not caught here and escapes before recyclerView is looked up.
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the nested holder is stored, not the raw
      // header view.
      return new DialogChooseWorkBinding((LinearLayout) rootView, binding_llDemandHeadText,
          recyclerView);
    }
    // For example, a missing recyclerView yields "Missing required view with ID: recyclerView",
    // even though the header was already bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
