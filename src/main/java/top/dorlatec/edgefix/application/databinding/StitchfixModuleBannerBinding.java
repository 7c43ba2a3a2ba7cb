/*
 * Binds the banner module layout: a LinearLayout root holding an image, a nested LinearLayout and
 * two text views. Callers inflate the layout or pass an existing tree to bind. bind finds the four
 * children in declaration order and builds the holder only when all are present. The holder's
 * fields are final, so the references stay fixed for its lifetime.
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

public final class StitchfixModuleBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Typed as LinearLayout; a view with the ll_banner id but another type fails the implicit cast
     * inside bind.
     */
    @NonNull
    public final LinearLayout llBanner;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final TextView tvTitles;

    private StitchfixModuleBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull LinearLayout llBanner, @NonNull TextView tvIntroduction,
            @NonNull TextView tvTitles) {
        this.rootView = rootView;
        this.image = image;
        this.llBanner = llBanner;
        this.tvIntroduction = tvIntroduction;
        this.tvTitles = tvTitles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixModuleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixModuleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; the view is not attached at this
        // point.
        View root = inflater.inflate(R.layout.stitchfix_module_banner, parent, false);
        if (attachToParent) {
            // Adding happens here only on request, so with attachToParent true a null parent
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixModuleBannerBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // Each lookup sets id and missingId before calling findViewById, so a break leaves
        // missingId naming the view that failed.
        missingId: {
            id = R.id.image;
            missingId = "image";
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_banner;
            missingId = "llBanner";
            // findViewById searches the root and its descendants, so llBanner can sit at any depth
            // under the root.
            LinearLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.tv_introduction;
            missingId = "tvIntroduction";
            TextView tvIntroduction = rootView.findViewById(id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_titles;
            missingId = "tvTitles";
            TextView tvTitles = rootView.findViewById(id);
            if (tvTitles == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new StitchfixModuleBannerBinding((LinearLayout) rootView, image, llBanner,
                    tvIntroduction, tvTitles);
        }
        // For example, a tree lacking tv_introduction stops at the third check and reports
        // "tvIntroduction" without looking up tv_titles.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
