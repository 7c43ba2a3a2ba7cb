/*
 * Binds the stitchfix_fragment_revenue layout, whose root is a SmartRefreshLayout, to typed fields
 * for a RecyclerView, a SmartRefreshLayout and a TextView. Both inflate methods end in bind. bind
 * can also take a root that was inflated elsewhere. The fields are fixed once bind succeeds.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;

public final class StitchfixFragmentRevenueBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNull;

  private StitchfixFragmentRevenueBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listDetail, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.listDetail = listDetail;
    this.srl = srl;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching by hand afterwards keeps
    // root as the layout root, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.stitchfix_fragment_revenue, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentRevenueBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.list_detail;
      missingId = "listDetail";
      RecyclerView listDetail = rootView.findViewById(id);
      if (listDetail == null) {
        break missingId;
      }

      id = R.id.srl;
      missingId = "srl";
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_null;
      missingId = "tvNull";
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a SmartRefreshLayout.
      return new StitchfixFragmentRevenueBinding((SmartRefreshLayout) rootView, listDetail, srl,
          tvNull);
    }
    // Example: if list_detail is found but srl is missing, the message ends in "srl" and tv_null
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
