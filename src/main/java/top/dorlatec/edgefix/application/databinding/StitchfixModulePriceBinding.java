/*
 * Binds the price module layout: a LinearLayout root containing an inner LinearLayout, an image
 * and a price text. Callers obtain it through inflate, which builds the tree, or through bind for
 * a tree that already exists. bind resolves the three children in order and fails with a
 * NullPointerException naming the first one absent.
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

import top.dorlatec.edgefix.application.R;

public final class StitchfixModulePriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final ImageView priceImage;

    /**
     * Looked up through R.id.tv_price_, so the id and the field name differ.
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * Private; bind builds instances only after every lookup has succeeded.
     */
    private StitchfixModulePriceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPrice, @NonNull ImageView priceImage,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llPrice = llPrice;
        this.priceImage = priceImage;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixModulePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixModulePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent set layout params while leaving the attach
        // decision to attachToParent.
        View root = inflater.inflate(R.layout.stitchfix_module_price, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixModulePriceBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.ll_price;
            missingId = "llPrice";
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.price_image;
            missingId = "priceImage";
            ImageView priceImage = rootView.findViewById(id);
            if (priceImage == null) {
                break missingId;
            }

            // The exception names the field, not the id: a missing tv_price_ view is reported as
            // "tvPrice".
            id = R.id.tv_price_;
            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new StitchfixModulePriceBinding((LinearLayout) rootView, llPrice, priceImage,
                    tvPrice);
        }
        // Only the first missing view is named; later lookups are skipped once a break occurs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
