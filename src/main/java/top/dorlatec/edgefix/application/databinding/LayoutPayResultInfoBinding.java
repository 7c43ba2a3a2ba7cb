/*
 * Binds layout_pay_result_info, a LinearLayout root holding an ImageView and three TextViews, to
 * final public fields. inflate creates the tree and passes it to bind, which checks ivSuccess,
 * tvThree, tvTotal and tvTwo in that order and throws on the first one absent.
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

public final class LayoutPayResultInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTwo;

  private LayoutPayResultInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull TextView tvThree, @NonNull TextView tvTotal, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvThree = tvThree;
    this.tvTotal = tvTotal;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView so bind receives
    // the inflated root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_pay_result_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayResultInfoBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a LinearLayout.
      return new LayoutPayResultInfoBinding((LinearLayout) rootView, ivSuccess, tvThree, tvTotal,
          tvTwo);
    }
    // With tv_total and tv_two both missing, tvThree is found, the lookups stop at tvTotal, and
    // the message reads "Missing required view with ID: tvTotal".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
