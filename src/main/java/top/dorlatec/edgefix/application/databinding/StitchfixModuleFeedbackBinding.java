/*
 * Binds the feedback module layout: a LinearLayout root holding an inner LinearLayout, a text view
 * and an XBanner from the xbanner library. The inflate overloads create the tree and pass it on to
 * bind. bind verifies the three children one after another and throws at the first one it cannot
 * find, so a returned holder has all of them.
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

import com.stx.xhb.xbanner.XBanner;

import top.dorlatec.edgefix.application.R;

public final class StitchfixModuleFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFeedBack;

    @NonNull
    public final TextView tvFeed;

    /**
     * Typed as XBanner, so a view with the view_pagers id must be that class or a subclass.
     */
    @NonNull
    public final XBanner viewPagers;

    /**
     * Private constructor; bind is the only way to build an instance.
     */
    private StitchfixModuleFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFeedBack, @NonNull TextView tvFeed,
            @NonNull XBanner viewPagers) {
        this.rootView = rootView;
        this.llFeedBack = llFeedBack;
        this.tvFeed = tvFeed;
        this.viewPagers = viewPagers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixModuleFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixModuleFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and decided by the flag below, so the parent supplies
        // only layout params.
        View root = inflater.inflate(R.layout.stitchfix_module_feedback, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StitchfixModuleFeedbackBinding bind(@NonNull View rootView) {
        // The field name of the first missing view is reported in the exception.
        int id;
        String missingId;
        // A break out of this block skips the return and reaches the throw with missingId set.
        missingId: {
            id = R.id.ll_feed_back;
            missingId = "llFeedBack";
            LinearLayout llFeedBack = rootView.findViewById(id);
            if (llFeedBack == null) {
                break missingId;
            }

            id = R.id.tv_feed;
            missingId = "tvFeed";
            TextView tvFeed = rootView.findViewById(id);
            if (tvFeed == null) {
                break missingId;
            }

            id = R.id.view_pagers;
            missingId = "viewPagers";
            XBanner viewPagers = rootView.findViewById(id);
            if (viewPagers == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new StitchfixModuleFeedbackBinding((LinearLayout) rootView, llFeedBack, tvFeed,
                    viewPagers);
        }
        // With the first two children present and view_pagers absent, the message ends in
        // "viewPagers".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
