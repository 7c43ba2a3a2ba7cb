/*
 * Binds the views of dialog_fragment_product_sku, whose root is a RelativeLayout, to final fields
 * for typed access. One field is itself a binding: the view found at ll_product_choose_parameter
 * is handed to LayoutProductChooseSkuBinding.bind, and that result, not the raw view, is stored.
 * bind resolves the IDs in field order and stops at the first one absent, throwing a
 * NullPointerException with that field's name. Both inflate overloads end in bind, so a binding
 * exists only when all thirteen child entries were found.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class DialogFragmentProductSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the nested binding built from the ll_product_choose_parameter view, so its children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutProductChooseSkuBinding llProductChooseParameter;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final CustomThicknessTextView tvName;

  @NonNull
  public final TextView tvOutGood;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so construction goes through bind, whose checks ensure none of the fourteen arguments
   * is null.
   */
  private DialogFragmentProductSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout llBottom,
      @NonNull LayoutProductChooseSkuBinding llProductChooseParameter,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull StatusLayout statusLayout, @NonNull TextView title, @NonNull TextView tvConfirm,
      @NonNull CustomThicknessTextView tvName, @NonNull TextView tvOutGood,
      @NonNull PriceTextView tvPrice, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llProductChooseParameter = llProductChooseParameter;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvOutGood = tvOutGood;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; the parent, when present, only
    // supplies LayoutParams and is attached to below.
    View root = inflater.inflate(R.layout.dialog_fragment_product_sku, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProductSkuBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.iv_close;
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      missingName = "ivImage";
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // RoundedImageView throws ClassCastException rather than failing the null check.
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      missingName = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_product_choose_parameter;
      missingName = "llProductChooseParameter";
      // Declared as a plain View because only its presence is checked here; the nested binding
      // below resolves the views inside it.
      View llProductChooseParameter = rootView.findViewById(id);
      if (llProductChooseParameter == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind propagates
      // from here and skips both the later checks and this method's missingName message.
      LayoutProductChooseSkuBinding binding_llProductChooseParameter = LayoutProductChooseSkuBinding.bind(llProductChooseParameter);

      id = R.id.rl_title;
      missingName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingName = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      missingName = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingName = "tvName";
      CustomThicknessTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_good;
      missingName = "tvOutGood";
      TextView tvOutGood = rootView.findViewById(id);
      if (tvOutGood == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingName = "tvPrice";
      PriceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingName = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, in the llProductChooseParameter slot. The
      // cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new DialogFragmentProductSkuBinding((RelativeLayout) rootView, ivClose, ivImage,
          llBottom, binding_llProductChooseParameter, rlTitle, scrollView, statusLayout, title,
          tvConfirm, tvName, tvOutGood, tvPrice, tvSize);
    }
    // Names the field whose lookup returned null, e.g. "llProductChooseParameter" when
    // ll_product_choose_parameter is absent, because missingName is set before each lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
