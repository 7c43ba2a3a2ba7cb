/*
 * Holds references into an inflated item_register_color_v2 layout: a LinearLayout root with one
 * RoundedImageView and four CustomThicknessTextView children. Callers get an instance from
 * inflate, which inflates the tree and passes it on, or from bind with an existing tree. bind
 * checks each required child in a fixed order and builds the object only when all are found.
 * Otherwise it throws, naming the first missing field. The fields are final and set once in the
 * private constructor, so a binding always points at the same views it was built with.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemRegisterColorV2Binding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final CustomThicknessTextView tvSelectOne;

  @NonNull
  public final CustomThicknessTextView tvSelectThree;

  @NonNull
  public final CustomThicknessTextView tvSelectTwo;

  @NonNull
  public final CustomThicknessTextView tvSmallTitle;

  private ItemRegisterColorV2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull CustomThicknessTextView tvSelectOne,
      @NonNull CustomThicknessTextView tvSelectThree,
      @NonNull CustomThicknessTextView tvSelectTwo,
      @NonNull CustomThicknessTextView tvSmallTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSelectOne = tvSelectOne;
    this.tvSelectThree = tvSelectThree;
    this.tvSelectTwo = tvSelectTwo;
    this.tvSmallTitle = tvSmallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterColorV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterColorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent shape the layout params
    // while the inflater still returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_register_color_v2, parent, false);
    if (attachToParent) {
      // Only reached when attaching is requested, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterColorV2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_image;
      missingId = "ivImage";
      // findViewById is generic, so the result is cast to the declared type; a view with this ID
      // of another class would raise ClassCastException rather than reach the null check.
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_select_one;
      missingId = "tvSelectOne";
      CustomThicknessTextView tvSelectOne = rootView.findViewById(id);
      if (tvSelectOne == null) {
        break missingId;
      }

      // Three is checked before two, so if both tv_select_three and tv_select_two are absent the
      // exception names tvSelectThree.
      id = R.id.tv_select_three;
      missingId = "tvSelectThree";
      CustomThicknessTextView tvSelectThree = rootView.findViewById(id);
      if (tvSelectThree == null) {
        break missingId;
      }

      id = R.id.tv_select_two;
      missingId = "tvSelectTwo";
      CustomThicknessTextView tvSelectTwo = rootView.findViewById(id);
      if (tvSelectTwo == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      missingId = "tvSmallTitle";
      CustomThicknessTextView tvSmallTitle = rootView.findViewById(id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemRegisterColorV2Binding((LinearLayout) rootView, ivImage, tvSelectOne,
          tvSelectThree, tvSelectTwo, tvSmallTitle);
    }
    // The message carries the field name recorded just before the failed lookup, e.g. "Missing
    // required view with ID: tvSmallTitle" when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
