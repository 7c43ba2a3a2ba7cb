/*
 * Holds typed references to the views of the stitchfix_item_order layout: an image, a nested
 * LinearLayout and three text views under a LinearLayout root. Both inflate overloads end in bind,
 * and bind can also take a view inflated elsewhere. bind finds each child by id in a fixed order
 * and creates the holder only when all five exist, so every field is non-null on any instance.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private StitchfixItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llItem, @NonNull TextView tvBrand, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvBrand = tvBrand;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout's own LinearLayout;
    // parent only supplies layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "ivPic";
      // findViewById searches rootView and all its descendants; a view with this id but another
      // type fails the cast with ClassCastException.
      ImageView ivPic = (ImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "llItem";
      LinearLayout llItem = (LinearLayout) rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      missingId = "tvBrand";
      TextView tvBrand = (TextView) rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new StitchfixItemOrderBinding((LinearLayout) rootView, ivPic, llItem, tvBrand, tvTime,
          tvType);
    }
    // Reached only through a break; with tvBrand missing, the message reads "Missing required view
    // with ID: tvBrand".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
