/*
 * Binds the order layout whose root is a NestedScrollView holding a RecyclerView, an image, a
 * plain View and seven text views. inflate creates the tree and passes it to bind, which looks up
 * all ten children in a fixed order and returns a holder only when every lookup succeeds. Callers
 * reach each child through a final public field, and getRoot returns the scroll view to place on
 * screen.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StitchfixOrderFistBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns the scroll container itself and not a generic
     * View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Held as a RecyclerView; a view with the ev_seekbar id must be that class or a subclass.
     */
    @NonNull
    public final RecyclerView evSeekbar;

    @NonNull
    public final ImageView ivSkuPic;

    /**
     * Declared as a plain View, so any widget type carrying the line id is accepted by bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvNovip;

    @NonNull
    public final TextView tvReplace;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvType;

    /**
     * Private; the ten children arrive here only from bind, all already checked for null.
     */
    private StitchfixOrderFistBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView evSeekbar, @NonNull ImageView ivSkuPic, @NonNull View line,
            @NonNull TextView tvCheck, @NonNull TextView tvItem, @NonNull TextView tvNo,
            @NonNull TextView tvNovip, @NonNull TextView tvReplace, @NonNull TextView tvStyle,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.evSeekbar = evSeekbar;
        this.ivSkuPic = ivSkuPic;
        this.line = line;
        this.tvCheck = tvCheck;
        this.tvItem = tvItem;
        this.tvNo = tvNo;
        this.tvNovip = tvNovip;
        this.tvReplace = tvReplace;
        this.tvStyle = tvStyle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixOrderFistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixOrderFistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred, so a given parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.stitchfix_order_fist, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixOrderFistBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // Ten checks run in the order of the field declarations; a break from any of them skips
        // every later lookup.
        missingId: {
            id = R.id.ev_seekbar;
            missingId = "evSeekbar";
            RecyclerView evSeekbar = rootView.findViewById(id);
            if (evSeekbar == null) {
                break missingId;
            }

            id = R.id.iv_sku_pic;
            missingId = "ivSkuPic";
            ImageView ivSkuPic = rootView.findViewById(id);
            if (ivSkuPic == null) {
                break missingId;
            }

            id = R.id.line;
            missingId = "line";
            // No cast applies here because the target type is View, so only an absent view can
            // stop binding at this step.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_check;
            missingId = "tvCheck";
            TextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_item;
            missingId = "tvItem";
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            // tv_no is the sixth lookup; if it and every later view are missing, only "tvNo" is
            // reported.
            id = R.id.tv_no;
            missingId = "tvNo";
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_novip;
            missingId = "tvNovip";
            TextView tvNovip = rootView.findViewById(id);
            if (tvNovip == null) {
                break missingId;
            }

            id = R.id.tv_replace;
            missingId = "tvReplace";
            TextView tvReplace = rootView.findViewById(id);
            if (tvReplace == null) {
                break missingId;
            }

            id = R.id.tv_style;
            missingId = "tvStyle";
            TextView tvStyle = rootView.findViewById(id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            missingId = "tvType";
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a NestedScrollView, so
            // wrapping this tree in another container breaks bind.
            return new StitchfixOrderFistBinding((NestedScrollView) rootView, evSeekbar, ivSkuPic,
                    line, tvCheck, tvItem, tvNo, tvNovip, tvReplace, tvStyle, tvType);
        }
        // For example, a tree with all views present except tv_style and tv_type reports
        // "tvStyle", the first of the two in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
