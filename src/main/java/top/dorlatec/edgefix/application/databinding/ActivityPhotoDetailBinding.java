/*
 * Binds the activity_photo_detail layout, whose children include a back ImageView, an index
 * TextView, a RecyclerView, plain RelativeLayouts, and views of the project types
 * TouchLinearLayout and TouchRelativeLayout. The inflate overloads create the tree and pass it to
 * bind. bind finds the seven children by id in field order, throws a NullPointerException naming
 * the first absent one, and otherwise builds the instance around the RelativeLayout root. The
 * fields are final and set once, so the binding mirrors exactly the tree it was built from.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.layout.TouchLinearLayout;
import top.dorlatec.edgefix.common.widget.layout.TouchRelativeLayout;

public final class ActivityPhotoDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as TouchLinearLayout. If the view under this id is some other class, the assignment
     * in bind throws ClassCastException even though the lookup found a view.
     */
    @NonNull
    public final TouchLinearLayout layout;

    /**
     * The ll_all view is a RelativeLayout here, unlike the LinearLayout bound from the same id in
     * ActivityPayResultProductBinding.
     */
    @NonNull
    public final RelativeLayout llAll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Another project-specific type. Its lookup fails with ClassCastException if the view under
     * rl_touch is not a TouchRelativeLayout.
     */
    @NonNull
    public final TouchRelativeLayout rlTouch;

    @NonNull
    public final TextView tvIndex;

    private ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull TouchLinearLayout layout, @NonNull RelativeLayout llAll,
            @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTitle,
            @NonNull TouchRelativeLayout rlTouch, @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layout = layout;
        this.llAll = llAll;
        this.recyclerview = recyclerview;
        this.rlTitle = rlTitle;
        this.rlTouch = rlTouch;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, for callers that add the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater. The addView below adds the root only when
        // requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its field name for the error message.
        String missingId;
        missingId: {
            // The name is recorded before each lookup, so the exception names the first child that
            // is missing. Later children are not checked after that.
            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "layout";
            // The found view is assigned to a TouchLinearLayout variable, so a wrong class under
            // this id fails here at run time.
            TouchLinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            missingId = "llAll";
            RelativeLayout llAll = rootView.findViewById(R.id.ll_all);
            if (llAll == null) {
                break missingId;
            }

            missingId = "recyclerview";
            RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            missingId = "rlTitle";
            RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }

            missingId = "rlTouch";
            TouchRelativeLayout rlTouch = rootView.findViewById(R.id.rl_touch);
            if (rlTouch == null) {
                break missingId;
            }

            missingId = "tvIndex";
            TextView tvIndex = rootView.findViewById(R.id.tv_index);
            if (tvIndex == null) {
                break missingId;
            }

            // Runs only when all seven children exist. A root that is not a RelativeLayout then
            // throws ClassCastException.
            return new ActivityPhotoDetailBinding((RelativeLayout) rootView, ivBack, layout, llAll,
                    recyclerview, rlTitle, rlTouch, tvIndex);
        }
        // Example: without tv_index the first six lookups pass, and the exception reads "Missing
        // required view with ID: tvIndex".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
