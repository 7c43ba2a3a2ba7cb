/*
 * Gives typed access to an inflated yes/no item: a LinearLayout root holding a title text and two
 * answer texts. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * three children in a fixed order and throws at the first one it cannot find, so a returned
 * instance never holds a null view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixItemYesnoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titles;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    /**
     * Private so that an instance exists only after bind has found every child.
     */
    private StitchfixItemYesnoBinding(@NonNull LinearLayout rootView, @NonNull TextView titles,
            @NonNull TextView tvNo, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.titles = titles;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixItemYesnoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixItemYesnoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater give the root the parent's
        // layout params without adding it; adding is done below only on request.
        View root = inflater.inflate(R.layout.stitchfix_item_yesno, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixItemYesnoBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.titles;
            missingId = "titles";
            TextView titles = rootView.findViewById(id);
            if (titles == null) {
                break missingId;
            }

            id = R.id.tv_no;
            missingId = "tvNo";
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            missingId = "tvYes";
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a LinearLayout.
            return new StitchfixItemYesnoBinding((LinearLayout) rootView, titles, tvNo, tvYes);
        }
        // Reached only through a break; with tv_no absent, for example, the message ends in "tvNo"
        // even if tv_yes is absent as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
