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
 * A view binding class for the view {@code R.layout.common_dialog_update}. The underlying root view
 * is of type {@code android.widget.LinearLayout}.
 */
public final class CommonDialogUpdateBinding implements ViewBinding {
    /**
     * The view this {@code CommonDialogUpdateBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView btnUpdateCancel;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView btnUpdateSure;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvUpdateContent;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvUpdateTitle;

    /**
     * Private so that only bind creates instances, with every view already confirmed non-null.
     */
    private CommonDialogUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnUpdateCancel, @NonNull TextView btnUpdateSure,
            @NonNull TextView tvTitle, @NonNull TextView tvUpdateContent,
            @NonNull TextView tvUpdateTitle) {
        this.rootView = rootView;
        this.btnUpdateCancel = btnUpdateCancel;
        this.btnUpdateSure = btnUpdateSure;
        this.tvTitle = tvTitle;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateTitle = tvUpdateTitle;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonDialogUpdateBinding} inhabits.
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
    public static CommonDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and gets no layout params derived from
        // a parent.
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
    public static CommonDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root, which bind needs. Parent, if
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.common_dialog_update, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_dialog_update} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonDialogUpdateBinding bind(@NonNull View rootView) {
        // Lookups go in the order below and stop at the first missing view. The message names the
        // binding field, such as btnUpdateSure, rather than the resource ID.
        String missingId;
        // btn_update_cancel
        TextView btnUpdateCancel = (TextView) rootView.findViewById(R.id.btn_update_cancel);
        if (btnUpdateCancel == null) {
            missingId = "btnUpdateCancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // btn_update_sure
        TextView btnUpdateSure = (TextView) rootView.findViewById(R.id.btn_update_sure);
        if (btnUpdateSure == null) {
            missingId = "btnUpdateSure";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_title
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            missingId = "tvTitle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_update_content
        TextView tvUpdateContent = (TextView) rootView.findViewById(R.id.tv_update_content);
        if (tvUpdateContent == null) {
            missingId = "tvUpdateContent";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_update_title
        TextView tvUpdateTitle = (TextView) rootView.findViewById(R.id.tv_update_title);
        if (tvUpdateTitle == null) {
            missingId = "tvUpdateTitle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException when rootView is not a LinearLayout, even though all five
        // child views were found.
        return new CommonDialogUpdateBinding((LinearLayout) rootView, btnUpdateCancel,
                btnUpdateSure, tvTitle, tvUpdateContent, tvUpdateTitle);
    }
}
