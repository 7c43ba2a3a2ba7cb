/*
 * Gives typed access to the children of the stitchfix_item_height layout: a LinearLayout root
 * holding three EditText inputs, five text views and one image view. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves all nine children by id in a fixed
 * order and returns a holder, or throws naming the first child that is absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBust;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as ImageView despite its name, so the element with id tv_ed must be an ImageView or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView tvEd;

  @NonNull
  public final TextView tvHeightName;

  @NonNull
  public final TextView tvNameBust;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvWeightName;

  /**
   * Private; instances come only from bind after each child has been found.
   */
  private StitchfixItemHeightBinding(@NonNull LinearLayout rootView, @NonNull EditText edBust,
      @NonNull EditText edHeight, @NonNull EditText edWeight, @NonNull TextView tvDesc,
      @NonNull ImageView tvEd, @NonNull TextView tvHeightName, @NonNull TextView tvNameBust,
      @NonNull TextView tvTitles, @NonNull TextView tvWeightName) {
    this.rootView = rootView;
    this.edBust = edBust;
    this.edHeight = edHeight;
    this.edWeight = edWeight;
    this.tvDesc = tvDesc;
    this.tvEd = tvEd;
    this.tvHeightName = tvHeightName;
    this.tvNameBust = tvNameBust;
    this.tvTitles = tvTitles;
    this.tvWeightName = tvWeightName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only provides LayoutParams, and attaching is done below
    // so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.stitchfix_item_height, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemHeightBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The labeled block gives every failed lookup one exit to the throw, with missingId already
    // naming the field being resolved.
    missingId: {
      missingId = "edBust";
      // The three input fields are looked up first. A view with id ed_bust that is not an EditText
      // throws ClassCastException here rather than reaching the null check.
      EditText edBust = (EditText) rootView.findViewById(R.id.ed_bust);
      if (edBust == null) {
        break missingId;
      }

      missingId = "edHeight";
      EditText edHeight = (EditText) rootView.findViewById(R.id.ed_height);
      if (edHeight == null) {
        break missingId;
      }

      missingId = "edWeight";
      EditText edWeight = (EditText) rootView.findViewById(R.id.ed_weight);
      if (edWeight == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvEd";
      // Cast to ImageView, matching the field type rather than the tv prefix of the id.
      ImageView tvEd = (ImageView) rootView.findViewById(R.id.tv_ed);
      if (tvEd == null) {
        break missingId;
      }

      missingId = "tvHeightName";
      TextView tvHeightName = (TextView) rootView.findViewById(R.id.tv_height_name);
      if (tvHeightName == null) {
        break missingId;
      }

      missingId = "tvNameBust";
      TextView tvNameBust = (TextView) rootView.findViewById(R.id.tv_name_bust);
      if (tvNameBust == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = (TextView) rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      missingId = "tvWeightName";
      TextView tvWeightName = (TextView) rootView.findViewById(R.id.tv_weight_name);
      if (tvWeightName == null) {
        // For example, if every lookup up to tv_titles succeeds and tv_weight_name is absent,
        // missingId is tvWeightName, and the message ends with that field name.
        break missingId;
      }

      // Reached only once all nine lookups succeed; the root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new StitchfixItemHeightBinding((LinearLayout) rootView, edBust, edHeight, edWeight,
          tvDesc, tvEd, tvHeightName, tvNameBust, tvTitles, tvWeightName);
    }
    // Reached only through a break, so missingId names the first absent view, and views after it
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
