/*
 * Binds the activity_pay_result_virtual_goods layout: a RelativeLayout root with a
 * NestedScrollView, four RecyclerViews, a title bar, text views and a nested pay-result info
 * binding. Either inflate overload builds the tree and calls bind. bind resolves the ten children
 * in declaration order, wraps the info subtree with LayoutPayResultInfoBinding.bind, and throws a
 * NullPointerException naming the first child that is absent. A successful bind yields an object
 * whose final fields all reference views inside the same tree returned by getRoot.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityPayResultVirtualGoodsBinding implements ViewBinding {
    /**
     * Filled by a cast in bind, so the tree passed there must have a RelativeLayout at its root.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A binding object rather than a view. Its own fields are resolved inside the subtree found
     * under ll_pay_result_info.
     */
    @NonNull
    public final LayoutPayResultInfoBinding llPayResultInfo;

    /**
     * First of four lists, which bind checks in the order beans, cards, recyclerViewConpon,
     * recharge. This class sets no adapter on any of them.
     */
    @NonNull
    public final RecyclerView recyclerViewBeans;

    @NonNull
    public final RecyclerView recyclerViewCards;

    @NonNull
    public final RecyclerView recyclerViewConpon;

    @NonNull
    public final RecyclerView recyclerViewRecharge;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvGoodTitle;

    @NonNull
    public final TextView tvSubmit;

    private ActivityPayResultVirtualGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutPayResultInfoBinding llPayResultInfo,
            @NonNull RecyclerView recyclerViewBeans, @NonNull RecyclerView recyclerViewCards,
            @NonNull RecyclerView recyclerViewConpon, @NonNull RecyclerView recyclerViewRecharge,
            @NonNull NestedScrollView scrollview, @NonNull TitleBarView title,
            @NonNull TextView tvBack, @NonNull TextView tvGoodTitle, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.llPayResultInfo = llPayResultInfo;
        this.recyclerViewBeans = recyclerViewBeans;
        this.recyclerViewCards = recyclerViewCards;
        this.recyclerViewConpon = recyclerViewConpon;
        this.recyclerViewRecharge = recyclerViewRecharge;
        this.scrollview = scrollview;
        this.title = title;
        this.tvBack = tvBack;
        this.tvGoodTitle = tvGoodTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultVirtualGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root carries no layout parameters from a container until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultVirtualGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches because the flag passed is always false. Attaching happens
        // only in the addView below, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_pay_result_virtual_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultVirtualGoodsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its field name for the error message.
        String missingId;
        missingId: {
            // Set before the lookup, so a break reports this field. Checks stop at the first
            // missing child.
            missingId = "llPayResultInfo";
            View llPayResultInfo = rootView.findViewById(R.id.ll_pay_result_info);
            if (llPayResultInfo == null) {
                break missingId;
            }
            // Created immediately, so the nested binding is built before any of the four lists or
            // later views are checked.
            LayoutPayResultInfoBinding binding_llPayResultInfo = LayoutPayResultInfoBinding.bind(llPayResultInfo);

            missingId = "recyclerViewBeans";
            RecyclerView recyclerViewBeans = rootView.findViewById(R.id.recyclerView_beans);
            if (recyclerViewBeans == null) {
                break missingId;
            }

            missingId = "recyclerViewCards";
            RecyclerView recyclerViewCards = rootView.findViewById(R.id.recyclerView_cards);
            if (recyclerViewCards == null) {
                break missingId;
            }

            missingId = "recyclerViewConpon";
            RecyclerView recyclerViewConpon = rootView.findViewById(R.id.recyclerView_conpon);
            if (recyclerViewConpon == null) {
                break missingId;
            }

            missingId = "recyclerViewRecharge";
            // Last of the four lists. A missing recyclerView_recharge is reported only if the
            // three lists before it were found.
            RecyclerView recyclerViewRecharge = rootView.findViewById(R.id.recyclerView_recharge);
            if (recyclerViewRecharge == null) {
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

            // Reached only after all ten lookups. If the root is not a RelativeLayout, the cast
            // throws ClassCastException instead of the missing-view error.
            return new ActivityPayResultVirtualGoodsBinding((RelativeLayout) rootView,
                    binding_llPayResultInfo, recyclerViewBeans, recyclerViewCards,
                    recyclerViewConpon, recyclerViewRecharge, scrollview, title, tvBack, tvGoodTitle,
                    tvSubmit);
        }
        // Example: if recyclerView_cards is absent, the info block and recyclerViewBeans pass, and
        // the message ends with "recyclerViewCards".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
