/*
 * Binds the fragment_register_recommend_yes layout, rooted in a RelativeLayout, to typed fields
 * for an image, two LinearLayouts, a RecyclerView and two included sections. Each included section
 * is wrapped in its own nested binding. bind looks up the six IDs in order, binds each include as
 * soon as its root is found, and throws naming the first missing view. The nested bindings are
 * built from views inside this tree, so their fields belong to the same inflated hierarchy.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class FragmentRegisterRecommendYesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final LinearLayout llNone;

  /**
   * A nested LayoutReisterRecommendYesBinding, not a View; its root is the view with ID
   * ll_recommend.
   */
  @NonNull
  public final LayoutReisterRecommendYesBinding llRecommend;

  @NonNull
  public final LinearLayout llRecommendFather;

  @NonNull
  public final LayoutTitleInfoBinding llTopText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRegisterRecommendYesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNone, @NonNull LinearLayout llNone,
      @NonNull LayoutReisterRecommendYesBinding llRecommend,
      @NonNull LinearLayout llRecommendFather, @NonNull LayoutTitleInfoBinding llTopText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.llNone = llNone;
    this.llRecommend = llRecommend;
    this.llRecommendFather = llRecommendFather;
    this.llTopText = llTopText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterRecommendYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterRecommendYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_register_recommend_yes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterRecommendYesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingView;
    missingId: {
      missingView = "ivNone";
      ImageView ivNone = rootView.findViewById(R.id.iv_none);
      if (ivNone == null) {
        break missingId;
      }

      missingView = "llNone";
      LinearLayout llNone = rootView.findViewById(R.id.ll_none);
      if (llNone == null) {
        break missingId;
      }

      missingView = "llRecommend";
      View llRecommend = rootView.findViewById(R.id.ll_recommend);
      if (llRecommend == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside it throws from the nested bind
      // before ll_recommend_father and the later IDs are checked.
      LayoutReisterRecommendYesBinding binding_llRecommend = LayoutReisterRecommendYesBinding.bind(llRecommend);

      missingView = "llRecommendFather";
      LinearLayout llRecommendFather = rootView.findViewById(R.id.ll_recommend_father);
      if (llRecommendFather == null) {
        break missingId;
      }

      missingView = "llTopText";
      View llTopText = rootView.findViewById(R.id.ll_top_text);
      if (llTopText == null) {
        break missingId;
      }
      // Second include; like ll_recommend, it is bound on the spot, so its own required children
      // are checked in the same pass.
      LayoutTitleInfoBinding binding_llTopText = LayoutTitleInfoBinding.bind(llTopText);

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentRegisterRecommendYesBinding((RelativeLayout) rootView, ivNone, llNone,
          binding_llRecommend, llRecommendFather, binding_llTopText, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
