/*
 * Binds the stitchfix_activity_revenue layout, whose three required children are a ViewPager, a
 * QMUITabSegment and the title bar, all under a LinearLayout root. inflate creates the hierarchy
 * and delegates to bind. bind resolves the three IDs in order and either returns an instance
 * holding them or throws NullPointerException naming the first missing field.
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
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityRevenueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager contentViewPager;

    @NonNull
    public final QMUITabSegment tabSegment;

    @NonNull
    public final TitleBarView title;

    /**
     * Private; only bind constructs instances, and only after all three lookups succeed.
     */
    private StitchfixActivityRevenueBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager contentViewPager, @NonNull QMUITabSegment tabSegment,
            @NonNull TitleBarView title) {
        this.rootView = rootView;
        this.contentViewPager = contentViewPager;
        this.tabSegment = tabSegment;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixActivityRevenueBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: root layout_ attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the new layout; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.stitchfix_activity_revenue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixActivityRevenueBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the field name of the first missing view.
        int id;
        String missingName;
        // With only content_view_pager absent, the first check breaks out at once and the message
        // ends with contentViewPager; the other two IDs are never searched.
        missingId: {
            id = R.id.content_view_pager;
            ViewPager contentViewPager = rootView.findViewById(id);
            if (contentViewPager == null) {
                missingName = "contentViewPager";
                break missingId;
            }

            // This ID is spelled tabSegment in camel case, unlike the underscored IDs beside it,
            // so the layout must declare exactly that name.
            id = R.id.tabSegment;
            QMUITabSegment tabSegment = rootView.findViewById(id);
            if (tabSegment == null) {
                missingName = "tabSegment";
                break missingId;
            }

            id = R.id.title;
            TitleBarView title = rootView.findViewById(id);
            if (title == null) {
                missingName = "title";
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new StitchfixActivityRevenueBinding((LinearLayout) rootView, contentViewPager, tabSegment,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
