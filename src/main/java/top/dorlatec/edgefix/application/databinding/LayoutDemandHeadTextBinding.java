/*
 * Gives typed access to the two TextViews of layout_demand_head_text under a LinearLayout root.
 * Both inflate overloads end in bind, which returns a complete binding or throws naming the first
 * missing view.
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

public final class LayoutDemandHeadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitles;

  private LayoutDemandHeadTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandHeadTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandHeadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns this layout's root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.layout_demand_head_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandHeadTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_desc;
      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though both
      // lookups succeeded.
      return new LayoutDemandHeadTextBinding((LinearLayout) rootView, tvDesc, tvTitles);
    }
    // tv_desc is checked before tv_titles, so a root missing both reports tvDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
