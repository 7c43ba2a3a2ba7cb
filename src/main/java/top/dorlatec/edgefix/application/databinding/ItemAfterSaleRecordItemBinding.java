/*
 * Binds a LinearLayout entry inside a record to a photo RecyclerView and two
 * CustomThicknessTextView children for title and content. The inflate overloads inflate
 * item_after_sale_record_item and pass the result to bind. bind returns a binding only when all
 * three views are found; otherwise it throws, naming the first one absent.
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

public final class ItemAfterSaleRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final CustomThicknessTextView tvContent;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  private ItemAfterSaleRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoto, @NonNull CustomThicknessTextView tvContent,
      @NonNull CustomThicknessTextView tvTitle) {
    this.rootView = rootView;
    this.rvPhoto = rvPhoto;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_sale_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleRecordItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is assigned before each search so the exception names the failing view. For
    // example, if rv_photo is found but tv_content is not, the message ends with "tvContent".
    missingId: {
      id = R.id.rv_photo;
      missingId = "rvPhoto";
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      CustomThicknessTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views are verified at this point. The root must be a LinearLayout for the cast.
      return new ItemAfterSaleRecordItemBinding((LinearLayout) rootView, rvPhoto, tvContent,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
