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
 * A view binding class for the view {@code R.layout.common_dialog_share}. The underlying root view
 * is of type {@code android.widget.LinearLayout}.
 */
public final class CommonDialogShareBinding implements ViewBinding {
    /**
     * The view this {@code CommonDialogShareBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView cancel;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView shareCircle;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView shareMess;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView shareWx;

    /**
     * Private so that only bind constructs it, and every field is non-null.
     */
    private CommonDialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView shareCircle, @NonNull TextView shareMess,
            @NonNull TextView shareWx) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.shareCircle = shareCircle;
        this.shareMess = shareMess;
        this.shareWx = shareWx;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonDialogShareBinding} inhabits.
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
    public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and takes no layout params from a
        // parent.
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
    public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflated root, not parent, is handed to bind.
        // Attaching is done below if requested.
        View root = inflater.inflate(R.layout.common_dialog_share, parent, false);
        if (attachToParent) {
            // Reached with a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_dialog_share} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonDialogShareBinding bind(@NonNull View rootView) {
        // Holds the field name for the exception message. The first missing view throws, and the
        // remaining ones are not looked up.
        String missingId;
        // cancel
        TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
        if (cancel == null) {
            missingId = "cancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // share_circle
        TextView shareCircle = (TextView) rootView.findViewById(R.id.share_circle);
        if (shareCircle == null) {
            missingId = "shareCircle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // share_mess
        TextView shareMess = (TextView) rootView.findViewById(R.id.share_mess);
        if (shareMess == null) {
            missingId = "shareMess";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // share_wx
        TextView shareWx = (TextView) rootView.findViewById(R.id.share_wx);
        if (shareWx == null) {
            missingId = "shareWx";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView has to be a LinearLayout, or this cast throws ClassCastException after all
        // lookups succeed.
        return new CommonDialogShareBinding((LinearLayout) rootView, cancel, shareCircle, shareMess,
                shareWx);
    }
}
