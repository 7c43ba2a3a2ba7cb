/*
 * Binds the layout_vip_info layout, a LinearLayout root with a RecyclerView and a TextView, to
 * final typed fields. inflate builds the view tree, and bind checks that both children exist
 * before it constructs the binding.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  private LayoutVipInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.layout_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipInfoBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingId;
    // rvInfo is checked before tvInfoTitle, so when both are missing the exception names rvInfo.
    missingId: {
      id = R.id.rv_info;
      missingId = "rvInfo";
      // A view with this ID that is not a RecyclerView throws ClassCastException here rather than
      // producing a null.
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      missingId = "tvInfoTitle";
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutVipInfoBinding((LinearLayout) rootView, rvInfo, tvInfoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
