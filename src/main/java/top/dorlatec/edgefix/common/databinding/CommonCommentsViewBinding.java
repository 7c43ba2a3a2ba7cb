package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

/**
 * A view binding class for the view {@code R.layout.common_comments_view}. The underlying root view is of type
 * {@code android.view.View}.
 */
public final class CommonCommentsViewBinding implements ViewBinding {
    /**
     * The view this {@code CommonCommentsViewBinding} inhabits.
     */
    @NonNull
    private final View rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final EditText etComments;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvCount;

    /**
     * Private so that instances only come from bind, which has already checked every view for
     * null.
     */
    private CommonCommentsViewBinding(@NonNull View rootView, @NonNull EditText etComments,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etComments = etComments;
        this.tvCount = tvCount;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonCommentsViewBinding} inhabits.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_comments_view} layout to
     * the Android views it provides.
     * <p>
     * This can be used to inflate and inject its subviews in a single step.
     *
     * @param inflater the layout inflater to be used.
     * @param parent the parent to use when inflating the subviews.
     * @throws NullPointerException if {@code parent} is {@code null}.
     */
    @NonNull
    public static CommonCommentsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked up front because the layout goes straight into parent and parent becomes the
        // binding's root. There is no detached variant.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so each call adds another copy of the
        // layout's views to it.
        inflater.inflate(R.layout.common_comments_view, parent);
        // Binds against parent, not the inflated view. findViewById searches parent's whole tree,
        // so if parent already holds a view with one of these IDs, the first match in that tree is
        // bound.
        return bind(parent);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_comments_view} layout to
     * the supplied Android views.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonCommentsViewBinding bind(@NonNull View rootView) {
        // Used only for the exception message. The first missing view stops binding, and views
        // checked after it are never looked up.
        String missingId;
        // et_comments
        EditText etComments = (EditText) rootView.findViewById(R.id.et_comments);
        if (etComments == null) {
            missingId = "etComments";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_count
        TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
        if (tvCount == null) {
            missingId = "tvCount";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CommonCommentsViewBinding(rootView, etComments, tvCount);
    }
}
