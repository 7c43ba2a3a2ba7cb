/*
 * Gives typed access to the children of the stitchfix_item_detail layout: a LinearLayout root
 * holding one image, seven text views and one plain View. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every child by id in a fixed order and returns a
 * filled holder, or throws naming the first child that is absent. bind can also be called directly
 * on a tree inflated elsewhere, and every field is set once, so an instance always reflects the
 * tree it was bound to.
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

public final class StitchfixItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPic;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatailSize;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  /**
   * Held as a plain View, so bind accepts any view type carrying the id view, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private StitchfixItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPic,
      @NonNull TextView tvBrand, @NonNull TextView tvDescription, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvRatailSize, @NonNull TextView tvSize,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.itemPic = itemPic;
    this.tvBrand = tvBrand;
    this.tvDescription = tvDescription;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPrice = tvPrice;
    this.tvRatailSize = tvRatailSize;
    this.tvSize = tvSize;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // layout_ attributes on the root element are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent is passed only so the root gets LayoutParams
    // suited to it. Attaching is done by hand below so that bind receives the layout root, since
    // inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.stitchfix_item_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the single throw below, with
    // missingId already holding the field name being looked up.
    missingId: {
      missingId = "itemPic";
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type makes the cast throw ClassCastException before the null check is reached.
      ImageView itemPic = (ImageView) rootView.findViewById(R.id.item_pic);
      if (itemPic == null) {
        break missingId;
      }

      missingId = "tvBrand";
      TextView tvBrand = (TextView) rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        // For example, if item_pic is found but tv_brand is not, missingId is tvBrand when this
        // break runs. The message then reads "Missing required view with ID: tvBrand", using the
        // field name rather than the resource name.
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvOrderTitle";
      TextView tvOrderTitle = (TextView) rootView.findViewById(R.id.tv_order_title);
      if (tvOrderTitle == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvRatailSize";
      TextView tvRatailSize = (TextView) rootView.findViewById(R.id.tv_ratail_size);
      if (tvRatailSize == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new StitchfixItemDetailBinding((LinearLayout) rootView, itemPic, tvBrand,
          tvDescription, tvOrderTitle, tvPrice, tvRatailSize, tvSize, tvType, view);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order;
    // views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
