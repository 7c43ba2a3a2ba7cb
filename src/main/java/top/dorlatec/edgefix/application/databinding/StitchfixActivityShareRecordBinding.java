/*
 * Binds the stitchfix_activity_share_record layout, which combines a SmartRefreshLayout, a
 * RecyclerView, an ImageView, six TextViews, a nested LinearLayout, a plain View and the title bar
 * under a LinearLayout root. inflate builds the hierarchy and defers to bind. bind resolves twelve
 * children by ID in name order and either returns an instance holding them as final fields or
 * throws NullPointerException naming the first missing one.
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

public final class StitchfixActivityShareRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView conditions;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llCon;

    /**
     * Located by ID at any depth, so it may be nested inside srl or elsewhere without any change
     * to bind.
     */
    @NonNull
    public final RecyclerView rvInvite;

    @NonNull
    public final TextView shareDialog;

    /**
     * Typed to SmartRefreshLayout from com.scwang.smartrefresh.layout; the view under R.id.srl
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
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
    public final TextView tvSource;

    /**
     * Uses R.id.tv_total, the same ID as the pay-success layout; each bind searches only its own
     * root's subtree, so the two layouts do not interfere.
     */
    @NonNull
    public final TextView tvTotal;

    /**
     * Typed as plain View, so any widget under view_line satisfies the lookup; only its absence
     * fails.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; the constructor only stores what bind has already checked for null.
     */
    private StitchfixActivityShareRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView conditions, @NonNull ImageView ivPic, @NonNull LinearLayout llCon,
            @NonNull RecyclerView rvInvite, @NonNull TextView shareDialog,
            @NonNull SmartRefreshLayout srl, @NonNull TitleBarView title, @NonNull TextView tvAvailable,
            @NonNull TextView tvExpected, @NonNull TextView tvSource, @NonNull TextView tvTotal,
            @NonNull View viewLine) {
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: root layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixActivityShareRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false returns this layout rather than parent; a true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.stitchfix_activity_share_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Trace with rv_invite absent: conditions, ivPic and llCon resolve, the fourth lookup fails,
     * and the message names rvInvite; the remaining eight IDs are not searched.
     */
    @NonNull
    public static StitchfixActivityShareRecordBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the field name of the first missing view.
        int id;
        String missingName;
        missingId: {
            id = R.id.conditions;
            TextView conditions = rootView.findViewById(id);
            if (conditions == null) {
                missingName = "conditions";
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                missingName = "ivPic";
                break missingId;
            }

            id = R.id.ll_con;
            LinearLayout llCon = rootView.findViewById(id);
            if (llCon == null) {
                missingName = "llCon";
                break missingId;
            }

            id = R.id.rv_invite;
            RecyclerView rvInvite = rootView.findViewById(id);
            if (rvInvite == null) {
                missingName = "rvInvite";
                break missingId;
            }

            id = R.id.share_dialog;
            TextView shareDialog = rootView.findViewById(id);
            if (shareDialog == null) {
                missingName = "shareDialog";
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                missingName = "srl";
                break missingId;
            }

            id = R.id.title;
            TitleBarView title = rootView.findViewById(id);
            if (title == null) {
                missingName = "title";
                break missingId;
            }

            id = R.id.tv_available;
            TextView tvAvailable = rootView.findViewById(id);
            if (tvAvailable == null) {
                missingName = "tvAvailable";
                break missingId;
            }

            id = R.id.tv_expected;
            TextView tvExpected = rootView.findViewById(id);
            if (tvExpected == null) {
                missingName = "tvExpected";
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = rootView.findViewById(id);
            if (tvSource == null) {
                missingName = "tvSource";
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                missingName = "tvTotal";
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                missingName = "viewLine";
                break missingId;
            }

            // The cast needs a LinearLayout root, or it throws ClassCastException after all twelve
            // lookups succeed.
            return new StitchfixActivityShareRecordBinding((LinearLayout) rootView, conditions, ivPic,
                    llCon, rvInvite, shareDialog, srl, title, tvAvailable, tvExpected, tvSource, tvTotal,
                    viewLine);
        }
        // Only a break reaches this throw, so missingName is always set, for example to viewLine
        // when only view_line is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
