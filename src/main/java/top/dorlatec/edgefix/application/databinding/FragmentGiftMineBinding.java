/*
 * Wraps the fragment_gift_mine layout so callers get a typed reference instead of searching the
 * tree. inflate builds the view tree and bind finds the one required child, then nests it as a
 * LayoutMyGiftCardBinding before the private constructor stores both, so every instance comes from
 * bind.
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

public final class FragmentGiftMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMyGiftCardBinding llMyCard;

  private FragmentGiftMineBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMyGiftCardBinding llMyCard) {
    this.rootView = rootView;
    this.llMyCard = llMyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout parameters from it
    // without adding the view; attaching is done separately, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_my_card;
      missingId = "llMyCard";
      View llMyCard = rootView.findViewById(id);
      if (llMyCard == null) {
        break missingId;
      }
      LayoutMyGiftCardBinding binding_llMyCard = LayoutMyGiftCardBinding.bind(llMyCard);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGiftMineBinding((LinearLayout) rootView, binding_llMyCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
