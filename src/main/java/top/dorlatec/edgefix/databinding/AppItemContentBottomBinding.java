/*
 * Binds the app_item_content_bottom layout to twelve public final fields in four name sets, home,
 * me, myitems and style, each with an ImageView, a LinearLayout and a TextView. The two inflate
 * overloads create the tree and pass it to bind, and bind can also take a tree inflated elsewhere.
 * bind resolves all twelve views by ID in a fixed order and constructs the binding only when every
 * one is present; otherwise it throws a NullPointerException naming the first missing field.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.R;

public final class AppItemContentBottomBinding implements ViewBinding {
  /**
   * Root passed to bind after its cast to LinearLayout; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivMyitems;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llMyitems;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvMyitems;

  @NonNull
  public final TextView tvStyle;

  private AppItemContentBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMe, @NonNull ImageView ivMyitems, @NonNull ImageView ivStyle,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMe, @NonNull LinearLayout llMyitems,
      @NonNull LinearLayout llStyle, @NonNull TextView tvHome, @NonNull TextView tvMe,
      @NonNull TextView tvMyitems, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivMyitems = ivMyitems;
    this.ivStyle = ivStyle;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llMyitems = llMyitems;
    this.llStyle = llStyle;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvMyitems = tvMyitems;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is in no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attach set to false lets the root take layout parameters from
    // parent, while the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_content_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemContentBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    String name;
    // Image views are checked first, then layouts, then text views; with iv_me and tv_style both
    // missing, the message ends in ivMe.
    missingId: {
      name = "ivHome";
      ImageView ivHome = rootView.findViewById(R.id.iv_home);
      if (ivHome == null) {
        break missingId;
      }

      name = "ivMe";
      ImageView ivMe = rootView.findViewById(R.id.iv_me);
      if (ivMe == null) {
        break missingId;
      }

      name = "ivMyitems";
      ImageView ivMyitems = rootView.findViewById(R.id.iv_myitems);
      if (ivMyitems == null) {
        break missingId;
      }

      name = "ivStyle";
      ImageView ivStyle = rootView.findViewById(R.id.iv_style);
      if (ivStyle == null) {
        break missingId;
      }

      name = "llHome";
      LinearLayout llHome = rootView.findViewById(R.id.ll_home);
      if (llHome == null) {
        break missingId;
      }

      name = "llMe";
      LinearLayout llMe = rootView.findViewById(R.id.ll_me);
      if (llMe == null) {
        break missingId;
      }

      name = "llMyitems";
      LinearLayout llMyitems = rootView.findViewById(R.id.ll_myitems);
      if (llMyitems == null) {
        break missingId;
      }

      name = "llStyle";
      LinearLayout llStyle = rootView.findViewById(R.id.ll_style);
      if (llStyle == null) {
        break missingId;
      }

      name = "tvHome";
      TextView tvHome = rootView.findViewById(R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      name = "tvMe";
      TextView tvMe = rootView.findViewById(R.id.tv_me);
      if (tvMe == null) {
        break missingId;
      }

      name = "tvMyitems";
      TextView tvMyitems = rootView.findViewById(R.id.tv_myitems);
      if (tvMyitems == null) {
        break missingId;
      }

      name = "tvStyle";
      TextView tvStyle = rootView.findViewById(R.id.tv_style);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast of rootView to
      // LinearLayout happens here, after the lookups.
      return new AppItemContentBottomBinding((LinearLayout) rootView, ivHome, ivMe, ivMyitems,
          ivStyle, llHome, llMe, llMyitems, llStyle, tvHome, tvMe, tvMyitems, tvStyle);
    }
    // The message joins the fixed prefix with the field name, for example Missing required view
    // with ID: llStyle, rather than the resource name ll_style.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
