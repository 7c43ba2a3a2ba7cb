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
import top.dorlatec.edgefix.common.widget.DatePickView.DatePicker;

/**
 * A view binding class for the view {@code R.layout.common_dialog_date_choose}. The underlying root
 * view is of type {@code android.widget.LinearLayout}.
 */
public final class CommonDialogDateChooseBinding implements ViewBinding {
    /**
     * The view this {@code CommonDialogDateChooseBinding} inhabits.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final DatePicker datePicker;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * A utility for binding each view to its android ID.
     */
    @NonNull
    public final TextView tvSave;

    /**
     * Private so that bind is the only way to get an instance, with all views non-null.
     */
    private CommonDialogDateChooseBinding(@NonNull LinearLayout rootView,
            @NonNull DatePicker datePicker, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    /**
     * {@inheritDoc}
     * <p>Unless otherwise indicated, this method is not safe to call from a background thread.
     *
     * @return The view this {@code CommonDialogDateChooseBinding} inhabits.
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
    public static CommonDialogDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached and gets no parent-derived layout params.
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
    public static CommonDialogDateChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned for bind. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.common_dialog_date_choose, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The method generates the necessary logic to bind the
     * {@code R.layout.common_dialog_date_choose} layout to
     * the supplied Android views.
     * <p>
     * This method provides the ability to use a layout inflater other than
     * {@link #inflate(LayoutInflater)}.
     *
     * @param rootView the root view for the subviews.
     * @throws NullPointerException if {@code rootView} is {@code null}.
     */
    @NonNull
    public static CommonDialogDateChooseBinding bind(@NonNull View rootView) {
        // The first view not found throws, and its field name goes into the message. Later views
        // are not looked up.
        String missingId;
        // datePicker
        DatePicker datePicker = (DatePicker) rootView.findViewById(R.id.datePicker);
        if (datePicker == null) {
            missingId = "datePicker";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_cancel
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        if (tvCancel == null) {
            missingId = "tvCancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_save
        TextView tvSave = (TextView) rootView.findViewById(R.id.tv_save);
        if (tvSave == null) {
            missingId = "tvSave";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new CommonDialogDateChooseBinding((LinearLayout) rootView, datePicker, tvCancel,
                tvSave);
    }
}
