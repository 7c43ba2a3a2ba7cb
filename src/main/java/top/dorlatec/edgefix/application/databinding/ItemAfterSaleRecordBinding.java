/*
 * Binds a LinearLayout record item to a RecyclerView, a CustomThicknessTextView heading and a
 * plain TextView for the time. The inflate overloads inflate item_after_sale_record and then call
 * bind. bind verifies all three children by id before creating the binding, so a returned instance
 * never holds a null view.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemAfterSaleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomThicknessTextView tvHeadTitle;

  @NonNull
  public final TextView tvRecordTime;

  private ItemAfterSaleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull CustomThicknessTextView tvHeadTitle,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, but the root is added to it only through
    // the addView call below.
    View root = inflater.inflate(R.layout.item_after_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The search order is rvContent, tvHeadTitle, tvRecordTime. For example, a layout without
    // rv_content throws with "rvContent" even when the other two views exist.
    missingId: {
      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      missingId = "tvHeadTitle";
      CustomThicknessTextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      missingId = "tvRecordTime";
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemAfterSaleRecordBinding((LinearLayout) rootView, rvContent, tvHeadTitle,
          tvRecordTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
