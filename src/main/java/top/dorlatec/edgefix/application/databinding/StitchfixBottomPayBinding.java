/*
 * Gives typed access to the stitchfix_bottom_pay layout, whose root is a RelativeLayout holding an
 * ImageView, a CheckBox and three TextViews. Inflation feeds the root to bind, which finds all
 * five children by ID before building the binding. getRoot then returns that RelativeLayout.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixBottomPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvJisuanqi;

  /**
   * Typed as CheckBox, not TextView; bind's typed lookup throws ClassCastException if the view at
   * tv_open_vip is not a CheckBox.
   */
  @NonNull
  public final CheckBox tvOpenVip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSavePrice;

  private StitchfixBottomPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView tvJisuanqi, @NonNull CheckBox tvOpenVip, @NonNull TextView tvSave,
      @NonNull TextView tvSavePrice) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvJisuanqi = tvJisuanqi;
    this.tvOpenVip = tvOpenVip;
    this.tvSave = tvSave;
    this.tvSavePrice = tvSavePrice;
  }

  /**
   * Returns RelativeLayout, matching the cast in bind rather than the LinearLayout roots used by
   * the other bindings.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root keeps parent-derived layout params while staying detached, so bind receives the
    // layout's RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.stitchfix_bottom_pay, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixBottomPayBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // Example: with iv_vip and tv_jisuanqi present but tv_open_vip absent, name is "tvOpenVip"
    // when the break fires, and tv_save and tv_save_price are not searched.
    missingId: {
      id = R.id.iv_vip;
      name = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_jisuanqi;
      name = "tvJisuanqi";
      TextView tvJisuanqi = rootView.findViewById(id);
      if (tvJisuanqi == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      name = "tvOpenVip";
      CheckBox tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      name = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      name = "tvSavePrice";
      TextView tvSavePrice = rootView.findViewById(id);
      if (tvSavePrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new StitchfixBottomPayBinding((RelativeLayout) rootView, ivVip, tvJisuanqi, tvOpenVip,
          tvSave, tvSavePrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
