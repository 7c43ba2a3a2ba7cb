/*
 * Gives typed access to the views of the activity_pay_result_vip_card layout: a RelativeLayout
 * root holding a scroll view, two RecyclerViews, a bottom LinearLayout, several text views, a
 * title bar and a nested pay-result info binding. Callers either inflate or pass an existing tree
 * to bind. bind resolves the ten children in declaration order, hands the info subtree to
 * LayoutPayResultInfoBinding.bind, and throws a NullPointerException naming the first child it
 * cannot find. Nothing changes afterwards, since the private constructor sets every final field
 * once.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityPayResultVipCardBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout. bind casts its argument to this type, so a tree with another root
     * type fails there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Holds a binding object, not a view. Its root is the view found under ll_pay_result_info.
     */
    @NonNull
    public final LayoutPayResultInfoBinding llPayResultInfo;

    /**
     * Only the view is bound here. No adapter is attached by this class, so whatever the list
     * shows is set up by the caller.
     */
    @NonNull
    public final RecyclerView recyclerViewCards;

    /**
     * Checked right after recyclerViewCards. Like that list, it gets no adapter from this class.
     */
    @NonNull
    public final RecyclerView recyclerViewHuidou;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvGoodTitle;

    @NonNull
    public final TextView tvSubmit;

    private ActivityPayResultVipCardBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull LayoutPayResultInfoBinding llPayResultInfo,
            @NonNull RecyclerView recyclerViewCards, @NonNull RecyclerView recyclerViewHuidou,
            @NonNull NestedScrollView scrollview, @NonNull TitleBarView title,
            @NonNull TextView tvBack, @NonNull TextView tvBottomTip, @NonNull TextView tvGoodTitle,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llPayResultInfo = llPayResultInfo;
        this.recyclerViewCards = recyclerViewCards;
        this.recyclerViewHuidou = recyclerViewHuidou;
        this.scrollview = scrollview;
        this.title = title;
        this.tvBack = tvBack;
        this.tvBottomTip = tvBottomTip;
        this.tvGoodTitle = tvGoodTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, for callers that place the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultVipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater never attaches. The addView that follows
        // does so only when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_result_vip_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultVipCardBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its field name for the error message.
        String missingId;
        missingId: {
            // Each name is set before its lookup, so a break reports exactly the child that was
            // not found. Checking stops at the first miss.
            missingId = "llBottom";
            LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            missingId = "llPayResultInfo";
            View llPayResultInfo = rootView.findViewById(R.id.ll_pay_result_info);
            if (llPayResultInfo == null) {
                break missingId;
            }
            // The nested binding is created as soon as its root is found, before the two lists,
            // scrollview, title and the text views are checked.
            LayoutPayResultInfoBinding binding_llPayResultInfo = LayoutPayResultInfoBinding.bind(llPayResultInfo);

            missingId = "recyclerViewCards";
            RecyclerView recyclerViewCards = rootView.findViewById(R.id.recyclerView_cards);
            if (recyclerViewCards == null) {
                break missingId;
            }

            missingId = "recyclerViewHuidou";
            RecyclerView recyclerViewHuidou = rootView.findViewById(R.id.recyclerView_huidou);
            if (recyclerViewHuidou == null) {
                break missingId;
            }

            missingId = "scrollview";
            NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
            if (scrollview == null) {
                break missingId;
            }

            missingId = "title";
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvBack";
            TextView tvBack = rootView.findViewById(R.id.tv_back);
            if (tvBack == null) {
                break missingId;
            }

            missingId = "tvBottomTip";
            TextView tvBottomTip = rootView.findViewById(R.id.tv_bottom_tip);
            if (tvBottomTip == null) {
                break missingId;
            }

            missingId = "tvGoodTitle";
            TextView tvGoodTitle = rootView.findViewById(R.id.tv_good_title);
            if (tvGoodTitle == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all ten children exist. The RelativeLayout cast then fails with
            // ClassCastException if the root is some other view type.
            return new ActivityPayResultVipCardBinding((RelativeLayout) rootView, llBottom,
                    binding_llPayResultInfo, recyclerViewCards, recyclerViewHuidou, scrollview,
                    title, tvBack, tvBottomTip, tvGoodTitle, tvSubmit);
        }
        // Example: a layout lacking recyclerView_huidou passes llBottom, the info block and
        // recyclerViewCards, then breaks with missingId "recyclerViewHuidou", and that name ends
        // the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
