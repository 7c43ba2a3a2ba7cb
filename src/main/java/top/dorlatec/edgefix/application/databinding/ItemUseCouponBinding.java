/*
 * Binds the item_use_coupon layout, which contains a RelativeLayout background, six text views and
 * two check boxes under a RelativeLayout root. Control runs from inflate through bind to the
 * private constructor. bind resolves nine IDs in a fixed order and aborts with an exception naming
 * the first missing one. Instances hold final references only, so they can be kept with a view
 * holder and reused for as long as the view tree lives.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemUseCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout couponBg;

    @NonNull
    public final TextView tvCouponBg;

    /**
     * Despite its prefix, this field and tvCouponEmploy are typed CheckBox, so the layout must
     * declare check boxes for both IDs or bind fails its cast.
     */
    @NonNull
    public final CheckBox tvCouponDetail;

    @NonNull
    public final CheckBox tvCouponEmploy;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponRegulation;

    @NonNull
    public final TextView tvCouponRule;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvTime;

    private ItemUseCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout couponBg, @NonNull TextView tvCouponBg,
            @NonNull CheckBox tvCouponDetail, @NonNull CheckBox tvCouponEmploy,
            @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponRegulation,
            @NonNull TextView tvCouponRule, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.couponBg = couponBg;
        this.tvCouponBg = tvCouponBg;
        this.tvCouponDetail = tvCouponDetail;
        this.tvCouponEmploy = tvCouponEmploy;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponRegulation = tvCouponRegulation;
        this.tvCouponRule = tvCouponRule;
        this.tvCouponTitle = tvCouponTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the attach step below runs only when attachToParent
        // is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_use_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUseCouponBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups happen in field order, and each one first records its own name in missingId. If
        // coupon_bg is present but tv_coupon_bg is missing, the exception reads "Missing required
        // view with ID: tvCouponBg", and the later seven lookups are skipped.
        missingId: {
            missingId = "couponBg";
            RelativeLayout couponBg = (RelativeLayout) rootView.findViewById(R.id.coupon_bg);
            if (couponBg == null) {
                break missingId;
            }

            missingId = "tvCouponBg";
            TextView tvCouponBg = (TextView) rootView.findViewById(R.id.tv_coupon_bg);
            if (tvCouponBg == null) {
                break missingId;
            }

            missingId = "tvCouponDetail";
            // findViewById returns a plain View, and the cast to CheckBox throws
            // ClassCastException if the view under tv_coupon_detail is of another class.
            CheckBox tvCouponDetail = (CheckBox) rootView.findViewById(R.id.tv_coupon_detail);
            if (tvCouponDetail == null) {
                break missingId;
            }

            missingId = "tvCouponEmploy";
            CheckBox tvCouponEmploy = (CheckBox) rootView.findViewById(R.id.tv_coupon_employ);
            if (tvCouponEmploy == null) {
                break missingId;
            }

            missingId = "tvCouponMoney";
            TextView tvCouponMoney = (TextView) rootView.findViewById(R.id.tv_coupon_money);
            if (tvCouponMoney == null) {
                break missingId;
            }

            missingId = "tvCouponRegulation";
            TextView tvCouponRegulation = (TextView) rootView.findViewById(R.id.tv_coupon_regulation);
            if (tvCouponRegulation == null) {
                break missingId;
            }

            missingId = "tvCouponRule";
            TextView tvCouponRule = (TextView) rootView.findViewById(R.id.tv_coupon_rule);
            if (tvCouponRule == null) {
                break missingId;
            }

            missingId = "tvCouponTitle";
            TextView tvCouponTitle = (TextView) rootView.findViewById(R.id.tv_coupon_title);
            if (tvCouponTitle == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // Only after all nine checks pass is the root cast and the instance built, so a
            // partially bound object never escapes.
            return new ItemUseCouponBinding((RelativeLayout) rootView, couponBg, tvCouponBg,
                    tvCouponDetail, tvCouponEmploy, tvCouponMoney, tvCouponRegulation, tvCouponRule,
                    tvCouponTitle, tvTime);
        }
        // The message carries the binding field name, not the resource name; for example,
        // "tvCouponMoney" corresponds to tv_coupon_money.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
