/*
 * Shows a centred modal dialog over the current top activity with an invite code, a block of text,
 * a button that copies the code to the clipboard and shows a toast, and a close icon. The
 * NiceDialog builder inflates the layout and calls the convert listener to fill views and attach
 * click handlers, then attaches the dialog to the activity's support fragment manager.
 */
package top.dorlatec.edgefix.application.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class ShareCodeDialog {
    companion object {
        fun show(code: String, content: String) {
            val topActivity = ActivityManager.getInstance().topActivity
            // The top activity is cast to FragmentActivity only in the final show call, so any
            // other activity type throws a ClassCastException there, after the builder has already
            // been configured.
            NiceDialog.init().setLayoutId(R.layout.common_item_dialog_four)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_title, "邀请码")
                            holder.setText(R.id.tv_code, code)
                            val tv_content = holder.getView<TextView>(R.id.tv_content)
                            tv_content.text = content
                            holder.setOnClickListener(R.id.tv_copy, View.OnClickListener {
                                SystemUtil.secopy(code)
                                ToastUtil.showToast("复制成功!")
                            })
                            holder.setOnClickListener(R.id.iv_cancel, View.OnClickListener { dialog.dismiss() })
                        }
                    })
                    .setDimAmount(0.5f)
                    .setShowBottom(false)
                    .setMargin(50)
                    .setOutCancel(true)
                    .show((topActivity as FragmentActivity).supportFragmentManager)
        }
    }
}
