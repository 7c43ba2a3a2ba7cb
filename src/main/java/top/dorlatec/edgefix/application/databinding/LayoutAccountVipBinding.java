/*
 * Binds the layout_account_vip layout: a LinearLayout root holding one image and three text views.
 * The inflate overloads create the view tree and pass it to bind. bind looks up the four children
 * in field order and either returns a binding holding all of them or throws a NullPointerException
 * naming the first absent child.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutAccountVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVipStatus;

    private LayoutAccountVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
            @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView tvVipStatus) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvVipStatus = tvVipStatus;
    }

    /**
     * Gives back the root exactly as passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached and added to parent only when attachToParent is true, which
        // requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.layout_account_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountVipBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is refreshed before each findViewById, so the throw reports the first failure
        // only. If iv_vip exists but both tv_date and tv_title are missing, the message ends in
        // "tvDate".
        missingId: {
            missingId = "ivVip";
            ImageView ivVip = (ImageView) rootView.findViewById(R.id.iv_vip);
            if (ivVip == null) {
                break missingId;
            }

            missingId = "tvDate";
            TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
            if (tvDate == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "tvVipStatus";
            TextView tvVipStatus = (TextView) rootView.findViewById(R.id.tv_vip_status);
            if (tvVipStatus == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // children have resolved.
            return new LayoutAccountVipBinding((LinearLayout) rootView, ivVip, tvDate, tvTitle,
                    tvVipStatus);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
