/*
 * Binds the item_demand_sex layout: a LinearLayout root with an included header, wrapped as a
 * LayoutDemandHeadTextBinding, and two TextViews. The inflate overloads inflate the layout and
 * call bind. bind resolves the header, then tvMan, then tvWoman, and reports the first one it
 * cannot find by field name in a NullPointerException.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemDemandSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested header binding, built from the view with id ll_demand_head_text rather than stored as a
   * plain View.
   */
  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private ItemDemandSexBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText, @NonNull TextView tvMan,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters while inflating; addView attaches afterwards
   * when requested, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static ItemDemandSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandSexBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      // Checks stop at the first miss. If tv_man is absent, the message is "Missing required view
      // with ID: tvMan" whether or not tv_woman exists.
      missingId = "llDemandHeadText";
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      // Wraps the header in its own binding before the two TextViews are looked up.
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "tvMan";
      // Throws ClassCastException if the view with this id is not a TextView.
      TextView tvMan = (TextView) rootView.findViewById(R.id.tv_man);
      if (tvMan == null) {
        break missingId;
      }

      missingId = "tvWoman";
      TextView tvWoman = (TextView) rootView.findViewById(R.id.tv_woman);
      if (tvWoman == null) {
        break missingId;
      }

      // Cast of the root throws ClassCastException if it is not a LinearLayout.
      return new ItemDemandSexBinding((LinearLayout) rootView, binding_llDemandHeadText, tvMan,
          tvWoman);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
