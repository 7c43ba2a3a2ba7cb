/*
 * Gives typed access to the item_register_recommend_no layout, a LinearLayout root containing a
 * RecyclerView and a title TextView. inflate builds the tree and passes it to bind. bind looks up
 * the list first and the title second, and builds the binding only when both exist. The list is
 * only located here: no adapter or layout manager is set, so callers must set both before it shows
 * items.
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

public final class ItemRegisterRecommendNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the camel-case ID recyclerView, unlike the snake-case IDs of the other children.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemRegisterRecommendNoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterRecommendNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterRecommendNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields proper layout params while still returning the
    // layout's root for bind.
    View root = inflater.inflate(R.layout.item_register_recommend_no, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterRecommendNoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after the list is found, so a layout missing both reports recyclerView.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout for this cast to succeed.
      return new ItemRegisterRecommendNoBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    // Names the field recorded before the failed lookup, e.g. "tvTitle" when only the title is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
