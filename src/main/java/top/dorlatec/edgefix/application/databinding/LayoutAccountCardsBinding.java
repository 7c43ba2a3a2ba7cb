/*
 * Binds the layout_account_cards layout, which has a LinearLayout root holding eight LinearLayout
 * rows and three text views. Callers go through inflate or bind; the constructor is private and
 * only bind calls it. bind resolves eleven IDs in declaration order and builds the instance only
 * after every one is found. Otherwise it throws, naming the first absent view. Because the fields
 * are final, the binding always points at the view tree it was created from.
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

public final class LayoutAccountCardsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final LinearLayout llCommodityCart;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llIncome;

    @NonNull
    public final LinearLayout llMe;

    @NonNull
    public final LinearLayout llMyServiceCard;

    @NonNull
    public final LinearLayout llSetup;

    @NonNull
    public final LinearLayout llStyle;

    @NonNull
    public final TextView tvMyServiceCard;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvVersion;

    /**
     * Takes already-resolved views in the same order bind looks them up. Adding a view means
     * extending the field list, this parameter list, bind's lookup chain and the final constructor
     * call together.
     */
    private LayoutAccountCardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBox,
            @NonNull LinearLayout llCommodityCart, @NonNull LinearLayout llGift,
            @NonNull LinearLayout llIncome, @NonNull LinearLayout llMe,
            @NonNull LinearLayout llMyServiceCard, @NonNull LinearLayout llSetup,
            @NonNull LinearLayout llStyle, @NonNull TextView tvMyServiceCard,
            @NonNull TextView tvStyle, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.llBox = llBox;
        this.llCommodityCart = llCommodityCart;
        this.llGift = llGift;
        this.llIncome = llIncome;
        this.llMe = llMe;
        this.llMyServiceCard = llMyServiceCard;
        this.llSetup = llSetup;
        this.llStyle = llStyle;
        this.tvMyServiceCard = tvMyServiceCard;
        this.tvStyle = tvStyle;
        this.tvVersion = tvVersion;
    }

    /**
     * The root is the outermost view of the inflated layout, which is what a caller attaches or
     * returns as its content view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. When attachToParent is true, the separate
        // addView step requires a non-null parent, or a NullPointerException is thrown there
        // rather than in bind.
        View root = inflater.inflate(R.layout.layout_account_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountCardsBinding bind(@NonNull View rootView) {
        String missingId;
        // Every step assigns its field name to missingId before searching, so the error names the
        // exact view that failed. If ll_gift is missing, the message ends in "llGift", and the
        // eight later lookups never run.
        missingId: {
            missingId = "llBox";
            LinearLayout llBox = (LinearLayout) rootView.findViewById(R.id.ll_box);
            if (llBox == null) {
                break missingId;
            }

            missingId = "llCommodityCart";
            LinearLayout llCommodityCart = (LinearLayout) rootView.findViewById(R.id.ll_commodity_cart);
            if (llCommodityCart == null) {
                break missingId;
            }

            missingId = "llGift";
            LinearLayout llGift = (LinearLayout) rootView.findViewById(R.id.ll_gift);
            if (llGift == null) {
                break missingId;
            }

            missingId = "llIncome";
            LinearLayout llIncome = (LinearLayout) rootView.findViewById(R.id.ll_income);
            if (llIncome == null) {
                break missingId;
            }

            missingId = "llMe";
            LinearLayout llMe = (LinearLayout) rootView.findViewById(R.id.ll_me);
            if (llMe == null) {
                break missingId;
            }

            missingId = "llMyServiceCard";
            // The cast fixes the expected class; a view with ID ll_my_service_card that is not a
            // LinearLayout throws ClassCastException instead of being reported as missing.
            LinearLayout llMyServiceCard = (LinearLayout) rootView.findViewById(R.id.ll_my_service_card);
            if (llMyServiceCard == null) {
                break missingId;
            }

            missingId = "llSetup";
            LinearLayout llSetup = (LinearLayout) rootView.findViewById(R.id.ll_setup);
            if (llSetup == null) {
                break missingId;
            }

            missingId = "llStyle";
            LinearLayout llStyle = (LinearLayout) rootView.findViewById(R.id.ll_style);
            if (llStyle == null) {
                break missingId;
            }

            missingId = "tvMyServiceCard";
            TextView tvMyServiceCard = (TextView) rootView.findViewById(R.id.tv_my_service_card);
            if (tvMyServiceCard == null) {
                break missingId;
            }

            missingId = "tvStyle";
            TextView tvStyle = (TextView) rootView.findViewById(R.id.tv_style);
            if (tvStyle == null) {
                break missingId;
            }

            // This is the last required view. Only after it resolves does control leave the
            // labeled block through the return below.
            missingId = "tvVersion";
            TextView tvVersion = (TextView) rootView.findViewById(R.id.tv_version);
            if (tvVersion == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters, because several share
            // the type LinearLayout and a swap would still compile.
            return new LayoutAccountCardsBinding((LinearLayout) rootView, llBox, llCommodityCart,
                    llGift, llIncome, llMe, llMyServiceCard, llSetup, llStyle, tvMyServiceCard,
                    tvStyle, tvVersion);
        }
        // missingId here always holds one of the eleven names assigned in the block, since the
        // only way to reach this line is a break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
