/*
 * Gives typed field access to the four required views of the fragment_member layout, whose root is
 * a LinearLayout. The inflate methods inflate the layout and delegate to bind. bind looks up
 * list_detail, srl, status_layout and tv_null in that order and builds the instance only if all
 * four exist.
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

public final class FragmentMemberBinding implements ViewBinding {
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

  private FragmentMemberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listDetail,
      @NonNull SmartRefreshLayout srl, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvNull) {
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
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. The root is attached below
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingView;
    // A break from any check skips the return and lands on the throw, with missingView naming the
    // first absent view; e.g. with only tv_null absent, the first three lookups succeed and the
    // message ends in tvNull.
    missingId: {
      missingView = "listDetail";
      RecyclerView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      missingView = "srl";
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingView = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingView = "tvNull";
      TextView tvNull = rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMemberBinding((LinearLayout) rootView, listDetail, srl, statusLayout,
          tvNull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
