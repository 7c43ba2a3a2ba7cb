/*
 * Fills the confirmation dialog layout that asks whether the replacement goods have arrived, for
 * AfterSaleDetailActivity. The title and content views are made visible. Submit is wired to
 * GoodsConfirmListener, which reaches the activity through the activity field, and cancel to
 * GoodsDismissListener, which only closes the dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.view.View
import android.widget.TextView

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R

internal class GoodsConvertListener(val activity: AfterSaleDetailActivity) :
	ViewConvertListener() {
	override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
		holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
		holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
		holder.setText(R.id.tv_title, "确认收货")
		holder.setText(R.id.tv_content, "是否确认已收到换货商品?")
		holder.setText(R.id.tv_cancel, R.string.cancel)
		holder.setText(R.id.tv_submit, "确认")
		holder.setOnClickListener(
			R.id.tv_submit,
			GoodsConfirmListener(this, dialog)
		)
		holder.setOnClickListener(
			R.id.tv_cancel,
			GoodsDismissListener(dialog)
		)
	}
}
