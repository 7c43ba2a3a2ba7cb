/*
 * Binds the item_account_icon_list layout: an icon, a title and an unread text under a
 * RelativeLayout root. The inflate overloads create the view and pass it to bind, which requires
 * all three children. bind throws a NullPointerException naming the first absent field; otherwise
 * it returns a holder whose fields never change.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemAccountIconListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnRead;

  private ItemAccountIconListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountIconListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountIconListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Checks run ivIcon, tvTitle, tvUnRead; if a layout lacks tvTitle and tvUnRead, the exception
    // names tvTitle and tvUnRead is never looked up.
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      missingId = "tvUnRead";
      TextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a missing child is
      // reported before any cast failure.
      return new ItemAccountIconListBinding((RelativeLayout) rootView, ivIcon, tvTitle, tvUnRead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
