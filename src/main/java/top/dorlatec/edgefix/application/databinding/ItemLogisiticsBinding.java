/*
 * Wraps the item_logisitics layout in a holder under a LinearLayout root, exposing a view named
 * line, a RecyclerView, a count TextView and two CustomThicknessTextView labels. Either inflate
 * method builds the tree and hands it to bind. bind resolves the five IDs in a fixed order and
 * stops at the first missing one with a NullPointerException naming that field. Otherwise it
 * constructs the holder with the cast root.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemLogisiticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  /**
   * The field is typed as CustomThicknessTextView, so the layout must use that class or a subclass
   * for the assignment in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final CustomThicknessTextView tvLogistics;

  @NonNull
  public final CustomThicknessTextView tvLogisticsStatus;

  private ItemLogisiticsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
      @NonNull CustomThicknessTextView tvLogistics,
      @NonNull CustomThicknessTextView tvLogisticsStatus) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsStatus = tvLogisticsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisiticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisiticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root even when a parent is given.
    // Attaching, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.item_logisitics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisiticsBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing.
    String id;
    // Lookups run line, recyclerView, tvCount, tvLogistics, tvLogisticsStatus. For example, a
    // layout missing only tv_logistics_status passes four checks and reports tvLogisticsStatus.
    missingId: {
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = "line";
        break missingId;
      }

      // This uses the same recyclerView ID as the item_home_feedback binding, but the lookup is
      // scoped to this rootView's subtree, so the two do not collide.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }

      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        id = "tvCount";
        break missingId;
      }

      CustomThicknessTextView tvLogistics = rootView.findViewById(R.id.tv_logistics);
      if (tvLogistics == null) {
        id = "tvLogistics";
        break missingId;
      }

      CustomThicknessTextView tvLogisticsStatus = rootView.findViewById(R.id.tv_logistics_status);
      if (tvLogisticsStatus == null) {
        id = "tvLogisticsStatus";
        break missingId;
      }

      return new ItemLogisiticsBinding((LinearLayout) rootView, line, recyclerView, tvCount,
          tvLogistics, tvLogisticsStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
