/*
 * Binds the fragment_register_base_info layout, a LinearLayout root holding three EditText fields
 * and an included title section wrapped in a LayoutTitleInfoBinding. bind resolves et_bust,
 * et_height, et_weight and ll_top_text in that order, then binds the include, and throws naming
 * the first missing view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class FragmentRegisterBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBust;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  /**
   * Reaches the included layout's views through its own binding, which bind builds from the view
   * with ID ll_top_text.
   */
  @NonNull
  public final LayoutTitleInfoBinding llTopText;

  private FragmentRegisterBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etBust,
      @NonNull EditText etHeight, @NonNull EditText etWeight,
      @NonNull LayoutTitleInfoBinding llTopText) {
    this.rootView = rootView;
    this.etBust = etBust;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.llTopText = llTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the root is added by addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_register_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    String missingView;
    missingId: {
      missingView = "etBust";
      EditText etBust = rootView.findViewById(R.id.et_bust);
      if (etBust == null) {
        break missingId;
      }

      missingView = "etHeight";
      EditText etHeight = rootView.findViewById(R.id.et_height);
      if (etHeight == null) {
        break missingId;
      }

      missingView = "etWeight";
      EditText etWeight = rootView.findViewById(R.id.et_weight);
      if (etWeight == null) {
        break missingId;
      }

      missingView = "llTopText";
      View llTopText = rootView.findViewById(R.id.ll_top_text);
      if (llTopText == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw for one of them, after the
      // three EditTexts here have already been found.
      LayoutTitleInfoBinding binding_llTopText = LayoutTitleInfoBinding.bind(llTopText);

      // The cast requires the root of the bound view to be a LinearLayout.
      return new FragmentRegisterBaseInfoBinding((LinearLayout) rootView, etBust, etHeight,
          etWeight, binding_llTopText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
