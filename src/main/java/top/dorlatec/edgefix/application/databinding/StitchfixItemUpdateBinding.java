/*
 * Binds a LinearLayout-rooted layout with six required children: an ImageView, two nested
 * LinearLayouts and three TextViews. The inflate overloads build the tree and pass it to bind.
 * bind resolves each child in the order the fields are declared and calls the private constructor
 * once all six are found. A returned instance therefore never has a null field, and a missing
 * child aborts with a NullPointerException naming the first field whose view was absent.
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

public final class StitchfixItemUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvCarme;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitles;

  private StitchfixItemUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llPhoto, @NonNull TextView tvCarme,
      @NonNull TextView tvDesc, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.llFile = llFile;
    this.llPhoto = llPhoto;
    this.tvCarme = tvCarme;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a container the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below, and when it is
    // requested the parent must not be null.
    View root = inflater.inflate(R.layout.stitchfix_item_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "ivUser";
      ImageView ivUser = rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        break missingId;
      }

      missingId = "llFile";
      // ll_file and ll_photo must both resolve to LinearLayout instances, matching the declared
      // field types.
      LinearLayout llFile = rootView.findViewById(R.id.ll_file);
      if (llFile == null) {
        break missingId;
      }

      missingId = "llPhoto";
      LinearLayout llPhoto = rootView.findViewById(R.id.ll_photo);
      if (llPhoto == null) {
        break missingId;
      }

      missingId = "tvCarme";
      TextView tvCarme = rootView.findViewById(R.id.tv_carme);
      if (tvCarme == null) {
        break missingId;
      }

      missingId = "tvDesc";
      // tv_desc and tv_titles also appear in another layout's binding, but findViewById only
      // searches this root and its descendants, so the IDs do not interfere.
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is some other type.
      return new StitchfixItemUpdateBinding((LinearLayout) rootView, ivUser, llFile, llPhoto,
          tvCarme, tvDesc, tvTitles);
    }
    // If ll_photo is absent, for example, the message ends in "llPhoto", and tvCarme, tvDesc and
    // tvTitles are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
