/*
 * Binds the register header text layout, exposing one CustomThicknessTextView and two plain
 * TextViews under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which resolves the
 * three ids in declaration order and fails fast on the first one absent.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class LayoutRegisterHeadTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomThicknessTextView tvBigTitle;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvTitleBean;

  private LayoutRegisterHeadTextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomThicknessTextView tvBigTitle, @NonNull TextView tvChooseType,
      @NonNull TextView tvTitleBean) {
    this.rootView = rootView;
    this.tvBigTitle = tvBigTitle;
    this.tvChooseType = tvChooseType;
    this.tvTitleBean = tvTitleBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterHeadTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterHeadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register_head_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterHeadTextBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_big_title;
      missingId = "tvBigTitle";
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view with this id that is not a CustomThicknessTextView throws ClassCastException
      // rather than breaking out.
      CustomThicknessTextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      missingId = "tvChooseType";
      TextView tvChooseType = rootView.findViewById(id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_title_bean;
      missingId = "tvTitleBean";
      TextView tvTitleBean = rootView.findViewById(id);
      if (tvTitleBean == null) {
        break missingId;
      }

      // Each field is non-null here because every lookup above broke out on null.
      return new LayoutRegisterHeadTextBinding((LinearLayout) rootView, tvBigTitle, tvChooseType,
          tvTitleBean);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
