/*
 * Gives typed access to a square selectable option layout: a root LinearLayout holding an image
 * container, a rounded image, a selection marker image and a label. inflate creates the tree and
 * delegates to bind. bind finds the four children in a fixed order and throws a
 * NullPointerException naming the first missing one. On success, it builds the holder with each
 * view as a final public field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemRegisterChildrenSquareSelectBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind casts its argument to LinearLayout, so the layout must have
   * that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivSelected;

  /**
   * This is looked up independently of ivImage and ivSelected. Because findViewById searches the
   * whole subtree, these views are found whether or not they sit inside this container.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final CustomThicknessTextView tvSelectText;

  private ItemRegisterChildrenSquareSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlImage, @NonNull CustomThicknessTextView tvSelectText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
    this.rlImage = rlImage;
    this.tvSelectText = tvSelectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterChildrenSquareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterChildrenSquareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_register_children_square_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterChildrenSquareSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // The label ends the block early on the first null lookup, with missingId already holding that
    // view's name. For example, a layout with no rl_image passes the two image checks and then
    // reports rlImage.
    missingId: {
      missingId = "ivImage";
      RoundedImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "rlImage";
      RelativeLayout rlImage = rootView.findViewById(R.id.rl_image);
      if (rlImage == null) {
        break missingId;
      }

      missingId = "tvSelectText";
      CustomThicknessTextView tvSelectText = rootView.findViewById(R.id.tv_select_text);
      if (tvSelectText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemRegisterChildrenSquareSelectBinding((LinearLayout) rootView, ivImage,
          ivSelected, rlImage, tvSelectText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
