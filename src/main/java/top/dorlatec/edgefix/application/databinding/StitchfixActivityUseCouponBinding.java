/*
 * Gives typed access to the views of the stitchfix_activity_use_coupon layout, whose root must be
 * a LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds eight child views by ID in a fixed order and hands them, with the root, to the private
 * constructor. Each instance holds only the views found when it was made.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityUseCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final RecyclerView listUn;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvUn;

  @NonNull
  public final TextView tvUnAvailable;

  private StitchfixActivityUseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl, @NonNull RecyclerView listDetail, @NonNull RecyclerView listUn,
      @NonNull TitleBarView title, @NonNull TextView tvAvailable, @NonNull TextView tvNull,
      @NonNull TextView tvUn, @NonNull TextView tvUnAvailable) {
    this.rootView = rootView;
    this.fl = fl;
    this.listDetail = listDetail;
    this.listUn = listUn;
    this.title = title;
    this.tvAvailable = tvAvailable;
    this.tvNull = tvNull;
    this.tvUn = tvUn;
    this.tvUnAvailable = tvUnAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it,
    // while this method decides whether to add the view. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stitchfix_activity_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityUseCouponBinding bind(@NonNull View rootView) {
    // Tracks the name of the view being looked up so a missing one can be reported.
    String missingId;
    // Each lookup sets missingId before calling findViewById, so a break leaves it naming exactly
    // the view that came back null. Views after that one are not searched.
    missingId: {
      missingId = "fl";
      FrameLayout fl = rootView.findViewById(R.id.fl);
      if (fl == null) {
        break missingId;
      }

      missingId = "listDetail";
      RecyclerView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      missingId = "listUn";
      RecyclerView listUn = rootView.findViewById(R.id.list_un);
      if (listUn == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAvailable";
      TextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        break missingId;
      }

      missingId = "tvNull";
      TextView tvNull = rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingId;
      }

      missingId = "tvUn";
      TextView tvUn = rootView.findViewById(R.id.tv_un);
      if (tvUn == null) {
        break missingId;
      }

      missingId = "tvUnAvailable";
      TextView tvUnAvailable = rootView.findViewById(R.id.tv_un_available);
      if (tvUnAvailable == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field
      // carry @NonNull. The throw below runs only after a break.
      return new StitchfixActivityUseCouponBinding((LinearLayout) rootView, fl, listDetail, listUn,
          title, tvAvailable, tvNull, tvUn, tvUnAvailable);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
