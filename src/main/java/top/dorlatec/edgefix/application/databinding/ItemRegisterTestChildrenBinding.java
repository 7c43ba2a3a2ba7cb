/*
 * Gives typed access to the views of the item_register_test_children layout, so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID and throws at the first one that is absent; otherwise it wraps the
 * root and the three children in a new instance whose fields never change afterwards.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRegisterTestChildrenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final RelativeLayout rlBoxSelect;

    private ItemRegisterTestChildrenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivSelected, @NonNull RelativeLayout rlBoxSelect) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivSelected = ivSelected;
        this.rlBoxSelect = rlBoxSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegisterTestChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegisterTestChildrenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout parameters without adding the view to
        // it. The add happens below only on request, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_register_test_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegisterTestChildrenBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId before it runs, so a break leaves missingId holding the field
        // name of the absent view. For example, if iv exists but iv_selected does not, the
        // exception text ends in "ivSelected".
        missingId: {
            missingId = "iv";
            ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
            if (iv == null) {
                break missingId;
            }

            missingId = "ivSelected";
            ImageView ivSelected = (ImageView) rootView.findViewById(R.id.iv_selected);
            if (ivSelected == null) {
                break missingId;
            }

            missingId = "rlBoxSelect";
            RelativeLayout rlBoxSelect = (RelativeLayout) rootView.findViewById(R.id.rl_box_select);
            if (rlBoxSelect == null) {
                break missingId;
            }

            // This cast requires the root itself to be a RelativeLayout; any other type throws
            // ClassCastException.
            return new ItemRegisterTestChildrenBinding((RelativeLayout) rootView, iv, ivSelected,
                    rlBoxSelect);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
