/*
 * Gives typed access to the children of the stitchfix_item_file layout: a LinearLayout root with
 * one image and three text views. Both inflate overloads build the tree and pass its root to bind.
 * bind resolves the four children by id in a fixed order and either returns the holder or throws
 * naming the first one absent.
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

public final class StitchfixItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private StitchfixItemFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLook,
      @NonNull ImageView ivFile, @NonNull TextView tvName, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.ivFile = ivFile;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies LayoutParams for the root, and
    // attaching happens below so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.stitchfix_item_file, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemFileBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "btnLook";
      // btn_look is cast to TextView, so the element must be a TextView or a subclass such as
      // Button; any other type throws ClassCastException.
      TextView btnLook = (TextView) rootView.findViewById(R.id.btn_look);
      if (btnLook == null) {
        break missingId;
      }

      missingId = "ivFile";
      ImageView ivFile = (ImageView) rootView.findViewById(R.id.iv_file);
      if (ivFile == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      TextView tvSpeed = (TextView) rootView.findViewById(R.id.tv_speed);
      // For example, if the first three lookups succeed and tv_speed is absent, the break leaves
      // missingId as tvSpeed, and the message ends with that field name.
      if (tvSpeed == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new StitchfixItemFileBinding((LinearLayout) rootView, btnLook, ivFile, tvName,
          tvSpeed);
    }
    // Reached only by a break, with missingId set to the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
