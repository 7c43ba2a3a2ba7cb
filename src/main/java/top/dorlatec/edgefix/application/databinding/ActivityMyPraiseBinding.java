/*
 * Binds the my-praise activity layout to typed fields: a list, a status layout, a pull-to-refresh
 * container and a title bar. Either inflate path creates the tree from the layout resource and
 * passes its root to bind. bind finds each child by ID under that root and builds the binding only
 * once all four are found; otherwise it throws. The fields are final and set once in the private
 * constructor, so a binding always holds non-null views from a single tree.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityMyPraiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TitleBarView title;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private ActivityMyPraiseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
            @NonNull TitleBarView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_praise, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPraiseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its name.
        String missingId;
        missingId: {
            // findViewById searches rootView and all of its descendants, so these views may sit at
            // any depth in the layout.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }
            StatusLayout statusLayout = rootView.findViewById(R.id.status_layout);
            if (statusLayout == null) {
                missingId = "statusLayout";
                break missingId;
            }
            SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                missingId = "swipeRefreshLayout";
                break missingId;
            }
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException, even when
            // all four children exist.
            return new ActivityMyPraiseBinding((LinearLayout) rootView, recyclerView, statusLayout, swipeRefreshLayout,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
