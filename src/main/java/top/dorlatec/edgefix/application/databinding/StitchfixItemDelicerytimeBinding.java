/*
 * Binds the stitchfix_item_delicerytime layout, whose LinearLayout root must hold six TextViews:
 * customize, tvDesc, tvHalf, tvMonth, tvTitles and tvWeek. inflate inflates
 * R.layout.stitchfix_item_delicerytime and passes the root to bind. bind finds each child by id in
 * that order. It returns a binding with every field set, or throws a NullPointerException naming
 * the first view that is absent.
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

public final class StitchfixItemDelicerytimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customize;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvWeek;

  private StitchfixItemDelicerytimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customize, @NonNull TextView tvDesc, @NonNull TextView tvHalf,
      @NonNull TextView tvMonth, @NonNull TextView tvTitles, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.customize = customize;
    this.tvDesc = tvDesc;
    this.tvHalf = tvHalf;
    this.tvMonth = tvMonth;
    this.tvTitles = tvTitles;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemDelicerytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemDelicerytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned. parent only guides its layout params.
    View root = inflater.inflate(R.layout.stitchfix_item_delicerytime, parent, false);
    // A non-null parent is required when attachToParent is true. The view is attached before bind
    // checks its children, and stays attached if that check throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemDelicerytimeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The first failed lookup ends the block, and later ids are not searched. Example: with
    // customize, tv_desc and tv_half present but tv_month absent, the error reads "Missing
    // required view with ID: tvMonth".
    missingId: {
      missingId = "customize";
      // The field and the id are both named customize, without the tv prefix the other five use.
      // The view must still be a TextView.
      TextView customize = rootView.findViewById(R.id.customize);
      if (customize == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvHalf";
      TextView tvHalf = rootView.findViewById(R.id.tv_half);
      if (tvHalf == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      missingId = "tvWeek";
      TextView tvWeek = rootView.findViewById(R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here.
      return new StitchfixItemDelicerytimeBinding((LinearLayout) rootView, customize, tvDesc,
          tvHalf, tvMonth, tvTitles, tvWeek);
    }
    // Only a break from the block above reaches this line, with missingId set to the failing field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
