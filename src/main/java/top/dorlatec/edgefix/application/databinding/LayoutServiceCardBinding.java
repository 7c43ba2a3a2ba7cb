/*
 * Binds the service card layout, whose root is a RelativeLayout rather than a LinearLayout. It
 * exposes ten views: a RoundedImageView, an inner RelativeLayout and eight text views, two of them
 * CustomThicknessTextView. inflate creates the tree and hands it to bind, which resolves the ten
 * ids in declaration order and stops at the first absent one. The holder stores references only;
 * it sets no text or images itself.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class LayoutServiceCardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns a RelativeLayout and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final CustomThicknessTextView tvAfteprice;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBusinessDiscount;

  @NonNull
  public final CustomThicknessTextView tvCardName;

  @NonNull
  public final TextView tvCardTip;

  @NonNull
  public final TextView tvSingleprice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalprice;

  /**
   * Argument order matches the field order and the lookup order in bind, so adding a view means
   * updating all three together.
   */
  private LayoutServiceCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBack, @NonNull RelativeLayout rlCard,
      @NonNull CustomThicknessTextView tvAfteprice, @NonNull TextView tvBottom,
      @NonNull TextView tvBusinessDiscount, @NonNull CustomThicknessTextView tvCardName,
      @NonNull TextView tvCardTip, @NonNull TextView tvSingleprice, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalprice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlCard = rlCard;
    this.tvAfteprice = tvAfteprice;
    this.tvBottom = tvBottom;
    this.tvBusinessDiscount = tvBusinessDiscount;
    this.tvCardName = tvCardName;
    this.tvCardTip = tvCardTip;
    this.tvSingleprice = tvSingleprice;
    this.tvStatus = tvStatus;
    this.tvTotalprice = tvTotalprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout params in the root's XML that depend on a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment, if requested, is done by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCardBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      // findViewById returns a generic type, so the assignment casts to RoundedImageView. A view
      // of another class at this id throws ClassCastException instead of breaking out.
      RoundedImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_card;
      missingId = "rlCard";
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      // If both tv_afteprice and tv_card_name are absent, only tvAfteprice is reported because the
      // block exits at the first null.
      id = R.id.tv_afteprice;
      missingId = "tvAfteprice";
      CustomThicknessTextView tvAfteprice = rootView.findViewById(id);
      if (tvAfteprice == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      missingId = "tvBottom";
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_business_discount;
      missingId = "tvBusinessDiscount";
      TextView tvBusinessDiscount = rootView.findViewById(id);
      if (tvBusinessDiscount == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      missingId = "tvCardName";
      CustomThicknessTextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_tip;
      missingId = "tvCardTip";
      TextView tvCardTip = rootView.findViewById(id);
      if (tvCardTip == null) {
        break missingId;
      }

      id = R.id.tv_singleprice;
      missingId = "tvSingleprice";
      TextView tvSingleprice = rootView.findViewById(id);
      if (tvSingleprice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalprice;
      missingId = "tvTotalprice";
      TextView tvTotalprice = rootView.findViewById(id);
      if (tvTotalprice == null) {
        break missingId;
      }

      // All ten references are non-null at this point; the root must be a RelativeLayout for the
      // cast to succeed.
      return new LayoutServiceCardBinding((RelativeLayout) rootView, ivBack, rlCard, tvAfteprice,
          tvBottom, tvBusinessDiscount, tvCardName, tvCardTip, tvSingleprice, tvStatus,
          tvTotalprice);
    }
    // Example: a card layout without tv_status gives "Missing required view with ID: tvStatus",
    // naming the field rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
