/*
 * Binds the activity_main layout: inflate builds the view tree and hands its root to bind, which
 * looks up three required views by ID and wraps them, with the RelativeLayout root, in a holder of
 * final fields. The bottom bar is a nested binding, made by passing the found view to
 * ItemMainContentBottomBinding.bind, so that layout's lookup rules apply inside this one. A
 * missing view aborts with a NullPointerException naming the field.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.R;

/**
 * A view binding for the layout resource activity_main.xml.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 * @see #getRoot()
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ItemMainContentBottomBinding llItemMainContentBottom;

  @NonNull
  public final View viewBottomAlpha;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ItemMainContentBottomBinding llItemMainContentBottom,
      @NonNull View viewBottomAlpha) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llItemMainContentBottom = llItemMainContentBottom;
    this.viewBottomAlpha = viewBottomAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into the parent object, and returns a binding object.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the root; addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each lookup first records its id and field name, so breaking out on the first null leaves
    // name pointing at the missing view; a tree lacking view_bottom_alpha throws "Missing required
    // view with ID: viewBottomAlpha".
    missingId: {
      id = R.id.ll_content;
      name = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_item_main_content_bottom;
      name = "llItemMainContentBottom";
      View llItemMainContentBottom = rootView.findViewById(id);
      if (llItemMainContentBottom == null) {
        break missingId;
      }
      // The found view must be the RelativeLayout root of the bottom layout, since the nested bind
      // casts it; its children are then searched only within that subtree.
      ItemMainContentBottomBinding binding_llItemMainContentBottom = ItemMainContentBottomBinding.bind(llItemMainContentBottom);

      id = R.id.view_bottom_alpha;
      name = "viewBottomAlpha";
      View viewBottomAlpha = rootView.findViewById(id);
      if (viewBottomAlpha == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, llContent,
          binding_llItemMainContentBottom, viewBottomAlpha);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
