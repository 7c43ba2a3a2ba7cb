/*
 * Binds the activity_share_record layout: a RecyclerView, a SmartRefreshLayout, a TitleBarView, an
 * ImageView, a LinearLayout, six TextViews and one plain View, all under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind, which also works on a tree inflated
 * elsewhere. bind checks the twelve ids in declaration order and throws a NullPointerException
 * naming the first missing field, so a returned binding has every field set.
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

/**
 * The private constructor leaves bind as the only way to create an instance; fields never change
 * after construction.
 */
public final class ActivityShareRecordBinding implements ViewBinding {
    /**
     * Filled from the view passed to bind after a cast to LinearLayout; read through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView conditions;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llCon;

    @NonNull
    public final RecyclerView rvInvite;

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
    public final TextView tvSource;

    @NonNull
    public final TextView tvTotal;

    /**
     * Declared as a plain View, so any view class under id view_line is accepted and its lookup
     * can fail only by being absent.
     */
    @NonNull
    public final View viewLine;

    private ActivityShareRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView conditions, @NonNull ImageView ivPic, @NonNull LinearLayout llCon,
            @NonNull RecyclerView rvInvite, @NonNull TextView shareDialog,
            @NonNull SmartRefreshLayout srl, @NonNull TitleBarView title,
            @NonNull TextView tvAvailable, @NonNull TextView tvExpected,
            @NonNull TextView tvSource, @NonNull TextView tvTotal, @NonNull View viewLine) {
        this.rootView = rootView;
        this.conditions = conditions;
        this.ivPic = ivPic;
        this.llCon = llCon;
        this.rvInvite = rvInvite;
        this.shareDialog = shareDialog;
        this.srl = srl;
        this.title = title;
        this.tvAvailable = tvAvailable;
        this.tvExpected = tvExpected;
        this.tvSource = tvSource;
        this.tvTotal = tvTotal;
        this.viewLine = viewLine;
    }

    /**
     * Gives back the view bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given a container's layout
     * parameters.
     */
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters; addView attaches it afterwards, and
     * only when attachToParent is true, which then requires a non-null parent or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search rootView and its descendants. rootView must be a LinearLayout, or the cast in
     * the final return throws ClassCastException.
     */
    @NonNull
    public static ActivityShareRecordBinding bind(@NonNull View rootView) {
        // The field name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // A failed check breaks to the throw after this block, so only the first absent view is
        // reported. Example: if rv_invite and tv_source are both missing, rvInvite comes first,
        // the message names it, and tv_source is never searched for.
        missingId: {
            missingId = "conditions";
            TextView conditions = rootView.findViewById(R.id.conditions);
            if (conditions == null) {
                break missingId;
            }

            missingId = "ivPic";
            ImageView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "llCon";
            LinearLayout llCon = rootView.findViewById(R.id.ll_con);
            if (llCon == null) {
                break missingId;
            }

            missingId = "rvInvite";
            RecyclerView rvInvite = rootView.findViewById(R.id.rv_invite);
            if (rvInvite == null) {
                break missingId;
            }

            missingId = "shareDialog";
            TextView shareDialog = rootView.findViewById(R.id.share_dialog);
            if (shareDialog == null) {
                break missingId;
            }

            missingId = "srl";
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

            missingId = "tvSource";
            TextView tvSource = rootView.findViewById(R.id.tv_source);
            if (tvSource == null) {
                break missingId;
            }

            missingId = "tvTotal";
            TextView tvTotal = rootView.findViewById(R.id.tv_total);
            if (tvTotal == null) {
                break missingId;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeeded; the LinearLayout cast is the one
            // step left that can fail.
            return new ActivityShareRecordBinding((LinearLayout) rootView, conditions, ivPic, llCon,
                    rvInvite, shareDialog, srl, title, tvAvailable, tvExpected, tvSource, tvTotal,
                    viewLine);
        }
        // The message carries the field name, e.g. "Missing required view with ID: viewLine" when
        // view_line is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
