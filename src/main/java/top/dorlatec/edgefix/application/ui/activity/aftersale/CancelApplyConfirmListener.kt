/*
 * Confirm button of the cancel-application dialog: shows a loading dialog, asks the activity's
 * presenter to cancel the application for afterSaleOrderId, then closes the dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.view.View

import com.othershe.nicedialog.BaseNiceDialog

// 确认对话框确认点击监听器
internal class CancelApplyConfirmListener(val listener: CancelApplyConvertListener, val dialog: BaseNiceDialog) :
	View.OnClickListener {
	override fun onClick(v: View) {
		listener.activity.showLoadDialog()
		listener.activity.p.cancelAfterSaleOrderApply(listener.activity.afterSaleOrderId)
		dialog.dismiss()
	}
}
