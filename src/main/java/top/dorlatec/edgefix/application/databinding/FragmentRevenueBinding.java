/*
 * Wraps the fragment_revenue layout and hands callers its list, refresh container, status layout
 * and text view as typed final fields. Both inflate overloads end in bind. bind looks up each
 * required child and throws a NullPointerException naming the first absent one. Otherwise it
 * builds the holder, whose getRoot returns the LinearLayout root.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class FragmentRevenueBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvNull;

  private FragmentRevenueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDetail, @NonNull SmartRefreshLayout srl,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.listDetail = listDetail;
    this.srl = srl;
    this.statusLayout = statusLayout;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root;
    // attachToRoot stays false and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_revenue, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Any null lookup breaks out of this labelled block to the throw, carrying the name last
    // stored in missingId; if srl and tvNull are both absent, the message names srl.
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

      id = R.id.status_layout;
      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_null;
      missingId = "tvNull";
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      return new FragmentRevenueBinding((LinearLayout) rootView, listDetail, srl, statusLayout,
          tvNull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
