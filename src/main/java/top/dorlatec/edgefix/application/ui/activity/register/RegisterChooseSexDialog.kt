/*
 * Shows a bottom-sheet dialog over the current top activity for picking a sex. It reports the
 * choice as an int code through CallBack.ensure. Each option button dismisses the dialog and then
 * calls back. Cancel, or a tap outside the dialog, closes it without any callback.
 */
package top.dorlatec.edgefix.application.ui.activity.register

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.ActivityManager

class RegisterChooseSexDialog {

    /**
     * The top activity found at call time must be a FragmentActivity, because the dialog is shown
     * through its support fragment manager.
     */
    fun show(callBack: CallBack) {
        val topActivity = ActivityManager.getInstance().topActivity

        val dialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_choose_sex)            //设置dialog布局文件
                .setConvertListener(object : ViewConvertListener() {        //进行相关View操作的回调
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        // The tv_man button reports code 1.
                        holder.getConvertView().findViewById<TextView>(R.id.tv_man)?.setOnClickListener {
                            if (callBack != null) {
                                dialog.dismiss()
                                callBack.ensure(1)
                            }
                        }
                        // The tv_woman button reports code 2.
                        holder.getConvertView().findViewById<TextView>(R.id.tv_woman)?.setOnClickListener {
                            if (callBack != null) {
                                dialog.dismiss()
                                callBack.ensure(2)
                            }
                        }
                        // Cancel only closes the dialog, so the caller receives nothing.
                        holder.getConvertView().findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .setDimAmount(0.5f)           //调整灰色背景透明度[0-1]
                .setShowBottom(true)        //是否在底部显示dialog
                .setMargin(0)
                .setOutCancel(true)
        // Throws ClassCastException if the top activity is not a FragmentActivity.
        dialog.show((topActivity as FragmentActivity).getSupportFragmentManager())
    }

    interface CallBack {
        fun ensure(sex: Int)
    }

    companion object {
        /**
         * Each call builds a fresh instance. The class holds no fields, so instances are
         * interchangeable.
         */
        fun getInstance(): RegisterChooseSexDialog {
            return RegisterChooseSexDialog()
        }
    }
}
