/*
 * Binds the item_exclusive_design_list layout, a LinearLayout root with a rounded back image, a
 * circular head image, and day, time-length and title text views. The inflate overloads inflate
 * the layout and defer to bind. Bind walks the five IDs in field order and either returns a
 * binding with all five set or throws a NullPointerException naming the first one missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class ItemExclusiveDesignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so bind fails with
   * ClassCastException if iv_back is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTitle;

  private ItemExclusiveDesignListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivBack, @NonNull CircleImageView ivHead, @NonNull TextView tvDay,
      @NonNull TextView tvTimeLength, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.tvDay = tvDay;
    this.tvTimeLength = tvTimeLength;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveDesignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exclusive_design_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveDesignListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The message uses the field name, not the resource name: a missing tv_time_length is
      // reported as tvTimeLength.
      missingId = "ivBack";
      RoundedImageView ivBack = (RoundedImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHead";
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvDay";
      TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingId = "tvTimeLength";
      TextView tvTimeLength = (TextView) rootView.findViewById(R.id.tv_time_length);
      if (tvTimeLength == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every public
      // field be marked NonNull.
      return new ItemExclusiveDesignListBinding((LinearLayout) rootView, ivBack, ivHead, tvDay,
          tvTimeLength, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
