/*
 * Holds the seven child views of the dialog_stylist_user layout, typed as ImageView,
 * CircleImageView, TextView and SpecialFontsTextView, alongside its LinearLayout root. Inflation
 * always ends in bind, which searches the tree once per id in a fixed order and keeps each hit in
 * a local. It builds the binding from all of them, and the first lookup that finds nothing aborts
 * with a NullPointerException naming that field. The fields are final and set only in the private
 * constructor, so a binding never changes which views it points to.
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
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class DialogStylistUserBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final SpecialFontsTextView tvPhoneNumber;

  @NonNull
  public final SpecialFontsTextView tvWxNumber;

  /**
   * Called only from bind, which passes views already checked for null.
   */
  private DialogStylistUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull CircleImageView ivHead, @NonNull TextView tvCall, @NonNull TextView tvCopy,
      @NonNull TextView tvNick, @NonNull SpecialFontsTextView tvPhoneNumber,
      @NonNull SpecialFontsTextView tvWxNumber) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivHead = ivHead;
    this.tvCall = tvCall;
    this.tvCopy = tvCopy;
    this.tvNick = tvNick;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWxNumber = tvWxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStylistUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStylistUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is done by addView below when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stylist_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStylistUserBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "icClose";
      ImageView icClose = rootView.findViewById(R.id.ic_close);
      if (icClose == null) {
        break missingId;
      }

      missingId = "ivHead";
      // The result of findViewById is assigned straight to CircleImageView. If a view with this id
      // exists but is of another class, the assignment throws ClassCastException instead of
      // reaching the missing-id path.
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvCall";
      TextView tvCall = rootView.findViewById(R.id.tv_call);
      if (tvCall == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      missingId = "tvNick";
      TextView tvNick = rootView.findViewById(R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      missingId = "tvPhoneNumber";
      SpecialFontsTextView tvPhoneNumber = rootView.findViewById(R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      missingId = "tvWxNumber";
      SpecialFontsTextView tvWxNumber = rootView.findViewById(R.id.tv_wx_number);
      if (tvWxNumber == null) {
        break missingId;
      }

      return new DialogStylistUserBinding((LinearLayout) rootView, icClose, ivHead, tvCall, tvCopy,
          tvNick, tvPhoneNumber, tvWxNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
