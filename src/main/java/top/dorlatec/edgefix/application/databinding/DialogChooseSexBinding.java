/*
 * Binds the three text views of the dialog_choose_sex layout to final fields on a holder whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up tv_cancel, tv_man and tv_woman in that order and builds the holder only when all three
 * exist; otherwise it throws NullPointerException naming the first missing field.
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

/**
 * ViewBinding for {@code dialog_choose_sex.xml}.
 */
public final class DialogChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private DialogChooseSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attachment, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains the three IDs is accepted, since findViewById also searches
   * descendants; the root itself must be a LinearLayout.
   */
  @NonNull
  public static DialogChooseSexBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its field name; a missing view breaks out to the exception below.
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      missingId = "tvMan";
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      missingId = "tvWoman";
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all three lookups succeeded.
      return new DialogChooseSexBinding((LinearLayout) rootView, tvCancel, tvMan, tvWoman);
    }
    // With tv_man missing, for example, the message is "Missing required view with ID: tvMan" and
    // tv_woman is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
