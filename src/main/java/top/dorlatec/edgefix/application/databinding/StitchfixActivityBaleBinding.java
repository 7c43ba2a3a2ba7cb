/*
 * Binds the bale activity layout to seven typed views. inflate builds the tree, and bind finds
 * each view by id under the root in declaration order. The first id not found throws a
 * NullPointerException naming that field, so a returned binding holds all seven views. bind casts
 * the root to LinearLayout, so the layout must have one at its top.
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

public final class StitchfixActivityBaleBinding implements ViewBinding {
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
  public final TextView tvValue;

  /**
   * Reachable only through bind, after every argument has passed its null check. The argument
   * order here must match the call in bind.
   */
  private StitchfixActivityBaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivHead, @NonNull TitleBarView title, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvValue) {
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
  public static StitchfixActivityBaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityBaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, not parent.
    // parent, when given, still supplies that root's layout params.
    View root = inflater.inflate(R.layout.stitchfix_activity_bale, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityBaleBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // The labelled block lets each failed lookup break straight to the single throw, skipping the
    // lookups after it.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        missingView = "ivCard";
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        missingView = "ivHead";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingView = "title";
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        missingView = "tvMessage";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingView = "tvName";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingView = "tvNext";
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        missingView = "tvValue";
        break missingId;
      }

      // All seven views were found at this point. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new StitchfixActivityBaleBinding((LinearLayout) rootView, ivCard, ivHead, title,
          tvMessage, tvName, tvNext, tvValue);
    }
    // For example, a layout lacking tv_message but holding iv_card, iv_head and title yields a
    // message ending in tvMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
