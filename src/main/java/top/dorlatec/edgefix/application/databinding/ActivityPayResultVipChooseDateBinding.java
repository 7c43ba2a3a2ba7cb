/*
 * Binds the activity_pay_result_vip_choose_date layout. Its children include a
 * MaterialCalendarView from the prolificinteractive calendar library, a FrameLayout, a ScrollView,
 * two text views and a title bar. inflate creates the tree and passes it to bind. bind fetches the
 * six children by id in field order, throws a NullPointerException naming the first absent one,
 * and otherwise builds an instance around the LinearLayout root.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class ActivityPayResultVipChooseDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout calendarContainer;

    /**
     * Bound as found. Its selection mode, date range and listeners are left to the caller.
     */
    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final ScrollView scroller;

    /**
     * Here title is a plain TextView, and the title bar is the separate titleBar field. Code that
     * expects title to be a TitleBarView, as in the other pay-result bindings, will not compile
     * against this class.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvConfirm;

    private ActivityPayResultVipChooseDateBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout calendarContainer, @NonNull MaterialCalendarView calendarView,
            @NonNull ScrollView scroller, @NonNull TextView title, @NonNull TitleBarView titleBar,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.calendarContainer = calendarContainer;
        this.calendarView = calendarView;
        this.scroller = scroller;
        this.title = title;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultVipChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller is responsible for placing the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultVipChooseDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets layout parameters be read against it, while false keeps the
        // inflater from attaching. The addView below does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_pay_result_vip_choose_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultVipChooseDateBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its field name for the error message.
        String missingId;
        missingId: {
            // Assigned before the lookup so that a break carries this field's name. The order of
            // these blocks decides which child is reported when several are absent.
            missingId = "calendarContainer";
            FrameLayout calendarContainer = rootView.findViewById(R.id.calendarContainer);
            if (calendarContainer == null) {
                break missingId;
            }

            missingId = "calendarView";
            MaterialCalendarView calendarView = rootView.findViewById(R.id.calendarView);
            if (calendarView == null) {
                break missingId;
            }

            missingId = "scroller";
            ScrollView scroller = rootView.findViewById(R.id.scroller);
            if (scroller == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "titleBar";
            // Looked up under title_bar, a different id from the title id used just above for the
            // TextView.
            TitleBarView titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "tvConfirm";
            TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
            if (tvConfirm == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed. The root cast fails with ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityPayResultVipChooseDateBinding((LinearLayout) rootView,
                    calendarContainer, calendarView, scroller, title, titleBar, tvConfirm);
        }
        // Example: a tree without tv_confirm gets through the first five lookups and throws
        // "Missing required view with ID: tvConfirm".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
