/*
 * Binds the activity_vip_cards layout, a RelativeLayout root with fourteen children, into typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each child in order, wraps two sub-views in their own binding classes, and only then constructs
 * the immutable instance. A failed lookup throws before any object exists, so callers never see a
 * partly filled binding.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.widget.PayReductionView;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityVipCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final LinearLayout llCardsInfo;

  @NonNull
  public final LinearLayout llChoose;

  /**
   * Holds a nested binding built by LayoutVipHeadBinding.bind from the view with id ll_vip_head,
   * so its children are reached through that object rather than looked up here.
   */
  @NonNull
  public final LayoutVipHeadBinding llVipHead;

  /**
   * Same pattern as llVipHead, built by LayoutVipInfoBinding.bind from the ll_vip_info view.
   */
  @NonNull
  public final LayoutVipInfoBinding llVipInfo;

  @NonNull
  public final PayReductionView payReductionView;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvChooseXieyi;

  @NonNull
  public final TextView tvPay;

  private ActivityVipCardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCards,
      @NonNull LinearLayout llCardsInfo, @NonNull LinearLayout llChoose,
      @NonNull LayoutVipHeadBinding llVipHead, @NonNull LayoutVipInfoBinding llVipInfo,
      @NonNull PayReductionView payReductionView, @NonNull RecyclerView recyclerViewCards,
      @NonNull NestedScrollView scrollview, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull TextView tvChooseXieyi, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llCards = llCards;
    this.llCardsInfo = llCardsInfo;
    this.llChoose = llChoose;
    this.llVipHead = llVipHead;
    this.llVipInfo = llVipInfo;
    this.payReductionView = payReductionView;
    this.recyclerViewCards = recyclerViewCards;
    this.scrollview = scrollview;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvChooseXieyi = tvChooseXieyi;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCardsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // The labeled block sends any missing view to the throw with missingId already naming it;
    // because lookups run in field order, only the first missing view is reported.
    missingView: {
      missingId = "ivChoose";
      ImageView ivChoose = (ImageView) rootView.findViewById(R.id.iv_choose);
      if (ivChoose == null) {
        break missingView;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingView;
      }

      missingId = "llCards";
      LinearLayout llCards = (LinearLayout) rootView.findViewById(R.id.ll_cards);
      if (llCards == null) {
        break missingView;
      }

      missingId = "llCardsInfo";
      LinearLayout llCardsInfo = (LinearLayout) rootView.findViewById(R.id.ll_cards_info);
      if (llCardsInfo == null) {
        break missingView;
      }

      missingId = "llChoose";
      LinearLayout llChoose = (LinearLayout) rootView.findViewById(R.id.ll_choose);
      if (llChoose == null) {
        break missingView;
      }

      missingId = "llVipHead";
      // Looked up as a plain View because it is only handed to LayoutVipHeadBinding.bind; the null
      // check here keeps that call from receiving null.
      View llVipHead = rootView.findViewById(R.id.ll_vip_head);
      if (llVipHead == null) {
        break missingView;
      }
      // The wrapping happens as soon as the view is found, before the later lookups run.
      LayoutVipHeadBinding binding_llVipHead = LayoutVipHeadBinding.bind(llVipHead);

      missingId = "llVipInfo";
      View llVipInfo = rootView.findViewById(R.id.ll_vip_info);
      if (llVipInfo == null) {
        break missingView;
      }
      LayoutVipInfoBinding binding_llVipInfo = LayoutVipInfoBinding.bind(llVipInfo);

      missingId = "payReductionView";
      PayReductionView payReductionView =
          (PayReductionView) rootView.findViewById(R.id.pay_reduction_view);
      if (payReductionView == null) {
        break missingView;
      }

      missingId = "recyclerViewCards";
      // The field name and the id differ in spelling, so a missing recyclerView_cards is reported
      // as "recyclerViewCards".
      RecyclerView recyclerViewCards = (RecyclerView) rootView.findViewById(R.id.recyclerView_cards);
      if (recyclerViewCards == null) {
        break missingView;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingView;
      }

      missingId = "statusLayout";
      StatusLayout statusLayout = (StatusLayout) rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvChooseXieyi";
      TextView tvChooseXieyi = (TextView) rootView.findViewById(R.id.tv_choose_xieyi);
      if (tvChooseXieyi == null) {
        break missingView;
      }

      missingId = "tvPay";
      TextView tvPay = (TextView) rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingView;
      }

      // Casting to RelativeLayout assumes that is the layout root's type; the two nested bindings
      // are passed in place of their raw views.
      return new ActivityVipCardsBinding((RelativeLayout) rootView, ivChoose, llBottom, llCards,
          llCardsInfo, llChoose, binding_llVipHead, binding_llVipInfo, payReductionView,
          recyclerViewCards, scrollview, statusLayout, title, tvChooseXieyi, tvPay);
    }
    // Reached only through a break, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
