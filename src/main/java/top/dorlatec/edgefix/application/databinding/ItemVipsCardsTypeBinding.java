/*
 * Binds the item_vips_cards_type layout: a LinearLayout root, a nested LinearLayout and four text
 * views. inflate produces the view tree and bind resolves the five children in field order. Any
 * absent child aborts construction with an exception, so a returned instance has every field set.
 * The fields are final and public, so callers read the views directly rather than through getters.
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

public final class ItemVipsCardsTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOriginal;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSellPrice;

    @NonNull
    public final TextView tvTitle;

    private ItemVipsCardsTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOriginal, @NonNull TextView tvDiscount,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvSellPrice,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llOriginal = llOriginal;
        this.tvDiscount = tvDiscount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSellPrice = tvSellPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout that bind was called with. A caller adding the view to a container
     * uses this value.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipsCardsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipsCardsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the manual addView below requires a non-null parent; with
        // false, parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.item_vips_cards_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipsCardsTypeBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is overwritten before every lookup, so its value at a break identifies exactly
        // which view failed. If tv_original_price alone is absent, the message ends in
        // "tvOriginalPrice", while llOriginal and tvDiscount have already resolved.
        missingId: {
            missingId = "llOriginal";
            LinearLayout llOriginal = (LinearLayout) rootView.findViewById(R.id.ll_original);
            if (llOriginal == null) {
                break missingId;
            }

            missingId = "tvDiscount";
            TextView tvDiscount = (TextView) rootView.findViewById(R.id.tv_discount);
            if (tvDiscount == null) {
                break missingId;
            }

            missingId = "tvOriginalPrice";
            TextView tvOriginalPrice = (TextView) rootView.findViewById(R.id.tv_original_price);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            missingId = "tvSellPrice";
            TextView tvSellPrice = (TextView) rootView.findViewById(R.id.tv_sell_price);
            if (tvSellPrice == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // tv_title is searched only within this root's subtree. Another layout using the same
            // ID does not affect this lookup.
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root's cast to LinearLayout is the
            // last check that can fail.
            return new ItemVipsCardsTypeBinding((LinearLayout) rootView, llOriginal, tvDiscount,
                    tvOriginalPrice, tvSellPrice, tvTitle);
        }
        // The labeled block ends just above this line, so falling out of it means some break
        // fired; a successful bind returns before reaching here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
