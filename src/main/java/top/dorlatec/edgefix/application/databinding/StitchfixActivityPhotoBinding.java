/*
 * Binds the five required child views of the stitchfix_activity_photo layout, and its LinearLayout
 * top view, to final fields. The inflate overloads create the hierarchy and pass it to bind. bind
 * looks each view up by ID and builds the instance only when all five exist; otherwise it throws,
 * naming the first one missing. bind may also be called on an already inflated hierarchy, provided
 * its top view is a LinearLayout.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * A LinearLayout inside the root, found by R.id.ll_photo; it is a separate view from rootView,
     * which is never looked up by ID.
     */
    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvAddPhoto;

    @NonNull
    public final TextView tvSize;

    /**
     * Private, so the only route to an instance is bind after every lookup has succeeded.
     */
    private StitchfixActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
            @NonNull LinearLayout llPhoto, @NonNull TitleBarView title, @NonNull TextView tvAddPhoto,
            @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.llPhoto = llPhoto;
        this.title = title;
        this.tvAddPhoto = tvAddPhoto;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: root-level layout_ attributes are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new layout, not parent; attaching
        // happens below, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.stitchfix_activity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Trace with tv_add_photo absent: ivPhoto, llPhoto and title resolve, then the fourth lookup
     * returns null, missingName becomes tvAddPhoto, and tv_size is never searched.
     */
    @NonNull
    public static StitchfixActivityPhotoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the field name of the first missing view.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                missingName = "ivPhoto";
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                missingName = "llPhoto";
                break missingId;
            }

            id = R.id.title;
            TitleBarView title = rootView.findViewById(id);
            if (title == null) {
                missingName = "title";
                break missingId;
            }

            id = R.id.tv_add_photo;
            TextView tvAddPhoto = rootView.findViewById(id);
            if (tvAddPhoto == null) {
                missingName = "tvAddPhoto";
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                missingName = "tvSize";
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException for any other root type.
            return new StitchfixActivityPhotoBinding((LinearLayout) rootView, ivPhoto, llPhoto, title,
                    tvAddPhoto, tvSize);
        }
        // The text names the field, for example "Missing required view with ID: tvSize".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
