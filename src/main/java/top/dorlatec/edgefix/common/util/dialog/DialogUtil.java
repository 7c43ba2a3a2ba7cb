/*
 * Shows a one-button message dialog through NiceDialog over whichever activity ActivityManager
 * reports as on top.
 */
package top.dorlatec.edgefix.common.util.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.util.ActivityManager;

public class DialogUtil {

    /**
     * Shows a title and a text with one button that closes it, over the top activity.
     */
    public static void toastDialog(final String title, final String content) {
        Activity top = ActivityManager.getInstance().getTopActivity();
        // The dialog needs a support FragmentManager, so with no top activity, or one that is not
        // a FragmentActivity, the call does nothing.
        if (!(top instanceof FragmentActivity)) return;
        // Half-dimmed, centred rather than at the bottom, with a margin of 40, and closed by a
        // touch outside.
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, content);
                        // The button label comes from a string resource rather than from the
                        // caller, and a click only dismisses the dialog.
                        holder.setText(R.id.tv_submit, R.string.common_btn_positive);
                        holder.setOnClickListener(R.id.tv_submit, v -> dialog.dismiss());
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(true)
                .show(((FragmentActivity) top).getSupportFragmentManager());
    }
}
