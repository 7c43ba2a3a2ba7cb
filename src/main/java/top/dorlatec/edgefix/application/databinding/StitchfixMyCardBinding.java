/*
 * Binds the card layout: a LinearLayout root holding a ViewPager, an inner LinearLayout and a
 * QMUITabSegment from the QMUI library. Both inflate overloads pass the new tree to bind. bind
 * finds the three children in order and throws at the first one absent, so every field of a
 * returned holder is non-null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;

import top.dorlatec.edgefix.application.R;

public final class StitchfixMyCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager contentViewPager;

    @NonNull
    public final LinearLayout llMyCard;

    /**
     * Looked up through the camel-case id R.id.tabSegment, unlike the underscore ids of the other
     * two children.
     */
    @NonNull
    public final QMUITabSegment tabSegment;

    /**
     * Private so that construction goes through bind and its checks.
     */
    private StitchfixMyCardBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager contentViewPager, @NonNull LinearLayout llMyCard,
            @NonNull QMUITabSegment tabSegment) {
        this.rootView = rootView;
        this.contentViewPager = contentViewPager;
        this.llMyCard = llMyCard;
        this.tabSegment = tabSegment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixMyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixMyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here, so the parent only shapes layout params until the optional
        // addView below.
        View root = inflater.inflate(R.layout.stitchfix_my_card, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachment is requested with no parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixMyCardBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // Each step records the id and field name before its lookup, so the throw below always
        // names the view that failed.
        missingId: {
            id = R.id.content_view_pager;
            missingId = "contentViewPager";
            ViewPager contentViewPager = rootView.findViewById(id);
            if (contentViewPager == null) {
                break missingId;
            }

            id = R.id.ll_my_card;
            missingId = "llMyCard";
            LinearLayout llMyCard = rootView.findViewById(id);
            if (llMyCard == null) {
                break missingId;
            }

            id = R.id.tabSegment;
            missingId = "tabSegment";
            QMUITabSegment tabSegment = rootView.findViewById(id);
            if (tabSegment == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new StitchfixMyCardBinding((LinearLayout) rootView, contentViewPager, llMyCard,
                    tabSegment);
        }
        // If content_view_pager is absent, the message ends in "contentViewPager" and the
        // remaining two lookups are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
