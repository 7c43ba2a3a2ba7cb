/*
 * Binds the item_user_my_card layout, a LinearLayout root holding a container LinearLayout, two
 * RecyclerViews and a phone TextView. bind resolves the four children in a fixed order and passes
 * them, with the cast root, to the private constructor. The two inflate overloads create the root
 * and then call bind. This class sets no adapters or layout managers on the RecyclerViews.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemUserMyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Bound from R.id.recyclerView. recyclerViewCards comes from the separate ID recyclerView_cards,
   * so the two lists are distinct views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCards;

  @NonNull
  public final TextView tvPhone;

  private ItemUserMyCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCards,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.recyclerView = recyclerView;
    this.recyclerViewCards = recyclerViewCards;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params. When attachToParent is true it must also be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_user_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMyCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_all;
      missingId = "llAll";
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView_cards is the only absent ID, the earlier lookups succeed and the thrown
      // message names recyclerViewCards.
      id = R.id.recyclerView_cards;
      missingId = "recyclerViewCards";
      RecyclerView recyclerViewCards = rootView.findViewById(id);
      if (recyclerViewCards == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast requires the root to be a
      // LinearLayout.
      return new ItemUserMyCardBinding((LinearLayout) rootView, llAll, recyclerView,
          recyclerViewCards, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
