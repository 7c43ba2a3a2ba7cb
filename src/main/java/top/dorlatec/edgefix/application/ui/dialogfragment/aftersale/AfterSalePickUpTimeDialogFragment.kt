/*
 * Bottom-sheet dialog that lets the user pick an after-sale pickup day and a one-hour slot, then
 * reports both through a static callback. initData builds three day labels mapped to epoch millis,
 * plus two slot lists: a fixed daytime list and a list starting after the current hour. initWeight
 * fills the two wheels, choosing which slot list the time wheel shows and recording that choice in
 * its tag. Changing the day wheel swaps the slot list the same way. On confirm, the day label is
 * turned back into millis and the slot text is read from the list the tag names.
 */
package top.dorlatec.edgefix.application.ui.dialogfragment.aftersale

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogFragmentPickUpTimeBinding
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.widget.DatePickView.WheelPicker

class AfterSalePickUpTimeDialogFragment : BaseVMDialogFragment<DialogFragmentPickUpTimeBinding, Nothing>() {

    /**
     * Day labels in wheel order; after initData there are always three entries.
     */
    var listDate: MutableList<String> = ArrayList()
    /**
     * LinkedHashMap keeps insertion order; the confirm handler uses it to turn the selected label
     * back into a timestamp.
     */
    var mapDate: MutableMap<String, Long> = LinkedHashMap()
    /**
     * Slots left today, built by getTimeOne; empty once the hour is 20 or later.
     */
    var listTimesOne: MutableList<String> = ArrayList()
    /**
     * Fixed slot list used for every day after today, and for today when it is shorter than
     * listTimesOne.
     */
    var listTimesOther: MutableList<String> = ArrayList()

    companion object {
        @JvmStatic
        fun getInstance(activity: FragmentActivity, back: CallBack) {
            AfterSalePickUpTimeDialogFragment().show(
                    activity.supportFragmentManager,
                    "AfterSalePickUpTimeDialogFragment"
            )
            // Assigned right after show(); the companion field is shared by all instances, so a
            // later getInstance replaces the callback of any dialog still open.
            mCallBack = back
        }

        var mCallBack: CallBack? = null
    }

    override fun initData() {

        val calendar = Calendar.getInstance()

        val hours = calendar.get(Calendar.HOUR_OF_DAY)

        // Today is offered only before 20:00; otherwise the fourth-day branch below keeps the
        // wheel at three days.
        if (hours < 20) {
            val s = "今天 " + TimeUtils.getWeekDay(context, System.currentTimeMillis())
            listDate.add(s)
            mapDate[s] = System.currentTimeMillis()
        }
        val s2 =
                TimeUtils.getFormateDateCustom(System.currentTimeMillis() + 24 * 60 * 60 * 1000, " MM月dd日") + " " + TimeUtils.getWeekDay(
                        context,
                        System.currentTimeMillis() + 24 * 60 * 60 * 1000
                )
        listDate.add(s2)
        mapDate[s2] = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        val s3 =
                TimeUtils.getFormateDateCustom(System.currentTimeMillis() + 48 * 60 * 60 * 1000, " MM月dd日") + " " + TimeUtils.getWeekDay(
                        context,
                        System.currentTimeMillis() + 48 * 60 * 60 * 1000
                )
        listDate.add(s3)
        mapDate[s3] = System.currentTimeMillis() + 48 * 60 * 60 * 1000

        // A size of 2 means today was skipped, so a day three days out is appended.
        if (listDate.size <= 2) {
            val s4 =
                    TimeUtils.getFormateDateCustom(System.currentTimeMillis() + 72 * 60 * 60 * 1000, " MM月dd日") + " " + TimeUtils.getWeekDay(
                            context,
                            System.currentTimeMillis() + 72 * 60 * 60 * 1000
                    )
            listDate.add(s4)
            mapDate[s4] = System.currentTimeMillis() + 72 * 60 * 60 * 1000
        }

        // Eleven fixed slots with no 13:00-14:00 entry; index 5 is 15:00-16:00, the default for
        // later days.
        val arrays =
                arrayOf(
                        "09:00-10:00",
                        "10:00-11:00",
                        "11:00-12:00",
                        "12:00-13:00",
                        "14:00-15:00",
                        "15:00-16:00",
                        "16:00-17:00",
                        "17:00-18:00",
                        "18:00-19:00",
                        "19:00-20:00",
                        "20:00-21:00"
                )
        for (index in arrays.indices) {
            listTimesOther.add(arrays[index])
        }

        getTimeOne(hours)

    }

