/*
 * Binds the multi image item layout, a LinearLayout root holding three image views. The inflate
 * overloads build the view tree and hand it to bind. bind checks iv_add, iv_close and iv_muli in
 * that order and builds the holder only when all three exist.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixMuliImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMuli;

    /**
     * Only bind calls this, after all three lookups have succeeded.
     */
    private StitchfixMuliImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivClose, @NonNull ImageView ivMuli) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivMuli = ivMuli;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixMuliImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixMuliImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attaching is left to the flag
        // below.
        View root = inflater.inflate(R.layout.stitchfix_muli_image, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent ends in a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixMuliImageBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // The labeled block holds the lookups; any break goes straight to the throw below.
        missingId: {
            id = R.id.iv_add;
            missingId = "ivAdd";
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_close;
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_muli;
            missingId = "ivMuli";
            ImageView ivMuli = rootView.findViewById(id);
            if (ivMuli == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new StitchfixMuliImageBinding((LinearLayout) rootView, ivAdd, ivClose, ivMuli);
        }
        // With iv_close absent, for instance, the message ends in "ivClose" and iv_muli is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
