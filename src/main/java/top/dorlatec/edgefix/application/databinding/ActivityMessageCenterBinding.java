/*
 * Binds the four required child views of the activity_message_center layout to typed fields on a
 * holder rooted in a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * checks each ID in a fixed order, then either builds the holder or throws a NullPointerException
 * naming the first absent field.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

/**
 * The private constructor is reached only through bind after all four lookups succeed, so no field
 * of an instance is null.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind. Any attaching is done afterwards
    // with addView.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    String missingId;
    // missingId is assigned before each lookup, so the first null result breaks out with that
    // field's name. If both status_layout and title are missing, only statusLayout is reported.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, recyclerView, statusLayout,
          swipeRefreshLayout, title);
    }
    // The message carries the field name, for example swipeRefreshLayout, followed by the fixed
    // prefix text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
