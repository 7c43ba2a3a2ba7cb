/*
 * Binds a RelativeLayout-rooted item layout with four required children: an ImageView, two
 * TextViews and a plain View. The inflate overloads create the tree and pass it to bind. bind
 * resolves the children in declaration order and constructs the binding through the private
 * constructor only when all four exist. Otherwise it throws a NullPointerException naming the
 * first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemVipCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dian;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so any widget type under the view ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private StitchfixItemVipCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dian, @NonNull TextView money, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.dian = dian;
    this.money = money;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemVipCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemVipCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, but attaching is done by hand below. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.stitchfix_item_vip_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemVipCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "dian";
      ImageView dian = rootView.findViewById(R.id.dian);
      if (dian == null) {
        break missingId;
      }

      missingId = "money";
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      missingId = "tvTime";
      // tv_time is also looked up by another binding. Each search covers only this rootView and
      // its descendants, so the shared ID causes no conflict.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException if the layout's root
      // has another type.
      return new StitchfixItemVipCalculatorBinding((RelativeLayout) rootView, dian, money, tvTime,
          view);
    }
    // A missing money view, for example, gives "Missing required view with ID: money" after dian
    // was found, and tvTime and view are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
