/*
 * Cancel button of the cancel-application dialog; it only dismisses the dialog and sends no
 * request.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.view.View

import com.othershe.nicedialog.BaseNiceDialog

internal class CancelApplyDismissListener(val dialog: BaseNiceDialog) : View.OnClickListener {
	override fun onClick(v: View) {
		dialog.dismiss()
	}
}
