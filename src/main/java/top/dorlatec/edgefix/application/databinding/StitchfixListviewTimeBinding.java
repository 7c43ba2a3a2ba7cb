/*
 * Wraps the time list layout, a LinearLayout root holding one ADGridView. Both inflate overloads
 * end in bind, which throws when the grid cannot be found under the root.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ADGridView;

public final class StitchfixListviewTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ADGridView gv;

    private StitchfixListviewTimeBinding(@NonNull LinearLayout rootView,
            @NonNull ADGridView gv) {
        this.rootView = rootView;
        this.gv = gv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixListviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixListviewTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag stops the inflater from attaching the view, but a non-null parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.stitchfix_listview_time, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixListviewTimeBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The labeled block lets a failed lookup skip to the throw with missingId already set;
        // only one view is checked, so the message always ends in "gv".
        missingId: {
            id = R.id.gv;
            missingId = "gv";
            ADGridView gv = rootView.findViewById(id);
            if (gv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout causes a ClassCastException here.
            return new StitchfixListviewTimeBinding((LinearLayout) rootView, gv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
