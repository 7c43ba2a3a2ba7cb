/*
 * Binds the my-westyle-card activity layout to typed fields. Two included sub-layouts are exposed
 * as their own binding objects rather than as plain views. Inflation builds the tree from the
 * layout resource and passes its root to bind. bind looks up ten children by ID in a fixed order,
 * wraps the two sub-layout roots in their binding classes along the way, and builds the binding
 * only when every lookup succeeds. getRoot returns the RelativeLayout root, and all other fields
 * are final, public and set once.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityMyWestyleCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHuidaka;

    /**
     * Holds the binding for the included head layout, not the View found by ID, so the head's
     * views are reached through this object.
     */
    @NonNull
    public final LayoutVipHeadBinding llVipHead;

    @NonNull
    public final LayoutVipInfoBinding llVipInfo;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPredictService;

    @NonNull
    public final TextView tvStatus;

    /**
     * The arguments follow the same order as the lookups in bind, which is alphabetical by field
     * name.
     */
    private ActivityMyWestyleCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHuidaka,
            @NonNull LayoutVipHeadBinding llVipHead, @NonNull LayoutVipInfoBinding llVipInfo,
            @NonNull NestedScrollView scrollview, @NonNull StatusLayout statusLayout, @NonNull TitleBarView title,
            @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvPredictService,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivHuidaka = ivHuidaka;
        this.llVipHead = llVipHead;
        this.llVipInfo = llVipInfo;
        this.scrollview = scrollview;
        this.statusLayout = statusLayout;
        this.title = title;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvPredictService = tvPredictService;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWestyleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWestyleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the root take that parent's layout
        // parameters. The explicit addView then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_westyle_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWestyleCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            ImageView ivHuidaka = rootView.findViewById(R.id.iv_huidaka);
            if (ivHuidaka == null) {
                missingId = "ivHuidaka";
                break missingId;
            }
            // Found as a plain View and then handed to LayoutVipHeadBinding.bind on the next line,
            // so the head section is exposed only through that binding.
            View llVipHead = rootView.findViewById(R.id.ll_vip_head);
            if (llVipHead == null) {
                missingId = "llVipHead";
                break missingId;
            }
            LayoutVipHeadBinding binding_llVipHead = LayoutVipHeadBinding.bind(llVipHead);
            // The head binding already exists at this point, so a missing ll_vip_info still
            // discards it and ends in the exception below.
            View llVipInfo = rootView.findViewById(R.id.ll_vip_info);
            if (llVipInfo == null) {
                missingId = "llVipInfo";
                break missingId;
            }
            LayoutVipInfoBinding binding_llVipInfo = LayoutVipInfoBinding.bind(llVipInfo);
            NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
            if (scrollview == null) {
                missingId = "scrollview";
                break missingId;
            }
            StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
            if (statusLayout == null) {
                missingId = "statusLayout";
                break missingId;
            }
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missingId;
            }
            TextView tvCount = rootView.findViewById(R.id.tv_count);
            if (tvCount == null) {
                missingId = "tvCount";
                break missingId;
            }
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                missingId = "tvDate";
                break missingId;
            }
            TextView tvPredictService = rootView.findViewById(R.id.tv_predictService);
            if (tvPredictService == null) {
                missingId = "tvPredictService";
                break missingId;
            }
            TextView tvStatus = rootView.findViewById(R.id.tv_status);
            if (tvStatus == null) {
                missingId = "tvStatus";
                break missingId;
            }
            // The cast accepts only a tree whose root is a RelativeLayout; the eleven arguments
            // match the constructor's order.
            return new ActivityMyWestyleCardBinding((RelativeLayout) rootView, ivHuidaka, binding_llVipHead,
                    binding_llVipInfo, scrollview, statusLayout, title, tvCount, tvDate, tvPredictService, tvStatus);
        }
        // For example, a tree missing only tv_date reaches this line with the message ending in
        // tvDate, after both nested bindings have been created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
