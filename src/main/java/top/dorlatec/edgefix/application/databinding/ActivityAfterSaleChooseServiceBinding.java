/*
 * Gives typed access to the views of activity_after_sale_choose_service under a LinearLayout root:
 * two RecyclerViews, a status layout and a title bar. inflate inflates without attaching,
 * optionally adds the root to the given parent, and hands it to bind. bind resolves the four views
 * in field order and throws NullPointerException naming the first missing one.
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
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityAfterSaleChooseServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, bound from the recyclerView_head ID, kept apart from the main recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  private ActivityAfterSaleChooseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHead,
      @NonNull StatusLayout statusLayout, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewHead = recyclerViewHead;
    this.statusLayout = statusLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleChooseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleChooseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_after_sale_choose_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleChooseServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // missingId is set just before each lookup, so on a break it names the view that failed.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewHead";
      // The ID mixes camel and snake case, recyclerView_head, and the field name is
      // recyclerViewHead.
      RecyclerView recyclerViewHead = rootView.findViewById(R.id.recyclerView_head);
      if (recyclerViewHead == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAfterSaleChooseServiceBinding((LinearLayout) rootView, recyclerView,
          recyclerViewHead, statusLayout, title);
    }
    // Only a break reaches this line, for example "Missing required view with ID:
    // recyclerViewHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
