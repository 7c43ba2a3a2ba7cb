/*
 * Wraps the activity_bale layout, a LinearLayout root with seven child views, in a typed holder.
 * Inflating the layout or handing over an existing root both go through bind, which finds each
 * view by id. bind then passes them to the private constructor or throws on the first one absent.
 * Instances are immutable holders of view references and keep no other state.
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
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ActivityBaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final PriceTextView tvValue;

  /**
   * Reached only from bind, once all seven views are non-null, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityBaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivHead, @NonNull TitleBarView title, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull PriceTextView tvValue) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.title = title;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller owns the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root even when a parent is
    // given. Attaching, if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaleBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingView;
    // Any lookup that returns null breaks here to the throw, skipping the constructor call.
    missingId: {
      missingView = "ivCard";
      ImageView ivCard = rootView.findViewById(R.id.iv_card);
      if (ivCard == null) {
        break missingId;
      }

      missingView = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingView = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingView = "tvValue";
      // findViewById infers its generic type from the assignment, so if tv_value exists but is not
      // a PriceTextView, this line throws ClassCastException rather than reporting it as missing.
      PriceTextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast fails otherwise.
      return new ActivityBaleBinding((LinearLayout) rootView, ivCard, ivHead, title, tvMessage,
          tvName, tvNext, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
