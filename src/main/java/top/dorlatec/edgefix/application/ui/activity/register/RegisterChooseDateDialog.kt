/*
 * Shows a bottom-sheet date picker over the current top activity and reports the chosen year,
 * month and day, plus a formatted date string, through CallBack.ensure. The picker is preset
 * either from the given date string or from a fixed default, and it cannot go past the current
 * time. The selected* fields are shared state. The picker's listener updates them as the user
 * scrolls, and the save button reads them.
 */
package top.dorlatec.edgefix.application.ui.activity.register

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import java.util.Calendar
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.widget.DatePickView.DatePicker
import android.widget.TextView

class RegisterChooseDateDialog {

    // 选中的年月日
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    /**
     * Stays null until the dialog builds its view in convertView, so it is only usable after show
     * has run.
     */
    var datePicker: DatePicker? = null

    /**
     * An empty currentDate falls back to the built-in default string. A non-empty one is parsed by
     * TimeUtils.strToDate, so it must match the format that method expects.
     */
    fun show(currentDate: String, callBack: CallBack) {
        val topActivity = ActivityManager.getInstance().topActivity
        val dialog = NiceDialog.init()
                .setLayoutId(R.layout.common_dialog_date_choose)            //设置dialog布局文件
                .setConvertListener(object : ViewConvertListener() {        //进行相关View操作的回调
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        datePicker = holder.getConvertView().findViewById(R.id.datePicker)
                        // Keeps the selected fields in step with every scroll of the picker.
                        datePicker!!.setOnDateSelectedListener { year, month, day ->
                            selectedYear = year
                            selectedMonth = month
                            selectedDay = day
                        }
                        // Stops the user from choosing any date later than now.
                        datePicker!!.setMaxDate(TimeUtils.getTimeInMillis()) // 当前年月日为最大值

                        if (!TextUtils.isEmpty(currentDate)) {
                            // 解析
                            var date = TimeUtils.strToDate(currentDate)
                            var calendar = Calendar.getInstance()
                            calendar.time = date
                            // Calendar.MONTH is zero-based, so a March date yields 2 and is passed
                            // to the picker as 3.
                            datePicker!!.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                        } else {
                            // 解析
                            var date = TimeUtils.strToDate("2000-01-01")
                            var calendar = Calendar.getInstance()
                            calendar.time = date
                            datePicker!!.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
                        }

                        // Seeds the fields from the preset date so that saving without scrolling
                        // still reports what the picker shows.
                        selectedYear = datePicker!!.getYear()
                        selectedMonth = datePicker!!.getMonth()
                        selectedDay = datePicker!!.getDay()
                        // Cancel only closes the dialog, and so does tapping outside it because of
                        // setOutCancel(true). Neither path calls the callback.
                        holder.getConvertView().findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                            dialog.dismiss()
                        }
                        holder.getConvertView().findViewById<TextView>(R.id.tv_save)?.setOnClickListener {
                            if (callBack != null) {
                                dialog.dismiss()
                                // The dialog is dismissed before the callback runs. The three ints
                                // are formatted into the birth_date string resource, and both the
                                // ints and the formatted text are handed to ensure.
                                var birthDate = String.format(topActivity.getString(R.string.birth_date),
                                        selectedYear, selectedMonth, selectedDay)
                                callBack.ensure(selectedYear, selectedMonth, selectedDay, birthDate)
                            }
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
        fun ensure(year: Int, month: Int, day: Int, date: String)
    }

    companion object {
        /**
         * Each call returns a new instance, so no selection carries over between dialogs.
         */
        fun getInstance(): RegisterChooseDateDialog {
            return RegisterChooseDateDialog()
        }
    }
}
