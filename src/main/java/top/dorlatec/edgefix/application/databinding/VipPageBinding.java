/*
 * Wraps the vip_page layout, whose root is a CoordinatorLayout. It exposes an ImageView, a
 * TextView, a LinearLayout container and a TitleBarView. inflate creates the tree and hands it to
 * bind. bind resolves the four views by ID in field order and either returns a fully filled holder
 * or throws, naming the first view that is missing.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class VipPageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, matching both the cast in bind and getRoot's return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView pay;

  /**
   * Kept as a LinearLayout rather than a plain View, so callers can add or remove its children
   * directly.
   */
  @NonNull
  public final LinearLayout previlegeContainer;

  @NonNull
  public final TitleBarView titleBar;

  private VipPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView banner,
      @NonNull TextView pay, @NonNull LinearLayout previlegeContainer,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.pay = pay;
    this.previlegeContainer = previlegeContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added with
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.vip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.banner;
      name = "banner";
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // R.id.pay and R.id.title_bar are also looked up by VipPayPageBinding; each lookup is scoped
      // to this rootView's tree.
      id = R.id.pay;
      name = "pay";
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      // Example: if banner and pay are found but previlege_container is not, the break leaves name
      // as "previlegeContainer", and title_bar is never looked up.
      id = R.id.previlege_container;
      name = "previlegeContainer";
      LinearLayout previlegeContainer = rootView.findViewById(id);
      if (previlegeContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      name = "titleBar";
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new VipPageBinding((CoordinatorLayout) rootView, banner, pay, previlegeContainer,
          titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
