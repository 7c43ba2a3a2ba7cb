/*
 * Wraps the stichfix_activity_gift layout, exposing its scroll container, its title bar, a
 * RadioGroup and two RadioButtons as final fields. inflate creates the view tree and passes its
 * root to bind, which finds the five views in declaration order. Any missing view aborts
 * construction with a NullPointerException naming the first field that could not be found. The
 * group and its buttons are looked up independently, so the binding does not depend on how they
 * are nested.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StichfixActivityGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final TitleBarView title;

  private StichfixActivityGiftBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView ns,
      @NonNull RadioButton rbBuy, @NonNull RadioButton rbGift, @NonNull RadioGroup rgSelect,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.ns = ns;
    this.rbBuy = rbBuy;
    this.rbGift = rbGift;
    this.rgSelect = rgSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.stichfix_activity_gift, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails with NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixActivityGiftBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "ns";
      NestedScrollView ns = (NestedScrollView) rootView.findViewById(R.id.ns);
      if (ns == null) {
        break missingView;
      }

      missingId = "rbBuy";
      // The cast expects a RadioButton under this ID; any other view type throws
      // ClassCastException.
      RadioButton rbBuy = (RadioButton) rootView.findViewById(R.id.rb_buy);
      if (rbBuy == null) {
        break missingView;
      }

      missingId = "rbGift";
      RadioButton rbGift = (RadioButton) rootView.findViewById(R.id.rb_gift);
      if (rbGift == null) {
        break missingView;
      }

      missingId = "rgSelect";
      RadioGroup rgSelect = (RadioGroup) rootView.findViewById(R.id.rg_select);
      if (rgSelect == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      // Reached only after all five views were found; rootView must be a LinearLayout for this
      // cast.
      return new StichfixActivityGiftBinding((LinearLayout) rootView, ns, rbBuy, rbGift, rgSelect,
          title);
    }
    // Example: with rb_gift absent, missingId was last set to "rbGift", so that name closes the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
