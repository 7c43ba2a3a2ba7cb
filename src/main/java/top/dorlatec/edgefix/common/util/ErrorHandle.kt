/*
 * Given a status and message from a server reply, either logs the user out with a dialog offering
 * the login screen or shows the message. errorHandle is the only entry point. For the login codes,
 * the stored user is removed before the context and fragment manager are checked, so the logout
 * happens even when no dialog can be shown. The dialog's button routes through ARouter to the
 * login activity in a fresh task.
 */
package top.dorlatec.edgefix.common.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.common.R
import top.dorlatec.edgefix.common.network.ErrorCodeEnum
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * Handles an error a server response reported: the login codes (20005, 20006) clear the stored
 * user and offer the login screen, any other code shows the message as a toast.
 */
class ErrorHandle(
    val context: Context?,
    val error: String?,
    val status: Int,
    val fragmentManager: FragmentManager?
) {

    fun errorHandle() {
        if (status == ErrorCodeEnum.HEAD_PARAM_BEAN_ACCESSTOKEN_IS_NULL.code || status == ErrorCodeEnum.USER_IS_NOT_LOGIN.code) {
            UserUtil.RemoveData.removeUser()
            // Without a context or a FragmentManager the dialog can be neither built nor shown, so
            // handling ends after the logout.
            if (context == null || fragmentManager == null) return
            NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_title, context.getString(R.string.apps_login))
                        holder.setText(R.id.tv_content, context.getString(R.string.app_logout_error))
                        holder.setText(R.id.tv_submit, context.getString(R.string.go_login))
                        holder.setOnClickListener(R.id.tv_submit) {
                            // NEW_TASK together with CLEAR_TASK finishes the old task's
                            // activities, so Back cannot return to screens of the logged-out
                            // session.
                            ARouter.getInstance().build("/stitchfix/LoginActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation()
                            dialog.dismiss()
                        }
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(30)
                .setOutCancel(true)
                .show(fragmentManager)
        } else if (!error.isNullOrEmpty()) {
            // Reached only for non-login statuses with a non-empty message; otherwise nothing is
            // shown.
            ToastUtil.showToast(error)
        }
    }
}
