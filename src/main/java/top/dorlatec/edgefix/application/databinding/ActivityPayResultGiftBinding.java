/*
 * Binds activity_pay_result_gift, whose root is a RelativeLayout, to fields for four
 * RecyclerViews, a NestedScrollView, a title bar, several text views, an llNone container and a
 * nested pay-result binding. inflate builds the view tree and hands the root to bind. bind checks
 * the ids in field order and throws naming the first one absent; otherwise it passes all views to
 * the private constructor, whose final fields fix the references for the instance's lifetime.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ActivityPayResultGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNone;

  /**
   * A nested binding, not a View: it is what LayoutPayResultInfoBinding.bind returned for the view
   * under R.id.ll_pay_result_info, the same id that ActivityPayResultCommodityBinding looks up.
   */
  @NonNull
  public final LayoutPayResultInfoBinding llPayResultInfo;

  /**
   * The four list fields follow their ids' mixed style: R.id.recyclerView_cards becomes
   * recyclerViewCards, with the underscore dropped and the next letter capitalised.
   */
  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final RecyclerView recyclerViewConpon;

  @NonNull
  public final RecyclerView recyclerViewHuidou;

  @NonNull
  public final RecyclerView recyclerViewRecharge;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGoTo;

  @NonNull
  public final CustomThicknessTextView tvGoodTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after every argument has been found, so none of the stored references is
   * null.
   */
  private ActivityPayResultGiftBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNone,
      @NonNull LayoutPayResultInfoBinding llPayResultInfo,
      @NonNull RecyclerView recyclerViewCards, @NonNull RecyclerView recyclerViewConpon,
      @NonNull RecyclerView recyclerViewHuidou, @NonNull RecyclerView recyclerViewRecharge,
      @NonNull NestedScrollView scrollview, @NonNull TitleBarView title, @NonNull TextView tvBack,
      @NonNull TextView tvGoTo, @NonNull CustomThicknessTextView tvGoodTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llNone = llNone;
    this.llPayResultInfo = llPayResultInfo;
    this.recyclerViewCards = recyclerViewCards;
    this.recyclerViewConpon = recyclerViewConpon;
    this.recyclerViewHuidou = recyclerViewHuidou;
    this.recyclerViewRecharge = recyclerViewRecharge;
    this.scrollview = scrollview;
    this.title = title;
    this.tvBack = tvBack;
    this.tvGoTo = tvGoTo;
    this.tvGoodTitle = tvGoodTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind; parent.addView then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_result_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "llNone";
      LinearLayout llNone = rootView.findViewById(R.id.ll_none);
      if (llNone == null) {
        break missingId;
      }

      missingName = "llPayResultInfo";
      // Kept as a plain View because it is passed on to LayoutPayResultInfoBinding.bind instead of
      // being stored.
      View llPayResultInfo = rootView.findViewById(R.id.ll_pay_result_info);
      if (llPayResultInfo == null) {
        break missingId;
      }
      // The nested binding is built before recyclerViewCards is checked, so a missing list id is
      // only found after this call returns.
      LayoutPayResultInfoBinding binding_llPayResultInfo = LayoutPayResultInfoBinding.bind(llPayResultInfo);

      missingName = "recyclerViewCards";
      RecyclerView recyclerViewCards = rootView.findViewById(R.id.recyclerView_cards);
      if (recyclerViewCards == null) {
        break missingId;
      }

      missingName = "recyclerViewConpon";
      RecyclerView recyclerViewConpon = rootView.findViewById(R.id.recyclerView_conpon);
      if (recyclerViewConpon == null) {
        break missingId;
      }

      missingName = "recyclerViewHuidou";
      RecyclerView recyclerViewHuidou = rootView.findViewById(R.id.recyclerView_huidou);
      if (recyclerViewHuidou == null) {
        break missingId;
      }

      missingName = "recyclerViewRecharge";
      RecyclerView recyclerViewRecharge = rootView.findViewById(R.id.recyclerView_recharge);
      if (recyclerViewRecharge == null) {
        break missingId;
      }

      missingName = "scrollview";
      // Example: a layout lacking R.id.scrollview passes the first six lookups, fails here, and
      // bind throws "Missing required view with ID: scrollview".
      NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingName = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingName = "tvGoTo";
      TextView tvGoTo = rootView.findViewById(R.id.tv_go_to);
      if (tvGoTo == null) {
        break missingId;
      }

      missingName = "tvGoodTitle";
      CustomThicknessTextView tvGoodTitle = rootView.findViewById(R.id.tv_good_title);
      if (tvGoodTitle == null) {
        break missingId;
      }

      missingName = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityPayResultGiftBinding((RelativeLayout) rootView, llNone, binding_llPayResultInfo,
          recyclerViewCards, recyclerViewConpon, recyclerViewHuidou, recyclerViewRecharge, scrollview,
          title, tvBack, tvGoTo, tvGoodTitle, tvSubmit);
    }
    // Only a break from the labeled block gets here, and missingName then holds the field whose
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
