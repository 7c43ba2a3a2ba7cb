/*
 * Gives typed access to activity_after_sale_detail under a LinearLayout root. Three of its regions
 * are exposed as nested bindings for included layouts (bottom, center, head); the rest are a
 * status layout, a SmartRefreshLayout, a title bar and two divider views. inflate inflates without
 * attaching, adds the root to the parent on request, and calls bind. bind finds each region in
 * field order and wraps every included container in its own binding as soon as it is found. It
 * either builds the whole binding or throws NullPointerException naming the first view it could
 * not find.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested binding, not a View, so callers reach views inside the included layout
   * through this field.
   */
  @NonNull
  public final LayoutAfterSaleDetailBottomBinding llAfterSaleDetailBottom;

  @NonNull
  public final LayoutAfterSaleDetailCenterBinding llAfterSaleDetailCenter;

  @NonNull
  public final LayoutAfterSaleDetailHeadBinding llAfterSaleDetailHead;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  /**
   * A plain View with no specific type needed, bound from view_bottom_line; viewHeadLine below is
   * bound the same way.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewHeadLine;

  private ActivityAfterSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAfterSaleDetailBottomBinding llAfterSaleDetailBottom,
      @NonNull LayoutAfterSaleDetailCenterBinding llAfterSaleDetailCenter,
      @NonNull LayoutAfterSaleDetailHeadBinding llAfterSaleDetailHead,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TitleBarView title, @NonNull View viewBottomLine, @NonNull View viewHeadLine) {
    this.rootView = rootView;
    this.llAfterSaleDetailBottom = llAfterSaleDetailBottom;
    this.llAfterSaleDetailCenter = llAfterSaleDetailCenter;
    this.llAfterSaleDetailHead = llAfterSaleDetailHead;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.viewBottomLine = viewBottomLine;
    this.viewHeadLine = viewHeadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "llAfterSaleDetailBottom";
      // The included container is looked up as a plain View, because only its own binding needs
      // its children.
      View llAfterSaleDetailBottom = rootView.findViewById(R.id.ll_after_sale_detail_bottom);
      if (llAfterSaleDetailBottom == null) {
        break missingId;
      }
      // The nested binding is created right after its container is found, so it is built before
      // any of the later outer views are checked.
      LayoutAfterSaleDetailBottomBinding binding_llAfterSaleDetailBottom = LayoutAfterSaleDetailBottomBinding.bind(llAfterSaleDetailBottom);

      missingId = "llAfterSaleDetailCenter";
      View llAfterSaleDetailCenter = rootView.findViewById(R.id.ll_after_sale_detail_center);
      if (llAfterSaleDetailCenter == null) {
        break missingId;
      }
      LayoutAfterSaleDetailCenterBinding binding_llAfterSaleDetailCenter = LayoutAfterSaleDetailCenterBinding.bind(llAfterSaleDetailCenter);

      missingId = "llAfterSaleDetailHead";
      View llAfterSaleDetailHead = rootView.findViewById(R.id.ll_after_sale_detail_head);
      if (llAfterSaleDetailHead == null) {
        break missingId;
      }
      LayoutAfterSaleDetailHeadBinding binding_llAfterSaleDetailHead = LayoutAfterSaleDetailHeadBinding.bind(llAfterSaleDetailHead);

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // The ID swipeRefreshLayout is bound as a SmartRefreshLayout; a view of another type throws
      // ClassCastException here.
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "viewBottomLine";
      View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
      if (viewBottomLine == null) {
        break missingId;
      }

      missingId = "viewHeadLine";
      View viewHeadLine = rootView.findViewById(R.id.view_head_line);
      if (viewHeadLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; the three nested
      // bindings are passed in place of their container views.
      return new ActivityAfterSaleDetailBinding((LinearLayout) rootView,
          binding_llAfterSaleDetailBottom, binding_llAfterSaleDetailCenter,
          binding_llAfterSaleDetailHead, statusLayout, swipeRefreshLayout, title, viewBottomLine,
          viewHeadLine);
    }
    // Reached only through a break; the message names the outer field, for example
    // "llAfterSaleDetailCenter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