    /**
     * Builds hourly slots from the next hour through 20:00-21:00; i++ yields i on the left and i+1
     * on the right, without zero padding. Example: hour 15 gives 16:00-17:00 through 20:00-21:00,
     * five entries, while hour 20 or later gives none.
     */
    fun getTimeOne(hour: Int) {
        listTimesOne.clear()
        var i = hour + 1
        while (i < 21) {
            listTimesOne.add("${i++}:00" + "-" + "${i}:00")
        }
    }

    override fun initEvent() {
        mViewBinding.ivClose.setOnClickListener { dismiss() }

        mViewBinding.llConfirm.setOnClickListener {
            // The tag picks which list the time-wheel position indexes; the mapDate lookup is
            // nullable, hence Long? in the callback.
            if (null != mCallBack) {
                mCallBack!!.getTimes(
                        mapDate[listDate[mViewBinding.viewWheelDate.currentPosition]],
                        if (mViewBinding.viewWheelTime.tag == 1) {
                            listTimesOne[mViewBinding.viewWheelTime.currentPosition]
                        } else {
                            listTimesOther[mViewBinding.viewWheelTime.currentPosition]
                        }
                )
            }
            dismiss()
        }
        mViewBinding.viewWheelDate.setOnWheelChangeListener(object :
                WheelPicker.OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {
                // Position 0 is tomorrow when today was skipped, and listTimesOne is then empty,
                // so the fixed list is used. Today's list wins only when it is shorter: hour 10
                // gives 10 entries and is used, while hour 9 gives 11 and is not.
                if (position == 0) {
                    if (listTimesOne.isNotEmpty() && listTimesOther.size > listTimesOne.size) {
                        mViewBinding.viewWheelTime.setDataList(listTimesOne)
                        mViewBinding.viewWheelTime.tag = 1
                    } else {
                        mViewBinding.viewWheelTime.setDataList(listTimesOther)
                        mViewBinding.viewWheelTime.tag = 0
                    }
                    mViewBinding.viewWheelTime.currentPosition = 0
                } else {
                    mViewBinding.viewWheelTime.setDataList(listTimesOther)
                    mViewBinding.viewWheelTime.tag = 0
                    // Later days default to index 5, 15:00-16:00.
                    mViewBinding.viewWheelTime.currentPosition = 5
                }
            }
        })
        mViewBinding.viewWheelTime.setOnWheelChangeListener(object :
                WheelPicker.OnWheelChangeListener<String> {
            override fun onWheelSelected(item: String, position: Int) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        //拖动时恢复为折叠状态
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag snaps the sheet back to collapsed, so it cannot be dragged to another
                // state.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared companion callback so it does not outlive this dialog.
        mCallBack = null
    }

    override fun newPs(): Nothing? {
        return null
    }

    override fun getViewBinding(): DialogFragmentPickUpTimeBinding {
        return DialogFragmentPickUpTimeBinding.inflate(layoutInflater)
    }

    override fun initRequest() {

    }

    override fun showError(msg: String) {

    }

    /**
     * Makes the same list choice as the date listener's first-position branch, with tag 1 marking
     * listTimesOne.
     */
    override fun initWeight() {
        mViewBinding.viewWheelDate.run {
            isCyclic = false
        }
        mViewBinding.viewWheelTime.run {
            isCyclic = false
        }
        mViewBinding.viewWheelDate.setDataList(listDate)
        if (listTimesOne.isNotEmpty() && listTimesOther.size > listTimesOne.size) {
            mViewBinding.viewWheelTime.setDataList(listTimesOne)
            mViewBinding.viewWheelTime.tag = 1
        } else {
            mViewBinding.viewWheelTime.setDataList(listTimesOther)
            mViewBinding.viewWheelTime.tag = 0
        }
    }

    override fun getHeight(): Int {
        // Sheet height comes from a dimension resource; context!! assumes the fragment is
        // attached.
        return context!!.resources.getDimensionPixelOffset(R.dimen.qb_px_260)
    }

    interface CallBack {
        fun getTimes(currentData: Long?, pickupTime: String)
    }
}
