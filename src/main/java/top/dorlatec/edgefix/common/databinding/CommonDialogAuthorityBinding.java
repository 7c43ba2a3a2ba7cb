package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;

/**
 * A view binding class for the view {@code R.layout.common_dialog_authority}. The underlying root
 * view is of type {@code android.widget.LinearLayout}.
 */
public final class CommonDialogAuthorityBinding implements ViewBinding {
    /**
     * The view this {@code CommonDialogAuthorityBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final ScrollView mon;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvAgree;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvRefuse;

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
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private so that instances only come from bind, after every view has been found.
     */
    private CommonDialogAuthorityBinding(@NonNull LinearLayout rootView, @NonNull ScrollView mon,
            @NonNull TextView tvAgree, @NonNull TextView tvRefuse,
            @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.mon = mon;
        this.tvAgree = tvAgree;
        this.tvRefuse = tvRefuse;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateTitle = tvUpdateTitle;
        this.viewLine = viewLine;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonDialogAuthorityBinding} inhabits.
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
    public static CommonDialogAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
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
    public static CommonDialogAuthorityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params.
        // Attaching happens below, which lets bind receive the inflated root rather than the
        // parent.
        View root = inflater.inflate(R.layout.common_dialog_authority, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_dialog_authority} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonDialogAuthorityBinding bind(@NonNull View rootView) {
        // Views are looked up in the order below, and the first missing one throws. The message
        // names the binding field, such as tvAgree, not the resource ID.
        String missingId;
        // mon
        ScrollView mon = (ScrollView) rootView.findViewById(R.id.mon);
        if (mon == null) {
            missingId = "mon";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_agree
        TextView tvAgree = (TextView) rootView.findViewById(R.id.tv_agree);
        if (tvAgree == null) {
            missingId = "tvAgree";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_refuse
        TextView tvRefuse = (TextView) rootView.findViewById(R.id.tv_refuse);
        if (tvRefuse == null) {
            missingId = "tvRefuse";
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
        // view_line
        View viewLine = rootView.findViewById(R.id.view_line);
        if (viewLine == null) {
            missingId = "viewLine";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
        // child view was found.
        return new CommonDialogAuthorityBinding((LinearLayout) rootView, mon, tvAgree, tvRefuse,
                tvUpdateContent, tvUpdateTitle, viewLine);
    }
}
