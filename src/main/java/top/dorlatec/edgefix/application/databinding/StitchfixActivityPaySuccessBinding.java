/*
 * Binds the views of the stitchfix_activity_pay_success layout to typed final fields, so callers
 * reach them without doing their own lookups. Either inflate overload creates the hierarchy and
 * hands it to bind. bind finds each of fifteen child views by ID in a fixed order, then either
 * builds an instance or throws on the first one that is absent. A caller may also call bind
 * directly on a hierarchy it inflated itself, as long as its top view is a FrameLayout. An
 * instance holds nothing but these references, set once in the private constructor.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

/**
 * Every field is final and non-null, so a built instance guarantees that all fifteen views were
 * found under one root.
 */
public final class StitchfixActivityPaySuccessBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy; it is private and reachable only through getRoot, and it is
     * typed FrameLayout because bind casts to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView home;

    @NonNull
    public final ImageView ivProcess;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final LinearLayout llCycle;

    @NonNull
    public final LinearLayout llReturns;

    @NonNull
    public final TextView redTitle;

    @NonNull
    public final ImageView sharePic;

    /**
     * Found by the plain R.id.title ID, which the other layouts here also use; each lookup
     * searches only this root's subtree, so the shared ID does not mix views between screens.
     */
    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvNextService;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvReservation;

    @NonNull
    public final TextView tvTotal;

    /**
     * Distinct from tvTotal: it is looked up under R.id.tv_totals, so the two IDs must not be
     * swapped in the layout.
     */
    @NonNull
    public final TextView tvTotals;

    /**
     * Private so that instances come only from bind, after every reference has been checked for
     * null; each argument is stored exactly as given.
     */
    private StitchfixActivityPaySuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView home,
            @NonNull ImageView ivProcess, @NonNull ImageView ivSuccess, @NonNull LinearLayout llCycle,
            @NonNull LinearLayout llReturns, @NonNull TextView redTitle, @NonNull ImageView sharePic,
            @NonNull TitleBarView title, @NonNull TextView tvBack, @NonNull TextView tvNextService,
            @NonNull TextView tvPayTime, @NonNull TextView tvPrompt, @NonNull TextView tvReservation,
            @NonNull TextView tvTotal, @NonNull TextView tvTotals) {
        this.rootView = rootView;
        this.home = home;
        this.ivProcess = ivProcess;
        this.ivSuccess = ivSuccess;
        this.llCycle = llCycle;
        this.llReturns = llReturns;
        this.redTitle = redTitle;
        this.sharePic = sharePic;
        this.title = title;
        this.tvBack = tvBack;
        this.tvNextService = tvNextService;
        this.tvPayTime = tvPayTime;
        this.tvPrompt = tvPrompt;
        this.tvReservation = tvReservation;
        this.tvTotal = tvTotal;
        this.tvTotals = tvTotals;
    }

    /**
     * Returns the same object that was passed to bind, narrowed to FrameLayout, which satisfies
     * the ViewBinding contract for code that only needs the top view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater gets a null root, so layout_ attributes on the XML top element
     * are not turned into LayoutParams, and nothing is attached.
     */
    @NonNull
    public static StitchfixActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
     */
    @NonNull
    public static StitchfixActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent while still returning the new top view rather than the parent.
        View root = inflater.inflate(R.layout.stitchfix_activity_pay_success, parent, false);
        // Attaching here instead of through the inflater keeps root pointing at the new layout;
        // with attachToRoot true, inflate would return parent, and bind would search and cast the
        // wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in field-name order, and findViewById searches rootView and all its descendants,
     * so the views may sit at any depth. The order decides the message when several views are
     * absent: if both tv_pay_time and tv_totals are missing, the exception names tvPayTime.
     */
    @NonNull
    public static StitchfixActivityPaySuccessBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the field name of the first missing view.
        int id;
        // Assigned only on the failure path just before each break, so it always has a value when
        // the throw below is reached.
        String missingName;
        // The labelled block gives all fifteen checks a single exit; control cannot fall off its
        // end, because its last statement returns.
        missingId: {
            id = R.id.home;
            TextView home = rootView.findViewById(id);
            if (home == null) {
                missingName = "home";
                break missingId;
            }

            id = R.id.iv_process;
            ImageView ivProcess = rootView.findViewById(id);
            if (ivProcess == null) {
                missingName = "ivProcess";
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = rootView.findViewById(id);
            if (ivSuccess == null) {
                missingName = "ivSuccess";
                break missingId;
            }

            id = R.id.ll_cycle;
            LinearLayout llCycle = rootView.findViewById(id);
            if (llCycle == null) {
                missingName = "llCycle";
                break missingId;
            }

            id = R.id.ll_returns;
            LinearLayout llReturns = rootView.findViewById(id);
            if (llReturns == null) {
                missingName = "llReturns";
                break missingId;
            }

            id = R.id.red_title;
            TextView redTitle = rootView.findViewById(id);
            if (redTitle == null) {
                missingName = "redTitle";
                break missingId;
            }

            id = R.id.share_pic;
            ImageView sharePic = rootView.findViewById(id);
            if (sharePic == null) {
                missingName = "sharePic";
                break missingId;
            }

            id = R.id.title;
            TitleBarView title = rootView.findViewById(id);
            if (title == null) {
                missingName = "title";
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                missingName = "tvBack";
                break missingId;
            }

            id = R.id.tv_next_service;
            TextView tvNextService = rootView.findViewById(id);
            if (tvNextService == null) {
                missingName = "tvNextService";
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = rootView.findViewById(id);
            if (tvPayTime == null) {
                missingName = "tvPayTime";
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                missingName = "tvPrompt";
                break missingId;
            }

            id = R.id.tv_reservation;
            TextView tvReservation = rootView.findViewById(id);
            if (tvReservation == null) {
                missingName = "tvReservation";
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                missingName = "tvTotal";
                break missingId;
            }

            id = R.id.tv_totals;
            TextView tvTotals = rootView.findViewById(id);
            if (tvTotals == null) {
                missingName = "tvTotals";
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout,
            // even when all fifteen children were found.
            return new StitchfixActivityPaySuccessBinding((FrameLayout) rootView, home, ivProcess, ivSuccess,
                    llCycle, llReturns, redTitle, sharePic, title, tvBack, tvNextService, tvPayTime,
                    tvPrompt, tvReservation, tvTotal, tvTotals);
        }
        // Reached only through a break. The message carries the field name, not the numeric ID,
        // for example "Missing required view with ID: tvTotals".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
