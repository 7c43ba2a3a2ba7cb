/*
 * Gives typed access to the views of the activity_assets layout, whose root is a LinearLayout with
 * eleven required child views. Both inflate overloads end in bind, and bind can also be called
 * directly with a root that already exists. bind looks up every id under the root before it builds
 * anything, so a finished instance never holds a null view. No state is shared between instances,
 * and each bind call runs a fresh set of lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityAssetsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAssets;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvListDetail;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvListTitles;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTextExpired;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores the references without checking them.
   */
  private ActivityAssetsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAssets,
      @NonNull View line, @NonNull RecyclerView rvListDetail, @NonNull SmartRefreshLayout srl,
      @NonNull TitleBarView title, @NonNull TextView tvListTitles, @NonNull TextView tvNull,
      @NonNull TextView tvTextExpired, @NonNull TextView tvTi, @NonNull TextView tvTopUp,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAssets = ivAssets;
    this.line = line;
    this.rvListDetail = rvListDetail;
    this.srl = srl;
    this.title = title;
    this.tvListTitles = tvListTitles;
    this.tvNull = tvNull;
    this.tvTextExpired = tvTextExpired;
    this.tvTi = tvTi;
    this.tvTopUp = tvTopUp;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false because inflate would then return the parent instead of the new root, and bind
    // needs the root. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingView;
    // Every failed lookup breaks out of this block and lands on the throw below, so reaching the
    // return means all eleven lookups found a view.
    missingId: {
      missingView = "ivAssets";
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the layout.
      ImageView ivAssets = rootView.findViewById(R.id.iv_assets);
      if (ivAssets == null) {
        break missingId;
      }

      missingView = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingView = "rvListDetail";
      RecyclerView rvListDetail = rootView.findViewById(R.id.rv_list_detail);
      if (rvListDetail == null) {
        break missingId;
      }

      missingView = "srl";
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingView = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingView = "tvListTitles";
      TextView tvListTitles = rootView.findViewById(R.id.tv_list_titles);
      if (tvListTitles == null) {
        break missingId;
      }

      missingView = "tvNull";
      TextView tvNull = rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingId;
      }

      missingView = "tvTextExpired";
      TextView tvTextExpired = rootView.findViewById(R.id.tv_text_expired);
      if (tvTextExpired == null) {
        break missingId;
      }

      missingView = "tvTi";
      TextView tvTi = rootView.findViewById(R.id.tv_ti);
      if (tvTi == null) {
        break missingId;
      }

      missingView = "tvTopUp";
      TextView tvTopUp = rootView.findViewById(R.id.tv_top_up);
      if (tvTopUp == null) {
        break missingId;
      }

      missingView = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException, even after every lookup has passed.
      return new ActivityAssetsBinding((LinearLayout) rootView, ivAssets, line, rvListDetail, srl,
          title, tvListTitles, tvNull, tvTextExpired, tvTi, tvTopUp, tvValue);
    }
    // For example, if tv_null is absent, missingView was last set to "tvNull", so the message
    // names the field rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
