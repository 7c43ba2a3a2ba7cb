/*
 * Gives typed access to the stitchfix_fragment_account layout: a LinearLayout root holding two
 * ImageViews, two nested LinearLayouts, a NestedScrollView, a SmartRefreshLayout, a TitleBarView
 * and three TextViews. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up the ten children by ID in order and throws on the first one absent; otherwise it passes
 * them all to the private constructor. Each field is final and non-null once bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixFragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llProportion;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * TitleBarView is from the app's common.util package; bind requires the view at R.id.title to be
   * that type.
   */
  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvVip;

  /**
   * Reached only from bind, after all ten views are found.
   */
  private StitchfixFragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivVip, @NonNull LinearLayout llProportion,
      @NonNull LinearLayout llVip, @NonNull NestedScrollView ns, @NonNull SmartRefreshLayout srl,
      @NonNull TitleBarView title, @NonNull TextView tvName, @NonNull TextView tvProportion,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llProportion = llProportion;
    this.llVip = llVip;
    this.ns = ns;
    this.srl = srl;
    this.title = title;
    this.tvName = tvName;
    this.tvProportion = tvProportion;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root rather than parent, which
    // bind needs for its lookups and LinearLayout cast.
    View root = inflater.inflate(R.layout.stitchfix_fragment_account, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentAccountBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // Example: if tv_name is missing, the seven lookups before it succeed, the break fires with
    // name "tvName", and tv_proportion and tv_vip are never searched.
    missingId: {
      id = R.id.iv_head;
      name = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      name = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_proportion;
      name = "llProportion";
      LinearLayout llProportion = rootView.findViewById(id);
      if (llProportion == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      name = "llVip";
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ns;
      name = "ns";
      NestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      // The assignment casts to SmartRefreshLayout, so a different view type at this ID throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.srl;
      name = "srl";
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      name = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      name = "tvProportion";
      TextView tvProportion = rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      name = "tvVip";
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new StitchfixFragmentAccountBinding((LinearLayout) rootView, ivHead, ivVip,
          llProportion, llVip, ns, srl, title, tvName, tvProportion, tvVip);
    }
    // name holds the field being looked up when the break fired, which is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
