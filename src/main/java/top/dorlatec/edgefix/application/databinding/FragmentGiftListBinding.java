/*
 * Binds the fragment_gift_list layout, a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and a StatusLayout, to final fields. inflate builds the tree and calls bind.
 * bind searches the ids in order and returns a complete binding, or throws a NullPointerException
 * naming the first field with no matching view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class FragmentGiftListBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so only such a root can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGist;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentGiftListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGist,
      @NonNull SmartRefreshLayout srl, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.rvGist = rvGist;
    this.srl = srl;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching waits for addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "rvGist";
      RecyclerView rvGist = rootView.findViewById(R.id.rv_gist);
      if (rvGist == null) {
        break missingId;
      }

      missingId = "srl";
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded, so all three fields are set to non-null views.
      return new FragmentGiftListBinding((ConstraintLayout) rootView, rvGist, srl, statusLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
