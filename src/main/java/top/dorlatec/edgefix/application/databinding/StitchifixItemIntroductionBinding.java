/*
 * Binds the stitchifix_item_introduction layout. Under its LinearLayout root it exposes four
 * TextViews and one ImageView. inflate builds the tree and calls bind. bind resolves btnMather,
 * ivUrl, prompt, tvOrder and tvTitle by ID in that order, and throws for the first one it cannot
 * find. A returned instance therefore has all five fields non-null, and its root is the view bind
 * was given.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchifixItemIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView even though its name starts with btn; bind looks it up as TextView.
   */
  @NonNull
  public final TextView btnMather;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  private StitchifixItemIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMather, @NonNull ImageView ivUrl, @NonNull TextView prompt,
      @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMather = btnMather;
    this.ivUrl = ivUrl;
    this.prompt = prompt;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchifixItemIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchifixItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets up layout params here; attaching is done by addView afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchifix_item_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchifixItemIntroductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Example: if btn_mather is present but iv_url is missing, name is "ivUrl" when the break
      // happens, and the remaining three lookups never run.
      id = R.id.btn_mather;
      name = "btnMather";
      TextView btnMather = rootView.findViewById(id);
      if (btnMather == null) {
        break missingId;
      }

      id = R.id.iv_url;
      name = "ivUrl";
      ImageView ivUrl = rootView.findViewById(id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.prompt;
      name = "prompt";
      TextView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_order;
      name = "tvOrder";
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // R.id.tv_title is also the ID that StitchfixProCodeBinding looks up; findViewById searches
      // only this rootView's tree, so it returns the first tv_title found there.
      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new StitchifixItemIntroductionBinding((LinearLayout) rootView, btnMather, ivUrl,
          prompt, tvOrder, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
