/*
 * Wraps the R.layout.fragment_past_clothes tree, whose root is a SmartRefreshLayout, and keeps
 * references to a LinearLayout, a RecyclerView and a SmartRefreshLayout found by ID. The inflate
 * overloads and bind share one path. bind resolves the three IDs in order, throws a
 * NullPointerException naming the first missing field, and otherwise builds the instance with the
 * root cast to SmartRefreshLayout.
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

public final class FragmentPastClothesBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  /**
   * Named refresher but typed as the RecyclerView found under R.id.refresher; the
   * SmartRefreshLayout reference is srl.
   */
  @NonNull
  public final RecyclerView refresher;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentPastClothesBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llNo, @NonNull RecyclerView refresher, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llNo = llNo;
    this.refresher = refresher;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView below does any attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_past_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastClothesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "llNo";
      LinearLayout llNo = rootView.findViewById(R.id.ll_no);
      if (llNo == null) {
        break missingId;
      }

      missingId = "refresher";
      RecyclerView refresher = rootView.findViewById(R.id.refresher);
      if (refresher == null) {
        break missingId;
      }

      missingId = "srl";
      // View.findViewById also tests the view it is called on. srl is therefore the root object
      // itself if the root carries R.id.srl, and otherwise a SmartRefreshLayout nested inside it.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to SmartRefreshLayout rather than LinearLayout, matching the type that
      // getRoot returns.
      return new FragmentPastClothesBinding((SmartRefreshLayout) rootView, llNo, refresher, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
