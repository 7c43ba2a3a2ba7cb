/*
 * Binds stitchfix_fragment_refer, with eighteen required child views under a LinearLayout root:
 * six ImageViews, two LinearLayouts, eight TextViews, a SmartRefreshLayout and a TitleBarView.
 * inflate builds the tree and calls bind. bind checks the ids in field order and throws on the
 * first that is missing, so callers either get every field set or no binding at all. Instances
 * come only from bind through the private constructor, and getRoot returns the same LinearLayout
 * each time.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixFragmentReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivRaiders;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShareTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llShre;

  @NonNull
  public final TextView shareBanner;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareCode;

  @NonNull
  public final TextView shareDialog;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvShareRecord;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameter order must match the argument order in bind's final call; most parameters share the
   * type ImageView or TextView, so swapping two of the same type would still compile yet bind the
   * wrong views to the fields.
   */
  private StitchfixFragmentReferBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull ImageView ivExample, @NonNull ImageView ivRaiders, @NonNull ImageView ivRule,
      @NonNull ImageView ivShareTitle, @NonNull ImageView ivTitle, @NonNull LinearLayout llCon,
      @NonNull LinearLayout llShre, @NonNull TextView shareBanner, @NonNull TextView shareCircle,
      @NonNull TextView shareCode, @NonNull TextView shareDialog, @NonNull SmartRefreshLayout srl,
      @NonNull TitleBarView title, @NonNull TextView tvAvailable, @NonNull TextView tvExpected,
      @NonNull TextView tvShareRecord, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivExample = ivExample;
    this.ivRaiders = ivRaiders;
    this.ivRule = ivRule;
    this.ivShareTitle = ivShareTitle;
    this.ivTitle = ivTitle;
    this.llCon = llCon;
    this.llShre = llShre;
    this.shareBanner = shareBanner;
    this.shareCircle = shareCircle;
    this.shareCode = shareCode;
    this.shareDialog = shareDialog;
    this.srl = srl;
    this.title = title;
    this.tvAvailable = tvAvailable;
    this.tvExpected = tvExpected;
    this.tvShareRecord = tvShareRecord;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes from the XML
    // are not applied and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation so a non-null parent only supplies layout params;
    // the real attach happens below, keeping a single code path whether or not the caller wants
    // the view added.
    View root = inflater.inflate(R.layout.stitchfix_fragment_refer, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentReferBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // With eighteen lookups the first absence wins: if iv_rule and tv_total are both missing, the
    // exception reads "Missing required view with ID: ivRule" and the fourteen later lookups are
    // skipped.
    missingId: {
      ImageView banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }
      ImageView ivExample = rootView.findViewById(R.id.iv_example);
      if (ivExample == null) {
        missingId = "ivExample";
        break missingId;
      }
      ImageView ivRaiders = rootView.findViewById(R.id.iv_raiders);
      if (ivRaiders == null) {
        missingId = "ivRaiders";
        break missingId;
      }
      ImageView ivRule = rootView.findViewById(R.id.iv_rule);
      if (ivRule == null) {
        missingId = "ivRule";
        break missingId;
      }
      ImageView ivShareTitle = rootView.findViewById(R.id.iv_share_title);
      if (ivShareTitle == null) {
        missingId = "ivShareTitle";
        break missingId;
      }
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        missingId = "ivTitle";
        break missingId;
      }
      LinearLayout llCon = rootView.findViewById(R.id.ll_con);
      if (llCon == null) {
        missingId = "llCon";
        break missingId;
      }
      // The exception reports field names, not ids, so a reported "llShre" means the layout lacks
      // a view with id ll_shre.
      LinearLayout llShre = rootView.findViewById(R.id.ll_shre);
      if (llShre == null) {
        missingId = "llShre";
        break missingId;
      }
      TextView shareBanner = rootView.findViewById(R.id.share_banner);
      if (shareBanner == null) {
        missingId = "shareBanner";
        break missingId;
      }
      TextView shareCircle = rootView.findViewById(R.id.share_circle);
      if (shareCircle == null) {
        missingId = "shareCircle";
        break missingId;
      }
      TextView shareCode = rootView.findViewById(R.id.share_code);
      if (shareCode == null) {
        missingId = "shareCode";
        break missingId;
      }
      TextView shareDialog = rootView.findViewById(R.id.share_dialog);
      if (shareDialog == null) {
        missingId = "shareDialog";
        break missingId;
      }
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        missingId = "srl";
        break missingId;
      }
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      TextView tvAvailable = rootView.findViewById(R.id.tv_available);
      if (tvAvailable == null) {
        missingId = "tvAvailable";
        break missingId;
      }
      TextView tvExpected = rootView.findViewById(R.id.tv_expected);
      if (tvExpected == null) {
        missingId = "tvExpected";
        break missingId;
      }
      TextView tvShareRecord = rootView.findViewById(R.id.tv_share_record);
      if (tvShareRecord == null) {
        missingId = "tvShareRecord";
        break missingId;
      }
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        missingId = "tvTotal";
        break missingId;
      }
      // Reaching this line means all eighteen lookups succeeded; the cast throws
      // ClassCastException if the layout's root element is not a LinearLayout, and the argument
      // order must follow the constructor's parameter order.
      return new StitchfixFragmentReferBinding((LinearLayout) rootView, banner, ivExample, ivRaiders,
          ivRule, ivShareTitle, ivTitle, llCon, llShre, shareBanner, shareCircle, shareCode,
          shareDialog, srl, title, tvAvailable, tvExpected, tvShareRecord, tvTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
