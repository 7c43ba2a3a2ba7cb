/*
 * Binds item_main_content_bottom, a RelativeLayout whose eleven required children (three
 * ImageViews, three LinearLayouts, three TextViews and two plain Views) are exposed as public
 * final fields. It can be inflated on its own or bound onto an existing subtree, which is how
 * ActivityMainBinding uses it: that class finds the included view and passes it to bind here. bind
 * checks the IDs in field order and throws a NullPointerException naming the first one missing, so
 * a returned binding has all eleven fields set.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.R;

/**
 * A view binding for the layout resource item_main_content_bottom.xml.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 * @see #getRoot()
 */
public final class ItemMainContentBottomBinding implements ViewBinding {
  /**
   * The root returned by getRoot; when bound from ActivityMainBinding it is the view found under
   * ll_item_main_content_bottom in the enclosing layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final View viewBottomTab;

  @NonNull
  public final View viewLine;

  private ItemMainContentBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivHome, @NonNull ImageView ivMe, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMe, @NonNull LinearLayout llStyle, @NonNull TextView tvCart,
      @NonNull TextView tvHome, @NonNull TextView tvMe, @NonNull View viewBottomTab,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llStyle = llStyle;
    this.tvCart = tvCart;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.viewBottomTab = viewBottomTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into the parent object, and returns a binding object.
   */
  @NonNull
  public static ItemMainContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attaching happens through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_content_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may already sit inside a larger tree; each lookup searches only rootView and its
   * descendants, so same-ID views outside this subtree are never matched.
   */
  @NonNull
  public static ItemMainContentBottomBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step records id and name before searching, so a break reports the first missing view;
    // if iv_cart and iv_home exist but iv_me does not, the message names ivMe and the remaining
    // eight IDs are not checked.
    missingId: {
      id = R.id.iv_cart;
      name = "ivCart";
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_home;
      name = "ivHome";
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_me;
      name = "ivMe";
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.ll_home;
      name = "llHome";
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      name = "llMe";
      LinearLayout llMe = rootView.findViewById(id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_style;
      name = "llStyle";
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      name = "tvCart";
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_home;
      name = "tvHome";
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_me;
      name = "tvMe";
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.view_bottom_tab;
      name = "viewBottomTab";
      // Declared as a plain View, so any view type with this ID satisfies the lookup without a
      // cast failure.
      View viewBottomTab = rootView.findViewById(id);
      if (viewBottomTab == null) {
        break missingId;
      }

      id = R.id.view_line;
      name = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; an included layout with another
      // root type fails here.
      return new ItemMainContentBottomBinding((RelativeLayout) rootView, ivCart, ivHome, ivMe,
          llHome, llMe, llStyle, tvCart, tvHome, tvMe, viewBottomTab, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
