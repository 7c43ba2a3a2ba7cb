/*
 * Binds the stichfix_activity_service_card layout's seven views to final fields. These include a
 * RecyclerView, an ImageView, an error TextView and a phone TextView, alongside the title bar and
 * refresh container. A layout is inflated through inflate and then resolved by bind, or an
 * existing root is resolved by bind alone. bind checks each view in turn and creates the binding
 * only when all seven exist. The first missing one raises a NullPointerException carrying its
 * field name.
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

public final class StichfixActivityServiceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView ptrError;

  @NonNull
  public final RecyclerView serviceCard;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvPhone;

  private StichfixActivityServiceCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNull, @NonNull NestedScrollView ns, @NonNull TextView ptrError,
      @NonNull RecyclerView serviceCard, @NonNull SmartRefreshLayout srl,
      @NonNull TitleBarView title, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.ns = ns;
    this.ptrError = ptrError;
    this.serviceCard = serviceCard;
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
  public static StichfixActivityServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixActivityServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach off makes the inflater return the layout's own root; passing parent still
    // lets it build matching layout params.
    View root = inflater.inflate(R.layout.stichfix_activity_service_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixActivityServiceCardBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "ivNull";
      // Lookups run in a fixed order, so when several views are absent only the earliest one in
      // this sequence is reported.
      ImageView ivNull = (ImageView) rootView.findViewById(R.id.iv_null);
      if (ivNull == null) {
        break missingView;
      }

      missingId = "ns";
      NestedScrollView ns = (NestedScrollView) rootView.findViewById(R.id.ns);
      if (ns == null) {
        break missingView;
      }

      missingId = "ptrError";
      // The view under ptr_error must be a TextView or the cast throws ClassCastException before
      // the null check.
      TextView ptrError = (TextView) rootView.findViewById(R.id.ptr_error);
      if (ptrError == null) {
        break missingView;
      }

      missingId = "serviceCard";
      RecyclerView serviceCard = (RecyclerView) rootView.findViewById(R.id.service_card);
      if (serviceCard == null) {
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

      // All seven views are present. The root must be a LinearLayout, since getRoot returns it as
      // that type.
      return new StichfixActivityServiceCardBinding((LinearLayout) rootView, ivNull, ns, ptrError,
          serviceCard, srl, title, tvPhone);
    }
    // Example: if only service_card is missing, the three earlier lookups pass and the message
    // ends with "serviceCard".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
