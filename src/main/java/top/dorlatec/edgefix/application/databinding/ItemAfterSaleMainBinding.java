/*
 * Binds a LinearLayout item holding a RecyclerView and five CustomThicknessTextView children to
 * typed public fields. Both inflate overloads inflate item_after_sale_main and hand the root to
 * bind. bind searches the children one by one in declaration order and stops at the first absent
 * id, throwing instead of building the binding. Because of this, a returned binding always has all
 * six views set, and the root is kept privately and exposed through getRoot.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemAfterSaleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomThicknessTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvContentStatus;

  @NonNull
  public final CustomThicknessTextView tvDetail;

  @NonNull
  public final CustomThicknessTextView tvOrderStatus;

  @NonNull
  public final CustomThicknessTextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ItemAfterSaleMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomThicknessTextView tvContent,
      @NonNull CustomThicknessTextView tvContentStatus, @NonNull CustomThicknessTextView tvDetail,
      @NonNull CustomThicknessTextView tvOrderStatus, @NonNull CustomThicknessTextView tvTime) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvContentStatus = tvContentStatus;
    this.tvDetail = tvDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params are created. Attaching is
    // left to the addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sale_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The checks run in a fixed order: recyclerView, tvContent, tvContentStatus, tvDetail,
    // tvOrderStatus, tvTime. If tv_detail and tv_time are both absent, missingId holds "tvDetail"
    // at the break, so only that first gap is reported.
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      CustomThicknessTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_status;
      missingId = "tvContentStatus";
      CustomThicknessTextView tvContentStatus = rootView.findViewById(id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      missingId = "tvDetail";
      CustomThicknessTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      missingId = "tvOrderStatus";
      CustomThicknessTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      CustomThicknessTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemAfterSaleMainBinding((LinearLayout) rootView, recyclerView, tvContent,
          tvContentStatus, tvDetail, tvOrderStatus, tvTime);
    }
    // Throws rather than returning null, so callers never receive a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
