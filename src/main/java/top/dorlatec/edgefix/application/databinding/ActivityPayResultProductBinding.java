/*
 * Holds typed references to the views of the activity_pay_result_product layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child by id, stops at the first one that is
 * absent with a NullPointerException naming it, and otherwise calls the private constructor with
 * the root and all six children. The instance keeps no other state: every field is final, and
 * getRoot returns the LinearLayout that callers attach or set as content.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityPayResultProductBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind fills it by casting the view it was given to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvBackHome;

    @NonNull
    public final TextView tvBeans;

    @NonNull
    public final TextView tvCheckOrder;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvTips;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPayResultProductBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAll, @NonNull TitleBarView title,
            @NonNull TextView tvBackHome, @NonNull TextView tvBeans,
            @NonNull TextView tvCheckOrder, @NonNull TextView tvPayTime,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.llAll = llAll;
        this.title = title;
        this.tvBackHome = tvBackHome;
        this.tvBeans = tvBeans;
        this.tvCheckOrder = tvCheckOrder;
        this.tvPayTime = tvPayTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve layout parameters against,
        // so the caller must place the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout parameters are resolved against it. Attaching
        // is always left to the next step, so the tree is never added twice. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_pay_result_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultProductBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its field name for the error message.
        String missingId;
        missingId: {
            // The name is assigned before each lookup, so a break leaves the field that failed.
            // Lookups run in field order, so only the first absent view is reported.
            missingId = "llAll";
            LinearLayout llAll = rootView.findViewById(R.id.ll_all);
            if (llAll == null) {
                break missingId;
            }

            missingId = "title";
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvBackHome";
            TextView tvBackHome = rootView.findViewById(R.id.tv_back_home);
            if (tvBackHome == null) {
                break missingId;
            }

            missingId = "tvBeans";
            TextView tvBeans = rootView.findViewById(R.id.tv_beans);
            if (tvBeans == null) {
                break missingId;
            }

            missingId = "tvCheckOrder";
            TextView tvCheckOrder = rootView.findViewById(R.id.tv_check_order);
            if (tvCheckOrder == null) {
                break missingId;
            }

            missingId = "tvPayTime";
            TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
            if (tvPayTime == null) {
                break missingId;
            }

            missingId = "tvTips";
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // The cast runs only after all six lookups pass. A root that is not a LinearLayout
            // raises ClassCastException instead of the missing-view error.
            return new ActivityPayResultProductBinding((LinearLayout) rootView, llAll, title,
                    tvBackHome, tvBeans, tvCheckOrder, tvPayTime, tvTips);
        }
        // Reached only through a break. Example: if tv_pay_time is absent but the five earlier
        // views are found, missingId is "tvPayTime" and the message reads "Missing required view
        // with ID: tvPayTime", which names the field rather than the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
