/*
 * Gives typed access to the views of the activity_setup layout: seven RelativeLayout rows, a
 * TitleBarView and eight TextViews under a LinearLayout root. Both inflate overloads funnel into
 * bind, which can also wrap a tree that was inflated elsewhere. bind resolves the ids in the order
 * the fields are declared and throws on the first absent one, so a binding that is returned never
 * holds a null field. All fields are assigned once in the private constructor and never change
 * afterwards.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

/**
 * Created only through bind; the public final fields can be read directly, but they cannot be
 * reassigned to other views.
 */
public final class ActivitySetupBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts the view it is given to that class
     * before constructing the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout llAgreement;

    @NonNull
    public final RelativeLayout llConspire;

    @NonNull
    public final RelativeLayout llFeedBack;

    @NonNull
    public final RelativeLayout llHelp;

    @NonNull
    public final RelativeLayout llInvite;

    @NonNull
    public final RelativeLayout llProvacy;

    @NonNull
    public final RelativeLayout llPwd;

    @NonNull
    public final TitleBarView title;

    @NonNull
    public final TextView tvAgr;

    @NonNull
    public final TextView tvCon;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvPro;

    private ActivitySetupBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout llAgreement, @NonNull RelativeLayout llConspire,
            @NonNull RelativeLayout llFeedBack, @NonNull RelativeLayout llHelp,
            @NonNull RelativeLayout llInvite, @NonNull RelativeLayout llProvacy,
            @NonNull RelativeLayout llPwd, @NonNull TitleBarView title, @NonNull TextView tvAgr,
            @NonNull TextView tvCon, @NonNull TextView tvFeedBack, @NonNull TextView tvHelp,
            @NonNull TextView tvInvite, @NonNull TextView tvNickname, @NonNull TextView tvOut,
            @NonNull TextView tvPro) {
        this.rootView = rootView;
        this.llAgreement = llAgreement;
        this.llConspire = llConspire;
        this.llFeedBack = llFeedBack;
        this.llHelp = llHelp;
        this.llInvite = llInvite;
        this.llProvacy = llProvacy;
        this.llPwd = llPwd;
        this.title = title;
        this.tvAgr = tvAgr;
        this.tvCon = tvCon;
        this.tvFeedBack = tvFeedBack;
        this.tvHelp = tvHelp;
        this.tvInvite = tvInvite;
        this.tvNickname = tvNickname;
        this.tvOut = tvOut;
        this.tvPro = tvPro;
    }

    /**
     * Hands back the view that bind received, narrowed to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root carries no layout parameters from a
     * container until it is placed somewhere.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; the parent only shapes the root's layout parameters,
     * and addView attaches it when attachToParent is true. A true flag with a null parent makes
     * addView throw NullPointerException.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup covers rootView and its descendants. rootView itself must be a LinearLayout,
     * otherwise the cast in the final return throws ClassCastException even though every child was
     * found.
     */
    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        // The field name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // A failed lookup breaks to just past this block, where the throw reads missingId; the
        // return inside the block is the only other way out. Example: with both ll_help and tv_out
        // absent, llHelp is checked first, so the message names llHelp and tv_out is never
        // searched for.
        missingId: {
            missingId = "llAgreement";
            // Each assignment casts to the declared class, so an id that is present but belongs to
            // a view of another class throws ClassCastException rather than being reported as
            // missing.
            RelativeLayout llAgreement = rootView.findViewById(R.id.ll_agreement);
            if (llAgreement == null) {
                break missingId;
            }

            missingId = "llConspire";
            RelativeLayout llConspire = rootView.findViewById(R.id.ll_conspire);
            if (llConspire == null) {
                break missingId;
            }

            missingId = "llFeedBack";
            RelativeLayout llFeedBack = rootView.findViewById(R.id.ll_feed_back);
            if (llFeedBack == null) {
                break missingId;
            }

            missingId = "llHelp";
            RelativeLayout llHelp = rootView.findViewById(R.id.ll_help);
            if (llHelp == null) {
                break missingId;
            }

            missingId = "llInvite";
            RelativeLayout llInvite = rootView.findViewById(R.id.ll_invite);
            if (llInvite == null) {
                break missingId;
            }

            missingId = "llProvacy";
            RelativeLayout llProvacy = rootView.findViewById(R.id.ll_provacy);
            if (llProvacy == null) {
                break missingId;
            }

            missingId = "llPwd";
            RelativeLayout llPwd = rootView.findViewById(R.id.ll_pwd);
            if (llPwd == null) {
                break missingId;
            }

            missingId = "title";
            TitleBarView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvAgr";
            TextView tvAgr = rootView.findViewById(R.id.tv_agr);
            if (tvAgr == null) {
                break missingId;
            }

            missingId = "tvCon";
            TextView tvCon = rootView.findViewById(R.id.tv_con);
            if (tvCon == null) {
                break missingId;
            }

            missingId = "tvFeedBack";
            TextView tvFeedBack = rootView.findViewById(R.id.tv_feed_back);
            if (tvFeedBack == null) {
                break missingId;
            }

            missingId = "tvHelp";
            TextView tvHelp = rootView.findViewById(R.id.tv_help);
            if (tvHelp == null) {
                break missingId;
            }

            missingId = "tvInvite";
            TextView tvInvite = rootView.findViewById(R.id.tv_invite);
            if (tvInvite == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingId = "tvOut";
            TextView tvOut = rootView.findViewById(R.id.tv_out);
            if (tvOut == null) {
                break missingId;
            }

            missingId = "tvPro";
            TextView tvPro = rootView.findViewById(R.id.tv_pro);
            if (tvPro == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups have returned a view; the LinearLayout cast is
            // the one remaining step able to fail.
            return new ActivitySetupBinding((LinearLayout) rootView, llAgreement, llConspire,
                    llFeedBack, llHelp, llInvite, llProvacy, llPwd, title, tvAgr, tvCon, tvFeedBack,
                    tvHelp, tvInvite, tvNickname, tvOut, tvPro);
        }
        // The reported name is the field name, not the resource name; a missing tv_out produces
        // "Missing required view with ID: tvOut".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
