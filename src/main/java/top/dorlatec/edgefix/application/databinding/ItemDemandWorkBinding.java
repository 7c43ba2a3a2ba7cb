/*
 * Binds the item_demand_work layout: a LinearLayout root holding an included head-text section,
 * wrapped as a LayoutDemandHeadTextBinding, and the tv_work text view. Inflating passes the root
 * to bind, which resolves the section first and then the text view. It throws a
 * NullPointerException that names the first child not found.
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

public final class ItemDemandWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDemandHeadTextBinding llDemandHeadText;

  @NonNull
  public final TextView tvWork;

  private ItemDemandWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDemandHeadTextBinding llDemandHeadText, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.llDemandHeadText = llDemandHeadText;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_demand_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandWorkBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llDemandHeadText";
      View llDemandHeadText = rootView.findViewById(R.id.ll_demand_head_text);
      if (llDemandHeadText == null) {
        break missingId;
      }
      // The include's view is handed to that binding's own bind, and the returned object, not the
      // raw view, is what the field keeps.
      LayoutDemandHeadTextBinding binding_llDemandHeadText = LayoutDemandHeadTextBinding.bind(llDemandHeadText);

      missingId = "tvWork";
      TextView tvWork = (TextView) rootView.findViewById(R.id.tv_work);
      if (tvWork == null) {
        break missingId;
      }

      return new ItemDemandWorkBinding((LinearLayout) rootView, binding_llDemandHeadText, tvWork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
