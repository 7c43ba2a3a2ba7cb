/*
 * Binds the item_message_list layout: a LinearLayout root with a rounded image, a circular image
 * and two text views, each held in a non-null final field. The inflate methods create the tree and
 * hand it to bind. bind checks the views in declaration order and throws at the first one not
 * found, so callers either get a complete binding or an exception.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivRadio;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only through bind, so all four views are known to be present.
   */
  private ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivRadio, @NonNull CircleImageView ivUser,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.ivUser = ivUser;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Setting missingId before each lookup keeps the thrown message tied to the view that failed.
    missingId: {
      missingId = "ivRadio";
      RoundedImageView ivRadio = rootView.findViewById(R.id.iv_radio);
      if (ivRadio == null) {
        break missingId;
      }

      missingId = "ivUser";
      // The result is cast to CircleImageView, so a view with this id of another class throws
      // ClassCastException rather than the missing-view exception.
      CircleImageView ivUser = rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemMessageListBinding((LinearLayout) rootView, ivRadio, ivUser, tvTime, tvTitle);
    }
    // Reached only through a break, so missingId holds the name of the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
