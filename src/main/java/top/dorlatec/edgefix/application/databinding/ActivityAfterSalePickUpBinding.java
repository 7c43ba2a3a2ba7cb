/*
 * Holds typed references to the views of the activity_after_sale_pick_up layout: an included
 * layout wrapped in its own LayoutAfterSaleMailProductBinding, two LinearLayout rows, an address
 * RecyclerView, a StatusLayout, a TitleBarView and two text views. Both inflate overloads build
 * the tree from the layout and pass it to bind. bind resolves all eight ids in field order, wraps
 * the included layout's root in its nested binding, and constructs the instance only when every
 * lookup has succeeded. At the first missing view it throws NullPointerException naming that
 * field.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityAfterSalePickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so views inside the included layout are
   * reached through this field's own members.
   */
  @NonNull
  public final LayoutAfterSaleMailProductBinding llAfterSaleMailProduct;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPickUpTime;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvNowOrder;

  @NonNull
  public final CustomThicknessTextView tvPickUpTime;

  /**
   * Private, so the only instances come from bind, after all eight views and the nested binding
   * have been resolved.
   */
  private ActivityAfterSalePickUpBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAfterSaleMailProductBinding llAfterSaleMailProduct,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPickUpTime,
      @NonNull RecyclerView recyclerViewAddress, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull TextView tvNowOrder,
      @NonNull CustomThicknessTextView tvPickUpTime) {
    this.rootView = rootView;
    this.llAfterSaleMailProduct = llAfterSaleMailProduct;
    this.llBottom = llBottom;
    this.llPickUpTime = llPickUpTime;
    this.recyclerViewAddress = recyclerViewAddress;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvNowOrder = tvNowOrder;
    this.tvPickUpTime = tvPickUpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalePickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it. Attaching is left
    // to addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalePickUpBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingId;
    // Each null result breaks out of this block to the single throw after it. For example, with
    // ll_bottom and tv_now_order both absent, the message names "llBottom", because the later
    // lookups never run.
    missingId: {
      id = R.id.ll_after_sale_mail_product;
      missingId = "llAfterSaleMailProduct";
      View llAfterSaleMailProduct = rootView.findViewById(id);
      if (llAfterSaleMailProduct == null) {
        break missingId;
      }
      // The included layout is found by the id it was given in this layout, and its root goes to
      // the nested bind. That call runs before any of the lookups below.
      LayoutAfterSaleMailProductBinding binding_llAfterSaleMailProduct = LayoutAfterSaleMailProductBinding.bind(llAfterSaleMailProduct);

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_pick_up_time;
      missingId = "llPickUpTime";
      LinearLayout llPickUpTime = rootView.findViewById(id);
      if (llPickUpTime == null) {
        break missingId;
      }

      id = R.id.recyclerView_address;
      missingId = "recyclerViewAddress";
      RecyclerView recyclerViewAddress = rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.status_layout;
      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_now_order;
      missingId = "tvNowOrder";
      TextView tvNowOrder = rootView.findViewById(id);
      if (tvNowOrder == null) {
        break missingId;
      }

      id = R.id.tv_pick_up_time;
      missingId = "tvPickUpTime";
      CustomThicknessTextView tvPickUpTime = rootView.findViewById(id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityAfterSalePickUpBinding((LinearLayout) rootView,
          binding_llAfterSaleMailProduct, llBottom, llPickUpTime, recyclerViewAddress, statusLayout,
          title, tvNowOrder, tvPickUpTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
