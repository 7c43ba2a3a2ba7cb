/*
 * Binds the activity_pay_result_try_on layout to typed fields, with one child wrapped in its own
 * LayoutPayResultInfoBinding rather than held as a bare view. The inflate overloads create the
 * tree and pass it to bind. bind looks up the four children in order, throws a
 * NullPointerException naming the first absent one, and otherwise builds the instance around the
 * LinearLayout root.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityPayResultTryOnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the ll_pay_result_info subtree. Its own fields come from
     * LayoutPayResultInfoBinding.bind, which this class's bind calls.
     */
    @NonNull
    public final LayoutPayResultInfoBinding llPayResultInfo;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvOrder;

    private ActivityPayResultTryOnBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutPayResultInfoBinding llPayResultInfo, @NonNull TitleBarView title,
            @NonNull TextView tvBack, @NonNull TextView tvOrder) {
        this.rootView = rootView;
        this.llPayResultInfo = llPayResultInfo;
        this.title = title;
        this.tvBack = tvBack;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultTryOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultTryOnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the addView below is the only attach. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_pay_result_try_on, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultTryOnBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its field name for the error message.
        String missingId;
        missingId: {
            missingId = "llPayResultInfo";
            // Looked up as a plain View, because only the nested binding needs its concrete type.
            View llPayResultInfo = rootView.findViewById(R.id.ll_pay_result_info);
            if (llPayResultInfo == null) {
                break missingId;
            }
            // Built before the remaining lookups, so anything that binding rejects surfaces ahead
            // of a missing title, tvBack or tvOrder.
            LayoutPayResultInfoBinding binding_llPayResultInfo = LayoutPayResultInfoBinding.bind(llPayResultInfo);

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

            missingId = "tvOrder";
            TextView tvOrder = rootView.findViewById(R.id.tv_order);
            if (tvOrder == null) {
                break missingId;
            }

            // Cast only once all lookups succeed. A root of another type gives ClassCastException,
            // not the missing-view message.
            return new ActivityPayResultTryOnBinding((LinearLayout) rootView,
                    binding_llPayResultInfo, title, tvBack, tvOrder);
        }
        // Example: when tv_back is absent but the two earlier children exist, missingId is
        // "tvBack" and the message ends with that field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
