/*
 * Binds the fragnent_register_title_and_list layout, giving typed access to an image and a
 * LinearLayout, a top RelativeLayout, a nested title binding, a RecyclerView and a
 * NestedScrollView. bind looks each child up in turn under the RelativeLayout root. For
 * ll_top_text it wraps the found view with LayoutTitleInfoBinding.bind, so that field holds the
 * nested binding rather than the raw view. A NullPointerException names the first absent field;
 * otherwise the holder is built with every reference fixed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class FragnentRegisterTitleAndListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * Held as another binding so its own children are reached through it; bind builds it from the
   * view found under ll_top_text.
   */
  @NonNull
  public final LayoutTitleInfoBinding llTopText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollview;

  private FragnentRegisterTitleAndListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNone, @NonNull LinearLayout llNone, @NonNull RelativeLayout llTop,
      @NonNull LayoutTitleInfoBinding llTopText, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.ivNone = ivNone;
    this.llNone = llNone;
    this.llTop = llTop;
    this.llTopText = llTopText;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragnentRegisterTitleAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragnentRegisterTitleAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is decided by attachToParent below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragnent_register_title_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragnentRegisterTitleAndListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_none;
      missingId = "ivNone";
      ImageView ivNone = rootView.findViewById(id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.ll_none;
      missingId = "llNone";
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      id = R.id.ll_top;
      missingId = "llTop";
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_text;
      missingId = "llTopText";
      // Looked up as a plain View because it is handed on to LayoutTitleInfoBinding.bind rather
      // than stored directly.
      View llTopText = rootView.findViewById(id);
      if (llTopText == null) {
        break missingId;
      }
      // Runs only after the null check above and before recyclerView and scrollview are looked up;
      // anything it throws ends this bind before those lookups.
      LayoutTitleInfoBinding binding_llTopText = LayoutTitleInfoBinding.bind(llTopText);

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      missingId = "scrollview";
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      return new FragnentRegisterTitleAndListBinding((RelativeLayout) rootView, ivNone, llNone,
          llTop, binding_llTopText, recyclerView, scrollview);
    }
    // The text names the field, such as llTopText, not the resource name ll_top_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
