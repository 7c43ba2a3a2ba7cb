/*
 * Binds the stitchfic_activity_assets layout: a LinearLayout root holding an ImageView, a plain
 * View named line, a RecyclerView, a SmartRefreshLayout, a TitleBarView and six TextViews. Either
 * inflate overload builds the tree, attaches it to a parent only on request, and hands the root to
 * bind. bind resolves the eleven children by ID in field order and creates the binding only after
 * all succeed; the first missing one is reported by field name in a NullPointerException. Callers
 * then reach the views through the public final fields and the root through getRoot.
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

public final class StitchficActivityAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAssets;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final TextView listTitles;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView textExpired;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvValue;

  private StitchficActivityAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAssets, @NonNull View line, @NonNull RecyclerView listDetail,
      @NonNull TextView listTitles, @NonNull SmartRefreshLayout srl,
      @NonNull TextView textExpired, @NonNull TitleBarView title, @NonNull TextView tvNull,
      @NonNull TextView tvTi, @NonNull TextView tvTopUp, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAssets = ivAssets;
    this.line = line;
    this.listDetail = listDetail;
    this.listTitles = listTitles;
    this.srl = srl;
    this.textExpired = textExpired;
    this.title = title;
    this.tvNull = tvNull;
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
  public static StitchficActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchficActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes only layout params. Attaching happens through
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfic_activity_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchficActivityAssetsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The eleven checks run in field order and stop at the first null. For example, if every view
    // up to srl exists but text_expired does not, the message reads Missing required view with ID:
    // textExpired.
    missingId: {
      missingId = "ivAssets";
      ImageView ivAssets = (ImageView) rootView.findViewById(R.id.iv_assets);
      if (ivAssets == null) {
        break missingId;
      }

      missingId = "line";
      // line is kept as a plain View with no cast, so any view type carrying R.id.line satisfies
      // this check.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "listDetail";
      RecyclerView listDetail = (RecyclerView) rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        break missingId;
      }

      missingId = "listTitles";
      TextView listTitles = (TextView) rootView.findViewById(R.id.list_titles);
      if (listTitles == null) {
        break missingId;
      }

      missingId = "srl";
      // SmartRefreshLayout comes from the scwang smartrefresh library, and a view with R.id.srl of
      // a different class fails this cast with ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingId = "textExpired";
      TextView textExpired = (TextView) rootView.findViewById(R.id.text_expired);
      if (textExpired == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvNull";
      TextView tvNull = (TextView) rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingId;
      }

      missingId = "tvTi";
      TextView tvTi = (TextView) rootView.findViewById(R.id.tv_ti);
      if (tvTi == null) {
        break missingId;
      }

      missingId = "tvTopUp";
      TextView tvTopUp = (TextView) rootView.findViewById(R.id.tv_top_up);
      if (tvTopUp == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The constructor is reached only after all eleven lookups succeed, so each public field of
      // a returned binding is non-null. The root must also be a LinearLayout for the cast here to
      // pass.
      return new StitchficActivityAssetsBinding((LinearLayout) rootView, ivAssets, line, listDetail,
          listTitles, srl, textExpired, title, tvNull, tvTi, tvTopUp, tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
