/*
 * Binds the stichfix_activity_detail layout's six required child views, from an ImageView to a
 * RecyclerView, to final typed fields. Both inflate overloads end in bind, which looks the views
 * up one after another under the given root. Only a complete set produces a binding; otherwise the
 * first gap is reported by field name through a NullPointerException. getRoot hands back the same
 * root that bind received, cast to LinearLayout.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StichfixActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoto;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvPhone;

  private StichfixActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoto,
      @NonNull NestedScrollView ns, @NonNull RecyclerView rvDetail, @NonNull SmartRefreshLayout srl,
      @NonNull TitleBarView title, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivNoto = ivNoto;
    this.ns = ns;
    this.rvDetail = rvDetail;
    this.srl = srl;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the inflater returns the layout's own root rather than the
    // parent, which keeps bind working on the right tree.
    View root = inflater.inflate(R.layout.stichfix_activity_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "ivNoto";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      ImageView ivNoto = (ImageView) rootView.findViewById(R.id.iv_noto);
      if (ivNoto == null) {
        break missingView;
      }

      missingId = "ns";
      NestedScrollView ns = (NestedScrollView) rootView.findViewById(R.id.ns);
      if (ns == null) {
        break missingView;
      }

      missingId = "rvDetail";
      RecyclerView rvDetail = (RecyclerView) rootView.findViewById(R.id.rv_detail);
      if (rvDetail == null) {
        break missingView;
      }

      missingId = "srl";
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingView;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new StichfixActivityDetailBinding((LinearLayout) rootView, ivNoto, ns, rvDetail, srl,
          title, tvPhone);
    }
    // Example: if iv_noto and ns resolve but rv_detail does not, the loop of checks stops there
    // and the message ends with "rvDetail", the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
