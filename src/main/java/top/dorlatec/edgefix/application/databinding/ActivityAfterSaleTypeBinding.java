/*
 * Holds typed references to the views of the activity_after_sale_type layout. Under a
 * RelativeLayout root, these are an included layout wrapped in LayoutAfterSaleOtherInfoBinding, a
 * bottom LinearLayout, two separate RecyclerViews with their CustomThicknessTextView titles, a
 * StatusLayout, a TitleBarView and a submit TextView. inflate creates the tree and calls bind.
 * bind resolves the nine ids in field order, binding the include as soon as its root is found, and
 * builds the instance only if every view exists. Otherwise it throws NullPointerException naming
 * the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * Unlike the other after-sale bindings, its root is a RelativeLayout, so getRoot and the cast in
 * bind use that type.
 */
public final class ActivityAfterSaleTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so views inside the included layout are accessed through its members rather
   * than directly on this class.
   */
  @NonNull
  public final LayoutAfterSaleOtherInfoBinding llAfterSaleOtherInfo;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Two distinct lists, found by the separate ids recyclerView_head and recyclerView_info; each is
   * paired with its own title field.
   */
  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final CustomThicknessTextView tvHeadTitle;

  @NonNull
  public final CustomThicknessTextView tvInfoTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only caller and passes views it has already verified.
   */
  private ActivityAfterSaleTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAfterSaleOtherInfoBinding llAfterSaleOtherInfo, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerViewHead, @NonNull RecyclerView recyclerViewInfo,
      @NonNull StatusLayout statusLayout, @NonNull TitleBarView title,
      @NonNull CustomThicknessTextView tvHeadTitle, @NonNull CustomThicknessTextView tvInfoTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llAfterSaleOtherInfo = llAfterSaleOtherInfo;
    this.llBottom = llBottom;
    this.recyclerViewHead = recyclerViewHead;
    this.recyclerViewInfo = recyclerViewInfo;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvHeadTitle = tvHeadTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is deferred to
    // addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_after_sale_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported if the view is missing.
    int id;
    String missingId;
    // Any missing view exits this block to the throw below. For example, if recyclerView_info and
    // tv_submit are both missing, the message names "recyclerViewInfo", because the remaining
    // checks are skipped.
    missingId: {
      id = R.id.ll_after_sale_other_info;
      missingId = "llAfterSaleOtherInfo";
      View llAfterSaleOtherInfo = rootView.findViewById(id);
      if (llAfterSaleOtherInfo == null) {
        break missingId;
      }
      // The include's root, found by the id set on the include tag, is passed to the nested bind
      // before the remaining lookups run.
      LayoutAfterSaleOtherInfoBinding binding_llAfterSaleOtherInfo = LayoutAfterSaleOtherInfoBinding.bind(llAfterSaleOtherInfo);

      id = R.id.ll_bottom;
      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView_head;
      missingId = "recyclerViewHead";
      RecyclerView recyclerViewHead = rootView.findViewById(id);
      if (recyclerViewHead == null) {
        break missingId;
      }

      id = R.id.recyclerView_info;
      missingId = "recyclerViewInfo";
      RecyclerView recyclerViewInfo = rootView.findViewById(id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = R.id.status_layout;
      missingId = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      missingId = "tvHeadTitle";
      CustomThicknessTextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      missingId = "tvInfoTitle";
      CustomThicknessTextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, such
      // as a root taken from one of the LinearLayout-based after-sale layouts.
      return new ActivityAfterSaleTypeBinding((RelativeLayout) rootView,
          binding_llAfterSaleOtherInfo, llBottom, recyclerViewHead, recyclerViewInfo, statusLayout,
          title, tvHeadTitle, tvInfoTitle, tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
