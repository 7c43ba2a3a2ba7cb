/*
 * Binds the stistchfix_activity_items layout: a LinearLayout root with a commodity ImageView, a
 * TitleBarView and six TextViews. The inflate overloads create the tree and pass its root to bind,
 * which finds each of the eight children by ID in field order and builds the binding only when all
 * are found. The field tv maps to the resource ID tv_, so its field name and layout ID differ,
 * while the error message still reports tv.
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

public final class StistchfixActivityItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  private StistchfixActivityItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommodity,
      @NonNull TitleBarView title, @NonNull TextView tv, @NonNull TextView tvDescription,
      @NonNull TextView tvItem, @NonNull TextView tvSize, @NonNull TextView tvStyle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCommodity = ivCommodity;
    this.title = title;
    this.tv = tv;
    this.tvDescription = tvDescription;
    this.tvItem = tvItem;
    this.tvSize = tvSize;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StistchfixActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StistchfixActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every call here. If attachToParent is true, the view is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.stistchfix_activity_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StistchfixActivityItemsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups stop at the first null. For example, a root holding iv_commodity and title but
    // no tv_ reports tv, and tvDescription onward are not checked.
    missingId: {
      missingId = "ivCommodity";
      ImageView ivCommodity = (ImageView) rootView.findViewById(R.id.iv_commodity);
      if (ivCommodity == null) {
        break missingId;
      }

      missingId = "title";
      // title is a TitleBarView, so a plain view carrying R.id.title fails the cast rather than
      // the null check.
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tv";
      // The field is named tv but the lookup uses R.id.tv_, and that is the ID the layout must
      // declare for this check to pass.
      TextView tv = (TextView) rootView.findViewById(R.id.tv_);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = (TextView) rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      missingId = "tvItem";
      TextView tvItem = (TextView) rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      missingId = "tvStyle";
      TextView tvStyle = (TextView) rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Construction happens only here, after all eight lookups, so every public field of a
      // returned binding is non-null.
      return new StistchfixActivityItemsBinding((LinearLayout) rootView, ivCommodity, title, tv,
          tvDescription, tvItem, tvSize, tvStyle, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
