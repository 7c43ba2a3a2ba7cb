/*
 * Binds the views of the stichfix_activity_card layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which hands its root to bind, or
 * pass an already inflated root straight to bind. bind resolves eight child views in a fixed order
 * and builds the instance only when every one is present. The first absent view ends the lookup
 * with a NullPointerException naming its field. All fields are final, so one instance keeps
 * pointing at the same view objects for its whole life.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StichfixActivityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final RecyclerView myCard;

  @NonNull
  public final LinearLayout nodate;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPhone;

  private StichfixActivityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull RecyclerView myCard, @NonNull LinearLayout nodate, @NonNull NestedScrollView ns,
      @NonNull SmartRefreshLayout srl, @NonNull TitleBarView title,
      @NonNull TextView tvIntroduction, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.myCard = myCard;
    this.nodate = nodate;
    this.ns = ns;
    this.srl = srl;
    this.title = title;
    this.tvIntroduction = tvIntroduction;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is
    // forced off here. With attaching on, the inflater would return the parent, and bind would
    // search the wrong root.
    View root = inflater.inflate(R.layout.stichfix_activity_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixActivityCardBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "btnBuy";
      // Each cast assumes the view under that ID has the matching type. A view of another type
      // throws ClassCastException instead of taking the missing-view path.
      TextView btnBuy = (TextView) rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingView;
      }

      missingId = "myCard";
      RecyclerView myCard = (RecyclerView) rootView.findViewById(R.id.my_card);
      if (myCard == null) {
        break missingView;
      }

      missingId = "nodate";
      LinearLayout nodate = (LinearLayout) rootView.findViewById(R.id.nodate);
      if (nodate == null) {
        break missingView;
      }

      missingId = "ns";
      NestedScrollView ns = (NestedScrollView) rootView.findViewById(R.id.ns);
      if (ns == null) {
        break missingView;
      }

      missingId = "srl";
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvIntroduction";
      TextView tvIntroduction = (TextView) rootView.findViewById(R.id.tv_introduction);
      if (tvIntroduction == null) {
        break missingView;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingView;
      }

      // All eight lookups succeeded. The cast requires the layout's top view to be a LinearLayout;
      // otherwise a ClassCastException is thrown here.
      return new StichfixActivityCardBinding((LinearLayout) rootView, btnBuy, myCard, nodate, ns,
          srl, title, tvIntroduction, tvPhone);
    }
    // Example: if every lookup up to tv_introduction succeeds but tv_phone is absent, the message
    // reads "Missing required view with ID: tvPhone". The text carries the field name, not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
