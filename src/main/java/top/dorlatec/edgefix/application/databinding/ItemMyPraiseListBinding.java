/*
 * Binds the item_my_praise_list layout, rooted at a RelativeLayout, to a RoundedImageView from the
 * makeramen library and a praise-count text view. Callers get an instance only through inflate or
 * bind. bind checks both children and fails fast if either is absent, so both public fields are
 * non-null once construction succeeds.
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

import com.makeramen.roundedimageview.RoundedImageView;

import top.dorlatec.edgefix.application.R;

public final class ItemMyPraiseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvPraiseCount;

  private ItemMyPraiseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull TextView tvPraiseCount) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvPraiseCount = tvPraiseCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_praise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPraiseListBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in field order, iv_head then tv_praise_count, and only the first missing one is
    // reported. A root that is not a RelativeLayout fails at the cast with ClassCastException
    // instead.
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvPraiseCount";
      TextView tvPraiseCount = (TextView) rootView.findViewById(R.id.tv_praise_count);
      if (tvPraiseCount == null) {
        break missingId;
      }

      return new ItemMyPraiseListBinding((RelativeLayout) rootView, ivHead, tvPraiseCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
