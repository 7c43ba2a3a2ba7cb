/*
 * Inflates or wraps the R.layout.dialog_fragment_commodity_sku view tree and keeps typed
 * references to twelve views found in it by ID, so callers read fields instead of repeating
 * findViewById. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up the views in a fixed order and either returns an instance with every
 * field set or throws, so no field of a built instance is null. The root must be a LinearLayout,
 * because bind casts it and any other root type fails with ClassCastException.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;

public final class DialogFragmentCommoditySkuBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as EditText rather than TextView, so of these twelve views it is the one built for
   * typed input. Callers get the view, not a parsed number, and must read and validate its text
   * themselves.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvOutGood;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStock;

  /**
   * Reached only from bind, after every argument has passed its null check, so it stores the
   * references without checking them again.
   */
  private DialogFragmentCommoditySkuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivImage, @NonNull LinearLayout llSize,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvColor, @NonNull TextView tvConfirm,
      @NonNull EditText tvCount, @NonNull TextView tvIncrease, @NonNull TextView tvOutGood,
      @NonNull TextView tvPrice, @NonNull TextView tvReduce, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llSize = llSize;
    this.recyclerView = recyclerView;
    this.tvColor = tvColor;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvIncrease = tvIncrease;
    this.tvOutGood = tvOutGood;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommoditySkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root's layout attributes into layout
    // params, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommoditySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and attachment happens solely through the addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_commodity_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required ID fails at inflation time
    // rather than on first use of the field.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommoditySkuBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming
    // exactly the view that came back null. Example: if iv_close is found but iv_image is not, the
    // block exits with missingId "ivImage", the message reads "Missing required view with ID:
    // ivImage", and the ten later views are never looked up.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivImage";
      RoundedImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(R.id.ll_size);
      if (llSize == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvColor";
      TextView tvColor = rootView.findViewById(R.id.tv_color);
      if (tvColor == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvCount";
      EditText tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvIncrease";
      TextView tvIncrease = rootView.findViewById(R.id.tv_increase);
      if (tvIncrease == null) {
        break missingId;
      }

      missingId = "tvOutGood";
      TextView tvOutGood = rootView.findViewById(R.id.tv_out_good);
      if (tvOutGood == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvReduce";
      TextView tvReduce = rootView.findViewById(R.id.tv_reduce);
      if (tvReduce == null) {
        break missingId;
      }

      missingId = "tvStock";
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogFragmentCommoditySkuBinding((LinearLayout) rootView, ivClose, ivImage,
          llSize, recyclerView, tvColor, tvConfirm, tvCount, tvIncrease, tvOutGood, tvPrice,
          tvReduce, tvStock);
    }
    // Runs only after a break, because the success path returns inside the block. The message
    // carries the Java field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
