/*
 * Binds the views of the my-order activity layout to typed fields. The inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up the tab strip, title
 * bar and view pager by ID, and creates the binding only when all three exist. Callers inflate or
 * bind once and then read the final fields, with getRoot returning the tree's root.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.tablayout.SlidingTabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
            @NonNull TitleBarView title, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters that suit it. The addView
        // call below does the attaching, so with attachToParent true the parent must not be null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                missingId = "tabLayout";
                break missingId;
            }
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missingId;
            }
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingId;
            }
            // The root itself must be a LinearLayout; otherwise this cast throws
            // ClassCastException.
            return new ActivityMyOrderBinding((LinearLayout) rootView, tabLayout, title, viewPager);
        }
        // For example, a tree that lacks both title and view_pager gives the message "Missing
        // required view with ID: title", because the lookups run in field order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
