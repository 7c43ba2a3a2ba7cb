/*
 * Shows a centred dialog with a stylist's avatar, nickname, WeChat ID and phone number, and lets
 * the user copy the WeChat ID to the clipboard or start a call through SystemUtil. It follows the
 * same NiceDialog flow as the other dialogs: once the layout is inflated, the convert listener
 * fills the views and sets the click handlers, and the dialog is then attached to the top
 * activity's support fragment manager.
 */
package top.dorlatec.edgefix.application.ui.dialog

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.protocol.user.UserStylistBean
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class StylistUserDialog {
    companion object {
        fun show(user: UserStylistBean?) {

            // The top activity is cast to FragmentActivity when showing, so it must be a
            // FragmentActivity.
            val topActivity = ActivityManager.getInstance().topActivity
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_stylist_user)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            // When user is null, no views are filled and no click handler is set,
                            // not even on the close icon. The dialog then shows the unfilled
                            // layout, and the only way shown here to close it is a touch outside,
                            // which setOutCancel(true) enables.
                            if (user != null) {
                                GlideUtils.loadRound(topActivity, user.headPic, holder.getView<ImageView>(R.id.iv_head))
                                holder.setText(R.id.tv_nick, user.userName)
                                holder.setText(R.id.tv_wx_number, user.wechatVid)
                                holder.setText(R.id.tv_phone_number, user.phone)
                                holder.setOnClickListener(R.id.tv_copy, View.OnClickListener {
                                    // The copy and call actions read user.wechatVid and user.phone
                                    // at the time of the tap; these are the same values shown in
                                    // the text views above.
                                    SystemUtil.secopy(user.wechatVid)
                                    ToastUtil.showToast("复制成功!")
                                })
                                holder.setOnClickListener(R.id.tv_call, View.OnClickListener {
                                    SystemUtil.callPhone(topActivity, user.phone)
                                })
                                holder.setOnClickListener(R.id.ic_close, View.OnClickListener { dialog.dismiss() })
                            }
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
