/*
 * Holds typed references to the views of the activity_settlement_detail layout, so callers reach
 * them as fields instead of repeating lookups. Both inflate overloads create the layout and hand
 * its root to bind, while bind alone wraps a view tree that already exists. bind looks up each
 * required id under the root in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming that field, so a binding object exists only when every view was
 * found. The bottom section is wrapped by its own LayoutSettlementBottom2Binding during that same
 * pass.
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
import top.dorlatec.edgefix.application.ui.widget.PayReductionNewView;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.PayTypeView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * The constructor is private, so instances come only from bind, and every reference is final, so a
 * binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivitySettlementDetailBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the view it receives to that class; kept private
     * and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAddressUser;

    @NonNull
    public final LinearLayout llHeadAddress;

    /**
     * Unlike the other fields this is a nested binding rather than a view, built from the
     * ll_settlement_bottom view so that section's children are reached through it.
     */
    @NonNull
    public final LayoutSettlementBottom2Binding llSettlementBottom;

    @NonNull
    public final PayReductionNewView payReductionView;

    @NonNull
    public final PayTypeView payTypeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final CustomThicknessTextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressNickName;

    @NonNull
    public final TextView tvAddressNo;

    @NonNull
    public final TextView tvAddressPhone;

    @NonNull
    public final TextView tvMail;

    @NonNull
    public final TextView tvPick;

    /**
     * Only stores references that bind has already checked; it does no lookups or null checks of
     * its own.
     */
    private ActivitySettlementDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llAddressUser, @NonNull LinearLayout llHeadAddress,
            @NonNull LayoutSettlementBottom2Binding llSettlementBottom,
            @NonNull PayReductionNewView payReductionView, @NonNull PayTypeView payTypeView,
            @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
            @NonNull TitleBarView title, @NonNull TextView tvAddress,
            @NonNull CustomThicknessTextView tvAddressDetail,
            @NonNull TextView tvAddressNickName, @NonNull TextView tvAddressNo,
            @NonNull TextView tvAddressPhone, @NonNull TextView tvMail, @NonNull TextView tvPick) {
        this.rootView = rootView;
        this.llAddressUser = llAddressUser;
        this.llHeadAddress = llHeadAddress;
        this.llSettlementBottom = llSettlementBottom;
        this.payReductionView = payReductionView;
        this.payTypeView = payTypeView;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.title = title;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressNickName = tvAddressNickName;
        this.tvAddressNo = tvAddressNo;
        this.tvAddressPhone = tvAddressPhone;
        this.tvMail = tvMail;
        this.tvPick = tvPick;
    }

    /**
     * Returns the same view object that was passed to bind, already narrowed to RelativeLayout so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to resolve the root's layout attributes
     * against, and the root is returned unattached.
     */
    @NonNull
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root's layout parameters are built for that
     * container; attaching happens here through addView, and only when attachToParent is true. In
     * that case parent must be non-null, otherwise addView throws NullPointerException.
     */
    @NonNull
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settlement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the views may sit at any depth.
     * rootView must be a RelativeLayout, otherwise the cast in the final return throws
     * ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivitySettlementDetailBinding bind(@NonNull View rootView) {
        // The field name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Breaking out of this labeled block skips the return and falls through to the throw, so
        // missingId holds the name of the first lookup that failed. Example: if tv_address and
        // tv_mail are both absent, tvAddress is checked first, the message ends in "tvAddress",
        // and tv_mail is never looked up.
        missingId: {
            missingId = "llAddressUser";
            LinearLayout llAddressUser = rootView.findViewById(R.id.ll_address_user);
            if (llAddressUser == null) {
                break missingId;
            }

            missingId = "llHeadAddress";
            LinearLayout llHeadAddress = rootView.findViewById(R.id.ll_head_address);
            if (llHeadAddress == null) {
                break missingId;
            }

            missingId = "llSettlementBottom";
            // Looked up as a plain View because only its presence is checked here; the nested
            // binding then resolves the views inside it.
            View llSettlementBottom = rootView.findViewById(R.id.ll_settlement_bottom);
            if (llSettlementBottom == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run, so it is created even
            // when a later view turns out to be missing and this bind then throws.
            LayoutSettlementBottom2Binding binding_llSettlementBottom = LayoutSettlementBottom2Binding.bind(llSettlementBottom);

            missingId = "payReductionView";
            PayReductionNewView payReductionView = rootView.findViewById(R.id.pay_reduction_view);
            if (payReductionView == null) {
                break missingId;
            }

            missingId = "payTypeView";
            PayTypeView payTypeView = rootView.findViewById(R.id.pay_type_view);
            if (payTypeView == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "statusLayout";
            StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
            if (statusLayout == null) {
                break missingId;
            }

            missingId = "title";
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvAddressDetail";
            // The assignment casts the result to the declared class, so a view with this id but of
            // another class throws ClassCastException instead of being reported as missing.
            CustomThicknessTextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
            if (tvAddressDetail == null) {
                break missingId;
            }

            missingId = "tvAddressNickName";
            TextView tvAddressNickName = rootView.findViewById(R.id.tv_address_nick_name);
            if (tvAddressNickName == null) {
                break missingId;
            }

            missingId = "tvAddressNo";
            TextView tvAddressNo = rootView.findViewById(R.id.tv_address_no);
            if (tvAddressNo == null) {
                break missingId;
            }

            missingId = "tvAddressPhone";
            TextView tvAddressPhone = rootView.findViewById(R.id.tv_address_phone);
            if (tvAddressPhone == null) {
                break missingId;
            }

            missingId = "tvMail";
            TextView tvMail = rootView.findViewById(R.id.tv_mail);
            if (tvMail == null) {
                break missingId;
            }

            missingId = "tvPick";
            TextView tvPick = rootView.findViewById(R.id.tv_pick);
            if (tvPick == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the constructor only assigns, so the
            // RelativeLayout cast is the last step here that can still fail.
            return new ActivitySettlementDetailBinding((RelativeLayout) rootView, llAddressUser,
                    llHeadAddress, binding_llSettlementBottom, payReductionView, payTypeView,
                    recyclerView, statusLayout, title, tvAddress, tvAddressDetail,
                    tvAddressNickName, tvAddressNo, tvAddressPhone, tvMail, tvPick);
        }
        // The message carries the field name rather than the resource name; for example, a missing
        // tv_pick gives "Missing required view with ID: tvPick".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
