/*
 * Binds the six required views of the activity_register_choose_sex layout, whose root is a
 * LinearLayout, so an activity can use them directly. inflate loads the layout and passes its root
 * to bind, which finds each view by ID in order and creates the binding only when all of them
 * exist.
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
import top.dorlatec.edgefix.common.util.TitleBarView;

/**
 * 选择性别
 */
public final class ActivityRegisterChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWomen;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final TitleBarView titleView;

  @NonNull
  public final TextView tvNext;

  /**
   * Called only from bind after all six views are found; the rootView argument is the view bind
   * received.
   */
  private ActivityRegisterChooseSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMan,
      @NonNull ImageView ivWomen, @NonNull LinearLayout llMan, @NonNull LinearLayout llWomen,
      @NonNull TitleBarView titleView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivWomen = ivWomen;
    this.llMan = llMan;
    this.llWomen = llWomen;
    this.titleView = titleView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent the inflater cannot create layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ll_women were absent, ivMan, ivWomen and llMan would be found and dropped, titleView and
   * tvNext never searched, and the message would end in llWomen.
   */
  @NonNull
  public static ActivityRegisterChooseSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        missingId = "ivMan";
        break missingId;
      }

      id = R.id.iv_women;
      ImageView ivWomen = rootView.findViewById(id);
      if (ivWomen == null) {
        missingId = "ivWomen";
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = rootView.findViewById(id);
      if (llMan == null) {
        missingId = "llMan";
        break missingId;
      }

      id = R.id.ll_women;
      LinearLayout llWomen = rootView.findViewById(id);
      if (llWomen == null) {
        missingId = "llWomen";
        break missingId;
      }

      // This resource ID is titleView itself, so the field name and missingId string match it
      // unchanged.
      id = R.id.titleView;
      TitleBarView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        missingId = "tvNext";
        break missingId;
      }

      // rootView must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ActivityRegisterChooseSexBinding((LinearLayout) rootView, ivMan, ivWomen, llMan,
          llWomen, titleView, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
