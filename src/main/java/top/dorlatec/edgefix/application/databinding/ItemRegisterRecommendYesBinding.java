/*
 * Binds the item_register_recommend_yes layout, whose LinearLayout root contains a view with ID
 * ll_recommend. Instead of keeping that view directly, bind hands it to
 * LayoutReisterRecommendYesBinding.bind and stores the resulting nested binding. Callers reach the
 * included layout's children through llRecommend. inflate creates the outer tree and always goes
 * through bind. If ll_recommend is absent, bind throws before the nested binding is attempted.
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

public final class ItemRegisterRecommendYesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a View; its own root is the view found under ll_recommend.
   */
  @NonNull
  public final LayoutReisterRecommendYesBinding llRecommend;

  private ItemRegisterRecommendYesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReisterRecommendYesBinding llRecommend) {
    this.rootView = rootView;
    this.llRecommend = llRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterRecommendYesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterRecommendYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attaching is done separately, so the returned view
    // is the layout's root.
    View root = inflater.inflate(R.layout.item_register_recommend_yes, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterRecommendYesBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a break reports the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_recommend;
      missingId = "llRecommend";
      // Typed as plain View, because it is only passed on to the nested binding's bind.
      View llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutReisterRecommendYesBinding binding_llRecommend = LayoutReisterRecommendYesBinding.bind(llRecommend);

      // The outer root must be a LinearLayout for this cast to succeed.
      return new ItemRegisterRecommendYesBinding((LinearLayout) rootView, binding_llRecommend);
    }
    // Only the outer lookup is reported here, with the message ending in "llRecommend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
