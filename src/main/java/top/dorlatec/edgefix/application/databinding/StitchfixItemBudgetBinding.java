/*
 * Binds the LinearLayout root of stitchfix_item_budget to a TextView desc, a RecyclerView rcBudget
 * and a TextView tvTitles. inflate builds the view tree and hands the root to bind. bind resolves
 * the three views in declaration order and either returns a complete binding or throws, naming the
 * first missing view.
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

public final class StitchfixItemBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView rcBudget;

  @NonNull
  public final TextView tvTitles;

  /**
   * Only bind calls this, and only once desc, rcBudget and tvTitles are all non-null.
   */
  private StitchfixItemBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull RecyclerView rcBudget, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.desc = desc;
    this.rcBudget = rcBudget;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root; a given parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.stitchfix_item_budget, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemBudgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.desc;
      missingId = "desc";
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.rc_budget;
      missingId = "rcBudget";
      // The RecyclerView is only looked up here; no adapter or layout manager is set.
      RecyclerView rcBudget = rootView.findViewById(id);
      if (rcBudget == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for a root of another type.
      return new StitchfixItemBudgetBinding((LinearLayout) rootView, desc, rcBudget, tvTitles);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
