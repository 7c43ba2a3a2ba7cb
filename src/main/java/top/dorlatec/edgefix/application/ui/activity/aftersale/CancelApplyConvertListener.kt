/*
 * Fills the confirmation dialog layout for cancelling an after-sale application on
 * AfterSaleDetailActivity. convertView makes the title and content views visible and sets the
 * texts. It wires the submit button to CancelApplyConfirmListener, which reaches the activity
 * through this object's activity field, and the cancel button to CancelApplyDismissListener, which
 * only closes the dialog.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.view.View
import android.widget.TextView

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R

class CancelApplyConvertListener(val activity: AfterSaleDetailActivity) :
    ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
        holder.setText(R.id.tv_title, "确认撤销申请")
        holder.setText(R.id.tv_content, "确认撤销本次售后申请?")
        holder.setText(R.id.tv_cancel, R.string.cancel)
        holder.setText(R.id.tv_submit, "确认")
        holder.setOnClickListener(
            R.id.tv_submit,
            CancelApplyConfirmListener(this, dialog)
        )
        holder.setOnClickListener(
            R.id.tv_cancel,
            CancelApplyDismissListener(dialog)
        )
    }
}
