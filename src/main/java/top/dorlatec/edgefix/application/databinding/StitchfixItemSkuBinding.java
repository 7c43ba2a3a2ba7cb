/*
 * Binds a LinearLayout-rooted layout whose one required child is a RadioButton with the ID group.
 * The inflate overloads build the tree and route it through bind. bind finds that child and
 * creates the instance through the private constructor, so a returned binding always holds both
 * views.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton group;

  private StitchfixItemSkuBinding(@NonNull LinearLayout rootView, @NonNull RadioButton group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand below, never by the inflater. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.stitchfix_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "group";
      // The field is typed RadioButton, so the view found under this ID must be a RadioButton or a
      // subclass.
      RadioButton group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new StitchfixItemSkuBinding((LinearLayout) rootView, group);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
