/*
 * Fills the confirmation dialog layout for cancelling a courier pickup on AfterSaleDetailActivity,
 * with a warning that the courier will no longer come as planned. The submit button gets
 * CancelSendConfirmListener, which calls back into the activity through the activity field. The
 * cancel button gets CancelSendDismissListener, which just closes the dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.view.View
import android.widget.TextView

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R

internal class CancelSendConvertListener(val activity: AfterSaleDetailActivity) :
	ViewConvertListener() {
	override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
		holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
		holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
		holder.setText(R.id.tv_title, "确认取消寄件")
		holder.setText(R.id.tv_content, "取消寄件快递将不会按原计划上门取件，是否确认取消?")
		holder.setText(R.id.tv_cancel, R.string.cancel)
		holder.setText(R.id.tv_submit, "确认")
		holder.setOnClickListener(
			R.id.tv_submit,
			CancelSendConfirmListener(this, dialog)
		)
		holder.setOnClickListener(
			R.id.tv_cancel,
			CancelSendDismissListener(dialog)
		)
	}
}
