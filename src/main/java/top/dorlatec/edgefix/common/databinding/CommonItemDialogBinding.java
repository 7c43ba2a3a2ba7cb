package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

/**
 * A view binding class for the view {@code R.layout.common_item_dialog}. The underlying root view
 * is of type {@code android.widget.LinearLayout}.
 */
public final class CommonItemDialogBinding implements ViewBinding {
    /**
     * The view this {@code CommonItemDialogBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances only come from bind, once all three views have been found.
     */
    private CommonItemDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonItemDialogBinding} inhabits.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the associated layout and binds its views to a new binding instance.
     */
    @NonNull
    public static CommonItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left detached and receives no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the associated layout with the given parent, optionally attaches it and binds its
     * views to a new binding instance.
     *
     * @param attachToParent whether the inflated hierarchy should be attached to the parent; if
     * true, the parent must not be null.
     */
    @NonNull
    public static CommonItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned and passed to bind. Attaching is
        // handled separately below.
        View root = inflater.inflate(R.layout.common_item_dialog, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_item_dialog} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonItemDialogBinding bind(@NonNull View rootView) {
        // The first missing view throws with its field name, and later views are not checked.
        String missingId;
        // tv_content
        TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        if (tvContent == null) {
            missingId = "tvContent";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_submit
        TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
        if (tvSubmit == null) {
            missingId = "tvSubmit";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_title
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            missingId = "tvTitle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new CommonItemDialogBinding((LinearLayout) rootView, tvContent, tvSubmit, tvTitle);
    }
}
