/*
 * Binds the fragment_gift_buy layout. It wraps one sub-tree in its own LayoutBuyGiftCardBinding
 * and exposes a StatusLayout beside it. bind finds the sub-tree's root by id, builds the nested
 * binding from it, then finds the StatusLayout. It throws, naming the first field whose view is
 * absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class FragmentGiftBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view; bind creates it from the view with id ll_buy_card.
   */
  @NonNull
  public final LayoutBuyGiftCardBinding llBuyCard;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentGiftBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBuyGiftCardBinding llBuyCard, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.llBuyCard = llBuyCard;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports that name.
    String missingId;
    missingId: {
      missingId = "llBuyCard";
      View llBuyCard = rootView.findViewById(R.id.ll_buy_card);
      if (llBuyCard == null) {
        break missingId;
      }
      // The nested bind runs before the statusLayout lookup. Any exception it raises is not caught
      // here, so it leaves this method directly instead of reaching the throw below.
      LayoutBuyGiftCardBinding binding_llBuyCard = LayoutBuyGiftCardBinding.bind(llBuyCard);

      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
      if (statusLayout == null) {
        break missingId;
      }

      // Only the nested binding is stored, not the raw view found for ll_buy_card.
      return new FragmentGiftBuyBinding((LinearLayout) rootView, binding_llBuyCard, statusLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
