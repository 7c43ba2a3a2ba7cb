/*
 * Exposes the four text views of the item_revenu_breakdown layout as public final fields, with a
 * RelativeLayout as the root. Inflation goes through the three-argument inflate, which defers to
 * bind. bind searches the root's subtree for each ID in declaration order and either returns a
 * fully populated binding or throws, so no field is ever left null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class ItemRevenuBreakdownBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvConditione;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvSource;

    private ItemRevenuBreakdownBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvConditione, @NonNull TextView tvContent, @NonNull TextView tvReward,
            @NonNull TextView tvSource) {
        this.rootView = rootView;
        this.tvConditione = tvConditione;
        this.tvContent = tvContent;
        this.tvReward = tvReward;
        this.tvSource = tvSource;
    }

    /**
     * Returns the same view that bind received. The caller places this view in a list or
     * container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRevenuBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRevenuBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, with parent used only for layout parameters. It is added
        // manually when attachToParent is true, which means parent cannot be null in that case.
        View root = inflater.inflate(R.layout.item_revenu_breakdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRevenuBreakdownBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block gives a single exit for every failure. Any break skips the constructor
        // and falls through to the throw, with missingId naming the first view not found; if
        // tv_conditione and tv_reward are both absent, only "tvConditione" is reported.
        missingId: {
            missingId = "tvConditione";
            TextView tvConditione = (TextView) rootView.findViewById(R.id.tv_conditione);
            if (tvConditione == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvReward";
            TextView tvReward = (TextView) rootView.findViewById(R.id.tv_reward);
            if (tvReward == null) {
                break missingId;
            }

            missingId = "tvSource";
            TextView tvSource = (TextView) rootView.findViewById(R.id.tv_source);
            if (tvSource == null) {
                break missingId;
            }

            // Every cast in bind, the root's included, fails with ClassCastException when a view
            // has the right ID but a different class.
            return new ItemRevenuBreakdownBinding((RelativeLayout) rootView, tvConditione,
                    tvContent, tvReward, tvSource);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
