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
 * A view binding class for the view {@code R.layout.common_dialog}. The underlying root view is of
 * type {@code android.widget.LinearLayout}.
 */
public final class CommonDialogBinding implements ViewBinding {
    /**
     * The view this {@code CommonDialogBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView message;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView negative;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView okBtn;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView postive;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final LinearLayout postiveNegative;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView title;

    /**
     * Private so that instances only come from bind, once all six views have been found.
     */
    private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull TextView negative, @NonNull TextView okBtn, @NonNull TextView postive,
            @NonNull LinearLayout postiveNegative, @NonNull TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.negative = negative;
        this.okBtn = okBtn;
        this.postive = postive;
        this.postiveNegative = postiveNegative;
        this.title = title;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonDialogBinding} inhabits.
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
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not generated from a parent and the view
        // stays detached.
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
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself. Passing parent still
        // lets it build matching layout params.
        View root = inflater.inflate(R.layout.common_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the {@code R.layout.common_dialog} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Lookups run in the order below and stop at the first missing view. The message uses the
        // field name, for example okBtn rather than ok_btn.
        String missingId;
        // message
        TextView message = (TextView) rootView.findViewById(R.id.message);
        if (message == null) {
            missingId = "message";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // negative
        TextView negative = (TextView) rootView.findViewById(R.id.negative);
        if (negative == null) {
            missingId = "negative";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ok_btn
        TextView okBtn = (TextView) rootView.findViewById(R.id.ok_btn);
        if (okBtn == null) {
            missingId = "okBtn";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // postive
        TextView postive = (TextView) rootView.findViewById(R.id.postive);
        if (postive == null) {
            missingId = "postive";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // postive_negative
        LinearLayout postiveNegative = (LinearLayout) rootView.findViewById(R.id.postive_negative);
        if (postiveNegative == null) {
            missingId = "postiveNegative";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // title
        TextView title = (TextView) rootView.findViewById(R.id.title);
        if (title == null) {
            missingId = "title";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a LinearLayout, even when every child view
        // was found.
        return new CommonDialogBinding((LinearLayout) rootView, message, negative, okBtn, postive,
                postiveNegative, title);
    }
}
