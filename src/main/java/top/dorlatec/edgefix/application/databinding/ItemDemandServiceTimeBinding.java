/*
 * Binds the item_demand_service_time layout: a LinearLayout root, an included header wrapped in a
 * LayoutDemandHeadTextBinding, and four TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks the header, then tvCustomize, tvOne, tvThree and tvTwo in
 * that order. It either returns a binding holding all of them or throws an exception naming the
 * first one absent.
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

public final class ItemDemandServiceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the ll_demand_head_text view; its own fields give access to the
   * header's views.
   */
  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ItemDemandServiceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText, @NonNull TextView tvCustomize,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.tvCustomize = tvCustomize;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the caller is responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static ItemDemandServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off and then added by hand. With attachToParent true, a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ItemDemandServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandServiceTimeBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      // The header is resolved and wrapped before the four TextViews are searched for.
      missingId = "llDemandHeadText";
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "tvCustomize";
      TextView tvCustomize = (TextView) rootView.findViewById(R.id.tv_customize);
      if (tvCustomize == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = (TextView) rootView.findViewById(R.id.tv_one);
      if (tvOne == null) {
        break missingId;
      }

      // tvThree is checked before tvTwo. If both tv_three and tv_two are absent, the message names
      // "tvThree".
      missingId = "tvThree";
      TextView tvThree = (TextView) rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = (TextView) rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDemandServiceTimeBinding((LinearLayout) rootView, binding_llDemandHeadText,
          tvCustomize, tvOne, tvThree, tvTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
