/*
 * Holds typed references to the checkbox and arrow image of the list title layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind. bind checks the checkbox first and
 * then the arrow, so a returned instance never carries a null child.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixListviewTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbTitle;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Only bind calls this, once both lookups have returned views.
     */
    private StitchfixListviewTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbTitle, @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.cbTitle = cbTitle;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixListviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixListviewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a given parent decide the root's layout
        // params; attaching is left to the next step.
        View root = inflater.inflate(R.layout.stitchfix_listview_title, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if the caller asks to attach but passes no parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixListviewTitleBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // On a missing child the break jumps past the return, and missingId then names that
        // child's field.
        missingId: {
            id = R.id.cb_title;
            missingId = "cbTitle";
            CheckBox cbTitle = rootView.findViewById(id);
            if (cbTitle == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            missingId = "ivArrow";
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a RelativeLayout.
            return new StitchfixListviewTitleBinding((RelativeLayout) rootView, cbTitle, ivArrow);
        }
        // If both children are absent, only "cbTitle" is reported, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
