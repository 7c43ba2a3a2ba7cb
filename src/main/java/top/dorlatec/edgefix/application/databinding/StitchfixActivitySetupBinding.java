/*
 * Gives typed access to the stitchfix_activity_setup layout: six RelativeLayout rows, seven
 * TextViews and the title bar under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind. bind looks up all fourteen children by ID, in name order, and constructs the
 * binding only when every one is found; otherwise it throws NullPointerException with the first
 * missing field name. The object keeps no state beyond these final references.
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

public final class StitchfixActivitySetupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite the ll prefix, these six rows are RelativeLayouts. bind assigns the lookups to
     * RelativeLayout locals, so declaring any of them as another layout type in XML throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout llAgreement;

    @NonNull
    public final RelativeLayout llConspire;

    @NonNull
    public final RelativeLayout llHelp;

    @NonNull
    public final RelativeLayout llInvite;

    /**
     * Found under R.id.ll_provacy; renaming that layout ID means changing this lookup and the
     * field together.
     */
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
    public final TextView tvHelp;

    @NonNull
    public final TextView tvInvite;

    /**
     * Looked up under R.id.tv_nickname like the other TextViews; this class only supplies the
     * reference and sets no text.
     */
    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvPro;

    /**
     * Private; bind is the sole caller, and it passes only non-null views.
     */
    private StitchfixActivitySetupBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout llAgreement, @NonNull RelativeLayout llConspire,
            @NonNull RelativeLayout llHelp, @NonNull RelativeLayout llInvite,
            @NonNull RelativeLayout llProvacy, @NonNull RelativeLayout llPwd,
            @NonNull TitleBarView title, @NonNull TextView tvAgr, @NonNull TextView tvCon,
            @NonNull TextView tvHelp, @NonNull TextView tvInvite, @NonNull TextView tvNickname,
            @NonNull TextView tvOut, @NonNull TextView tvPro) {
        this.rootView = rootView;
        this.llAgreement = llAgreement;
        this.llConspire = llConspire;
        this.llHelp = llHelp;
        this.llInvite = llInvite;
        this.llProvacy = llProvacy;
        this.llPwd = llPwd;
        this.title = title;
        this.tvAgr = tvAgr;
        this.tvCon = tvCon;
        this.tvHelp = tvHelp;
        this.tvInvite = tvInvite;
        this.tvNickname = tvNickname;
        this.tvOut = tvOut;
        this.tvPro = tvPro;
    }

    /**
     * Returns the LinearLayout handed to bind, typed to match the cast there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StitchfixActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, root-level layout_ attributes are ignored and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StitchfixActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout rather than parent; attaching
        // is done separately below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.stitchfix_activity_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Trace with ll_pwd and tv_out both absent: the five checks before ll_pwd pass, the sixth sets
     * missingName to llPwd and breaks, and tv_out is never reached.
     */
    @NonNull
    public static StitchfixActivitySetupBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the field name of the first missing view.
        int id;
        String missingName;
        // The labelled block ends in a return, so the throw after it runs only when a break left
        // the block.
        missingId: {
            id = R.id.ll_agreement;
            RelativeLayout llAgreement = rootView.findViewById(id);
            if (llAgreement == null) {
                missingName = "llAgreement";
                break missingId;
            }

            id = R.id.ll_conspire;
            RelativeLayout llConspire = rootView.findViewById(id);
            if (llConspire == null) {
                missingName = "llConspire";
                break missingId;
            }

            id = R.id.ll_help;
            RelativeLayout llHelp = rootView.findViewById(id);
            if (llHelp == null) {
                missingName = "llHelp";
                break missingId;
            }

            id = R.id.ll_invite;
            RelativeLayout llInvite = rootView.findViewById(id);
            if (llInvite == null) {
                missingName = "llInvite";
                break missingId;
            }

            id = R.id.ll_provacy;
            RelativeLayout llProvacy = rootView.findViewById(id);
            if (llProvacy == null) {
                missingName = "llProvacy";
                break missingId;
            }

            id = R.id.ll_pwd;
            RelativeLayout llPwd = rootView.findViewById(id);
            if (llPwd == null) {
                missingName = "llPwd";
                break missingId;
            }

            id = R.id.title;
            TitleBarView title = rootView.findViewById(id);
            if (title == null) {
                missingName = "title";
                break missingId;
            }

            id = R.id.tv_agr;
            TextView tvAgr = rootView.findViewById(id);
            if (tvAgr == null) {
                missingName = "tvAgr";
                break missingId;
            }

            id = R.id.tv_con;
            TextView tvCon = rootView.findViewById(id);
            if (tvCon == null) {
                missingName = "tvCon";
                break missingId;
            }

            id = R.id.tv_help;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
                missingName = "tvHelp";
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                missingName = "tvInvite";
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                missingName = "tvNickname";
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = rootView.findViewById(id);
            if (tvOut == null) {
                missingName = "tvOut";
                break missingId;
            }

            id = R.id.tv_pro;
            TextView tvPro = rootView.findViewById(id);
            if (tvPro == null) {
                missingName = "tvPro";
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all fourteen
            // lookups succeeded.
            return new StitchfixActivitySetupBinding((LinearLayout) rootView, llAgreement, llConspire,
                    llHelp, llInvite, llProvacy, llPwd, title, tvAgr, tvCon, tvHelp, tvInvite,
                    tvNickname, tvOut, tvPro);
        }
        // For example, "Missing required view with ID: tvPro" when tv_pro is the only view absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
