/*
 * Wraps the stitchfix_activity_return layout: three EditTexts, three TextViews and the title bar,
 * each held in a final field under a LinearLayout root. inflate builds the view tree and hands it
 * to bind. bind resolves all seven views by ID in name order and returns a populated instance, or
 * throws NullPointerException naming the first missing field. The object keeps no state beyond
 * these references.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityReturnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView despite its prefix; the view under bt_add must be a TextView or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView btAdd;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    /**
     * Private constructor; instances come only from bind, once every argument is known to be
     * non-null.
     */
    private StitchfixActivityReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd,
            @NonNull EditText etDetail, @NonNull EditText etName, @NonNull EditText etPhone,
            @NonNull TitleBarView title, @NonNull TextView tvDetail, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btAdd = btAdd;
        this.etDetail = etDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.title = title;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
    }

    /**
     * Returns the LinearLayout that bind received, unchanged.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixActivityReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so root layout_ attributes are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the new layout rather than parent because attachToRoot is false; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.stitchfix_activity_return, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is assigned to a local of the field's own type, which casts it
     * there. So a view under et_name that is not an EditText throws ClassCastException before the
     * null check is reached.
     */
    @NonNull
    public static StitchfixActivityReturnBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the field name of the first missing view.
        int id;
        String missingName;
        missingId: {
            id = R.id.bt_add;
            TextView btAdd = rootView.findViewById(id);
            if (btAdd == null) {
                missingName = "btAdd";
                break missingId;
            }

            id = R.id.et_detail;
            EditText etDetail = rootView.findViewById(id);
            if (etDetail == null) {
                missingName = "etDetail";
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                missingName = "etName";
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                missingName = "etPhone";
                break missingId;
            }

            id = R.id.title;
            TitleBarView title = rootView.findViewById(id);
            if (title == null) {
                missingName = "title";
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                missingName = "tvDetail";
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                missingName = "tvTime";
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // seven lookups have passed.
            return new StitchfixActivityReturnBinding((LinearLayout) rootView, btAdd, etDetail, etName,
                    etPhone, title, tvDetail, tvTime);
        }
        // Reached only by a break, with the name of the first absent view, such as etPhone when
        // et_phone is missing but et_detail and et_name exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
