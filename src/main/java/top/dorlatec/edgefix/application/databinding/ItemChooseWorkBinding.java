/*
 * Binds the item_choose_work layout, a LinearLayout root with one text view exposed as tvWork.
 * Inflation always passes through bind, which throws if no tv_work view exists under the root.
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

public final class ItemChooseWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWork;

  private ItemChooseWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately, so a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_choose_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseWorkBinding bind(@NonNull View rootView) {
    String missingId;
    // The throw after this block runs only through the break, because the success path returns
    // from inside it.
    missingId: {
      missingId = "tvWork";
      TextView tvWork = rootView.findViewById(R.id.tv_work);
      if (tvWork == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemChooseWorkBinding((LinearLayout) rootView, tvWork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
