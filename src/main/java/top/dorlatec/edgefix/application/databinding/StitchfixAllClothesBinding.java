/*
 * Gives typed access to the stitchfix_all_clothes layout, whose root is a SmartRefreshLayout, and
 * to three views inside it. inflate builds the tree and hands the root to bind. bind looks up the
 * LinearLayout, the RecyclerView and a SmartRefreshLayout by ID, and fails with a
 * NullPointerException on the first one missing.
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

public final class StitchfixAllClothesBinding implements ViewBinding {
  /**
   * bind casts its argument to SmartRefreshLayout, so a layout with a different root type fails
   * there with ClassCastException.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final RecyclerView refresher;

  @NonNull
  public final SmartRefreshLayout srl;

  private StitchfixAllClothesBinding(@NonNull SmartRefreshLayout rootView,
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
  public static StitchfixAllClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixAllClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching happens through addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_all_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixAllClothesBinding bind(@NonNull View rootView) {
    // Tracks the name of the view being looked up so a missing one can be reported.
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
      // View.findViewById also matches the view it is called on. If the root itself carries
      // R.id.srl, this returns rootView, and the two fields refer to the same object.
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      return new StitchfixAllClothesBinding((SmartRefreshLayout) rootView, llNo, refresher, srl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
