/*
 * Holds typed references to the head image and two text views of the item_my_huida_card_list
 * layout, whose root is a LinearLayout. Both inflate overloads funnel into bind, which finds each
 * required child once and either builds the binding or throws. The private constructor leaves bind
 * as the only path to an instance.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.RoundedImageView;

public final class ItemMyHuidaCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemMyHuidaCardListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHuidaCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHuidaCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive layout params for the root, while false makes it
    // return the root itself. Attaching happens by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_huida_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHuidaCardListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so a break leaves missingId naming the first absent
    // view: a tree with iv_head but no tv_content throws "Missing required view with ID:
    // tvContent".
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyHuidaCardListBinding((LinearLayout) rootView, ivHead, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
