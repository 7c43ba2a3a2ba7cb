/*
 * A calendar screen opened for a result: start launches it with REQUEST_CODE through
 * startActivityForResult, initData adds a NoSelect2Decorartor to the calendar, and the confirm
 * button hands the picked date back to the caller. The date travels as a formatted string under
 * the "time" extra, and only when a date is selected.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import top.dorlatec.edgefix.application.databinding.ActivityPayResultVipChooseDateBinding
import top.dorlatec.edgefix.application.present.payresult.PayResultVipChooseDateP
import top.dorlatec.edgefix.application.ui.widget.NoSelect2Decorartor
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class PayResultVipChooseDateActivity : BaseVMActivity<ActivityPayResultVipChooseDateBinding, PayResultVipChooseDateP>() {


    override fun initData(savedInstanceState: Bundle?) {
        mViewBinding.calendarView.addDecorators(NoSelect2Decorartor())
    }

    override fun getViewBinding(): ActivityPayResultVipChooseDateBinding {
        return ActivityPayResultVipChooseDateBinding.inflate(layoutInflater)
    }

    override fun initRequest() {
    }

    override fun initEvent() {
        // Returns the selected date (if any) to the caller, then closes
        mViewBinding.tvConfirm.setOnClickListener {
            // A result is set only when a date is selected; otherwise the caller gets Android's
            // default RESULT_CANCELED with no data.
            if (mViewBinding.calendarView != null
                && mViewBinding.calendarView.selectedDate != null
                && mViewBinding.calendarView.selectedDate.date != null) {
                val intent = Intent()
                // The selected date's epoch milliseconds are formatted by
                // TimeUtils.getFormateDate, so the caller receives a string rather than a
                // timestamp.
                intent.putExtra("time", TimeUtils.getFormateDate(mViewBinding.calendarView.selectedDate.date.time))
                setResult(Activity.RESULT_OK, intent)
            }
            // The screen closes whether or not a result was set.
            finish()
        }
    }

    override fun newP(): PayResultVipChooseDateP? {
        return PayResultVipChooseDateP()
    }


    override fun initWidget() {
    }

    override fun showError(msg: String) {
        // Any open dialog is closed through dissDialog before the message is shown as a toast.
        dissDialog()
        ToastUtil.showToast(msg)
    }

    companion object {
        /**
         * The result comes back to the launching Activity tagged with this code.
         */
        const val REQUEST_CODE = 10001
        @JvmStatic
        fun start(context: Activity?) {
            val intent = Intent(context, PayResultVipChooseDateActivity::class.java)
            // If context is null, nothing is launched.
            context?.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
