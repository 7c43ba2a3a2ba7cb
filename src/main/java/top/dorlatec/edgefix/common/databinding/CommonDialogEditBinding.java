package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * A view binding class for the view {@code R.layout.common_dialog_edit}. The underlying root view
 * is of type {@code android.widget.LinearLayout}.
 */
public final class CommonDialogEditBinding implements ViewBinding {
    /**
     * The view this {@code CommonDialogEditBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final EditText etContent;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final CustomThicknessTextView tvTitle;

    /**
     * Private so that instances only come from bind, after every view has been checked for null.
     */
    private CommonDialogEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
            @NonNull CustomThicknessTextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonDialogEditBinding} inhabits.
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
    public static CommonDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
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
    public static CommonDialogEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root. Attaching, when
        // requested, happens on the next line.
        View root = inflater.inflate(R.layout.common_dialog_edit, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_dialog_edit} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonDialogEditBinding bind(@NonNull View rootView) {
        // Checks run in the order below and stop at the first missing view. The message carries
        // the field name, not the resource ID.
        String missingId;
        // et_content
        EditText etContent = (EditText) rootView.findViewById(R.id.et_content);
        if (etContent == null) {
            missingId = "etContent";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_cancel
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        if (tvCancel == null) {
            missingId = "tvCancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_submit
        TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
        if (tvSubmit == null) {
            missingId = "tvSubmit";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_title
        CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            missingId = "tvTitle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a LinearLayout, even with all four views
        // found.
        return new CommonDialogEditBinding((LinearLayout) rootView, etContent, tvCancel, tvSubmit,
                tvTitle);
    }
}
