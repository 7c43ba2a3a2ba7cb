/*
 * Binds the activity_share layout: six ImageViews, two LinearLayouts, eight TextViews, a
 * SmartRefreshLayout and a TitleBarView, all under a LinearLayout root. The inflate overloads
 * build the view tree and delegate to bind, which can also be called on a tree inflated elsewhere.
 * bind checks the eighteen ids one after another and throws a NullPointerException naming the
 * first missing field, so no partly filled binding is ever returned. Several ids here (title, srl,
 * llCon, shareDialog, tvAvailable, tvExpected, tvTotal) also appear in ActivityShareRecordBinding,
 * which is harmless because each lookup searches only the root it is given.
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

/**
 * Only bind creates instances, through the private constructor, and each reference is final once
 * assigned.
 */
public final class ActivityShareBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; bind casts the view it receives to LinearLayout to fill
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field classes follow the declarations, not the names: banner is an ImageView while
     * shareBanner is a TextView.
     */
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

    /**
     * A refresh container from the com.scwang.smartrefresh library; the view under id srl must be
     * of that class or a subclass, or the lookup's cast fails.
     */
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

    private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
            @NonNull ImageView ivExample, @NonNull ImageView ivRaiders, @NonNull ImageView ivRule,
            @NonNull ImageView ivShareTitle, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llCon, @NonNull LinearLayout llShre, @NonNull TextView shareBanner,
            @NonNull TextView shareCircle, @NonNull TextView shareCode,
            @NonNull TextView shareDialog, @NonNull SmartRefreshLayout srl,
            @NonNull TitleBarView title, @NonNull TextView tvAvailable,
            @NonNull TextView tvExpected, @NonNull TextView tvShareRecord,
            @NonNull TextView tvTotal) {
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

    /**
     * Returns the view bind received, already typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attach set to false even when attaching is requested; the parent
     * only shapes the root's layout parameters, and addView attaches it afterwards when
     * attachToParent is true. A true flag with a null parent fails in addView with
     * NullPointerException.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups cover rootView and all its descendants. rootView must itself be a LinearLayout,
     * since the final return casts it after every child lookup has passed.
     */
    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // The field name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // A failed check breaks out of this block to the throw, skipping the return, so missingId
        // names only the first view that was absent. Example: if iv_rule and tv_total are both
        // missing, ivRule is checked earlier, the message names ivRule, and tv_total is never
        // looked up.
        missingId: {
            missingId = "banner";
            ImageView banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            missingId = "ivExample";
            ImageView ivExample = rootView.findViewById(R.id.iv_example);
            if (ivExample == null) {
                break missingId;
            }

            missingId = "ivRaiders";
            ImageView ivRaiders = rootView.findViewById(R.id.iv_raiders);
            if (ivRaiders == null) {
                break missingId;
            }

            missingId = "ivRule";
            ImageView ivRule = rootView.findViewById(R.id.iv_rule);
            if (ivRule == null) {
                break missingId;
            }

            missingId = "ivShareTitle";
            ImageView ivShareTitle = rootView.findViewById(R.id.iv_share_title);
            if (ivShareTitle == null) {
                break missingId;
            }

            missingId = "ivTitle";
            ImageView ivTitle = rootView.findViewById(R.id.iv_title);
            if (ivTitle == null) {
                break missingId;
            }

            missingId = "llCon";
            LinearLayout llCon = rootView.findViewById(R.id.ll_con);
            if (llCon == null) {
                break missingId;
            }

            missingId = "llShre";
            LinearLayout llShre = rootView.findViewById(R.id.ll_shre);
            if (llShre == null) {
                break missingId;
            }

            missingId = "shareBanner";
            TextView shareBanner = rootView.findViewById(R.id.share_banner);
            if (shareBanner == null) {
                break missingId;
            }

            missingId = "shareCircle";
            TextView shareCircle = rootView.findViewById(R.id.share_circle);
            if (shareCircle == null) {
                break missingId;
            }

            missingId = "shareCode";
            TextView shareCode = rootView.findViewById(R.id.share_code);
            if (shareCode == null) {
                break missingId;
            }

            missingId = "shareDialog";
            TextView shareDialog = rootView.findViewById(R.id.share_dialog);
            if (shareDialog == null) {
                break missingId;
            }

            missingId = "srl";
            // The assignment casts to SmartRefreshLayout, so a view with this id of another class
            // throws ClassCastException rather than counting as missing.
            SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
            if (srl == null) {
                break missingId;
            }

            missingId = "title";
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvAvailable";
            TextView tvAvailable = rootView.findViewById(R.id.tv_available);
            if (tvAvailable == null) {
                break missingId;
            }

            missingId = "tvExpected";
            TextView tvExpected = rootView.findViewById(R.id.tv_expected);
            if (tvExpected == null) {
                break missingId;
            }

            missingId = "tvShareRecord";
            TextView tvShareRecord = rootView.findViewById(R.id.tv_share_record);
            if (tvShareRecord == null) {
                break missingId;
            }

            missingId = "tvTotal";
            TextView tvTotal = rootView.findViewById(R.id.tv_total);
            if (tvTotal == null) {
                break missingId;
            }

            // Runs only after all eighteen lookups returned a view; the LinearLayout cast is the
            // last step here that can still fail.
            return new ActivityShareBinding((LinearLayout) rootView, banner, ivExample, ivRaiders,
                    ivRule, ivShareTitle, ivTitle, llCon, llShre, shareBanner, shareCircle,
                    shareCode, shareDialog, srl, title, tvAvailable, tvExpected, tvShareRecord,
                    tvTotal);
        }
        // The message uses the field name; a missing share_code gives "Missing required view with
        // ID: shareCode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
