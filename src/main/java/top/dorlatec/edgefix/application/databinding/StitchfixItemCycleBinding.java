/*
 * Binds the stitchfix_item_cycle layout, whose LinearLayout root must contain a RecyclerView and
 * two TextViews. The inflate overloads inflate R.layout.stitchfix_item_cycle and pass the root to
 * bind. bind returns a binding only when all three ids resolve, and otherwise throws a
 * NullPointerException naming the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcCycle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitles;

  private StitchfixItemCycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCycle, @NonNull TextView tvDesc, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.rcCycle = rcCycle;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Any attaching happens on the
    // next step.
    View root = inflater.inflate(R.layout.stitchfix_item_cycle, parent, false);
    // A null parent with attachToParent true fails at addView. The view is added before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemCycleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Order is rcCycle, tvDesc, tvTitles. If rc_cycle is missing, the error names "rcCycle" and
    // the two text views are never looked up.
    missingId: {
      missingId = "rcCycle";
      RecyclerView rcCycle = rootView.findViewById(R.id.rc_cycle);
      if (rcCycle == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, after all three lookups
      // succeeded.
      return new StitchfixItemCycleBinding((LinearLayout) rootView, rcCycle, tvDesc, tvTitles);
    }
    // Only a break reaches this line, and missingId then holds the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
