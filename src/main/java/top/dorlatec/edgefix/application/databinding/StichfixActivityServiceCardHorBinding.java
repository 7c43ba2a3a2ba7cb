/*
 * Binds the stichfix_activity_service_card_hor layout, whose only required views are a
 * RecyclerView and a title bar under a LinearLayout root. inflate produces the root and passes it
 * to bind, which finds both views and otherwise throws a NullPointerException naming the missing
 * field.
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

public final class StichfixActivityServiceCardHorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView title;

  private StichfixActivityServiceCardHorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixActivityServiceCardHorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixActivityServiceCardHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the returned view is the layout root; the optional attach happens next.
    View root = inflater.inflate(R.layout.stichfix_activity_service_card_hor, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixActivityServiceCardHorBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      // Both lookups passed; the root must be a LinearLayout for this cast to succeed.
      return new StichfixActivityServiceCardHorBinding((LinearLayout) rootView, recyclerView,
          title);
    }
    // Example: if recyclerView resolves but title is absent, the message ends with "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
