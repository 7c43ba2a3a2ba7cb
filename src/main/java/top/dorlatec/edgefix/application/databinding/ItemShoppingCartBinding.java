/*
 * Binds the item_shopping_cart layout: a LinearLayout root holding a select-all image, a discount
 * tip row, a RecyclerView and four CustomThicknessTextView labels. Callers obtain an instance from
 * inflate or bind, never from the private constructor. bind checks the seven child IDs in a fixed
 * order and throws on the first one absent, which guarantees that every public field of a returned
 * instance refers to a real view.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class ItemShoppingCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllChoose;

    @NonNull
    public final LinearLayout llDiscountTip;

    @NonNull
    public final RecyclerView recyclerViewChoose;

    @NonNull
    public final CustomThicknessTextView tvDiscountTip;

    @NonNull
    public final CustomThicknessTextView tvShowAdd;

    @NonNull
    public final CustomThicknessTextView tvShowDiscount;

    @NonNull
    public final CustomThicknessTextView tvTitle;

    /**
     * Reachable only from bind, which has already checked every argument for null.
     */
    private ItemShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllChoose,
            @NonNull LinearLayout llDiscountTip, @NonNull RecyclerView recyclerViewChoose,
            @NonNull CustomThicknessTextView tvDiscountTip,
            @NonNull CustomThicknessTextView tvShowAdd,
            @NonNull CustomThicknessTextView tvShowDiscount, @NonNull CustomThicknessTextView tvTitle) {
        this.rootView = rootView;
        this.ivAllChoose = ivAllChoose;
        this.llDiscountTip = llDiscountTip;
        this.recyclerViewChoose = recyclerViewChoose;
        this.tvDiscountTip = tvDiscountTip;
        this.tvShowAdd = tvShowAdd;
        this.tvShowDiscount = tvShowDiscount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives false and the add is done separately, so the parent's layout
        // parameters still apply even when the view is not attached. A null parent combined with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCartBinding bind(@NonNull View rootView) {
        String missingId;
        // The assignment to missingId before each lookup is what makes the error message precise.
        // Moving a lookup above its assignment would cause a failure to be reported under the
        // previous view's name.
        missingId: {
            missingId = "ivAllChoose";
            ImageView ivAllChoose = (ImageView) rootView.findViewById(R.id.iv_all_choose);
            if (ivAllChoose == null) {
                break missingId;
            }

            missingId = "llDiscountTip";
            LinearLayout llDiscountTip = (LinearLayout) rootView.findViewById(R.id.ll_discount_tip);
            if (llDiscountTip == null) {
                break missingId;
            }

            missingId = "recyclerViewChoose";
            // The RecyclerView is only located here; its adapter and layout manager are left for
            // the caller to set.
            RecyclerView recyclerViewChoose = (RecyclerView) rootView.findViewById(R.id.recyclerView_choose);
            if (recyclerViewChoose == null) {
                break missingId;
            }

            missingId = "tvDiscountTip";
            // The cast to CustomThicknessTextView means the layout must use that class or a
            // subclass for tv_discount_tip; a plain TextView with this ID throws
            // ClassCastException.
            CustomThicknessTextView tvDiscountTip = (CustomThicknessTextView) rootView.findViewById(R.id.tv_discount_tip);
            if (tvDiscountTip == null) {
                break missingId;
            }

            missingId = "tvShowAdd";
            CustomThicknessTextView tvShowAdd = (CustomThicknessTextView) rootView.findViewById(R.id.tv_show_add);
            if (tvShowAdd == null) {
                break missingId;
            }

            missingId = "tvShowDiscount";
            CustomThicknessTextView tvShowDiscount = (CustomThicknessTextView) rootView.findViewById(R.id.tv_show_discount);
            if (tvShowDiscount == null) {
                break missingId;
            }

            missingId = "tvTitle";
            CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching the declared type of getRoot.
            return new ItemShoppingCartBinding((LinearLayout) rootView, ivAllChoose, llDiscountTip,
                    recyclerViewChoose, tvDiscountTip, tvShowAdd, tvShowDiscount, tvTitle);
        }
        // Reached only through a break, so missingId always holds one of the seven field names
        // assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
