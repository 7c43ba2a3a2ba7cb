/*
 * Lets the user cancel a fix plan by picking a feedback reason and writing a comment, then sends
 * the cancellation through the CancelFixP presenter. The feedback data arrives through companion
 * state that start sets before launching, so every instance shares it and each new start replaces
 * it. initWidget wires the clicks, tints a label and builds one radio button for each eligible
 * option. Checking a button records it in selectedOption, and the cancel button sends that choice
 * with the comment text. A successful reply is broadcast on RxBus, while a failure goes to
 * ErrorHandle.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.rxbus.RxBus

import q.rorbin.badgeview.DisplayUtil

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.present.CancelFixP
import top.dorlatec.edgefix.common.event.BackToHome
import top.dorlatec.edgefix.common.event.SchedulerStateChanged
import top.dorlatec.edgefix.common.protocol.ServicePlanFeedback
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.ui.BaseActivity
import top.dorlatec.edgefix.common.util.ButtonView
import top.dorlatec.edgefix.common.util.CommentsView
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.TitleBarView

class CancelFixFeedbackActivity: BaseActivity<CancelFixP>(), View.OnClickListener {

    companion object {

        /**
         * Read by onFeedbackList and calcelFix; when start is given null, the titles stay empty
         * and no options are added.
         */
        private var feedbackList: ServicePlanFeedback? = null

        fun start(context: Context, list: ServicePlanFeedback?) {
            feedbackList = list
            context.startActivity(Intent(context, CancelFixFeedbackActivity::class.java))
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        findViewById<ButtonView>(R.id.cancel)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.selected)!!.setOnClickListener(this)
        findViewById<TitleBarView>(R.id.title_bar)!!.setLeftDrawable(R.drawable.ic_back_black)
        findViewById<TitleBarView>(R.id.title_bar)!!.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() { finish() }
            override fun rightClick() {}
        })
        // tint the left drawable of the "other" label with the theme color
        findViewById<TextView>(R.id.other)!!.let {
            // Index 0 of compoundDrawables is the left drawable; a LightingColorFilter with a
            // multiplier of 0 drops the drawable's own RGB and adds the theme color, so each
            // visible pixel takes that color and keeps its alpha.
            val drawable = it.compoundDrawables[0]
            drawable.colorFilter = LightingColorFilter(0, ContextCompat.getColor(this, R.color.color_main_theme))
        }
        onFeedbackList()
    }

    override fun initEvent() {

    }

    override fun getLayoutId(): Int {
        return R.layout.stichfix_cancel_fix_feedback
    }

    override fun newP(): CancelFixP {
        return CancelFixP()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.cancel -> calcelFix()
            R.id.selected -> {
                // Tapping the chosen-option label makes the option list visible.
                findViewById<RadioGroup>(R.id.option_list)!!.visibility = View.VISIBLE
            }
        }
    }

    private fun calcelFix() {
        // Loading is switched off inside the callback, before the reply is judged, so it clears on
        // both success and error.
        findViewById<ButtonView>(R.id.cancel)!!.showLoading(true)
        p.cancelFix(feedbackList?.feedbackId ?: "", selectedOption?.feedbackOptionId ?: "",
                findViewById<CommentsView>(R.id.feedback)!!.text.toString(), {
                    findViewById<ButtonView>(R.id.cancel)!!.showLoading(false)
                    // This is true only when data is non-null and hasError is false; a null reply,
                    // null data or hasError true all take the error path, where the status
                    // defaults to 0.
                    if (it?.data?.hasError == false) {
                        onFixCanceled(it.data)
                    } else {
                        onFixCancelError(Exception(it?.data?.error?.message), it?.data?.status ?: 0)
                    }

                })
    }

    private fun onFixCanceled(model: UserPlanModel?) {
        // SchedulerStateChanged carries the plan status (0 when any link in the chain is null) and
        // the model; it is posted before BackToHome.
        RxBus.getDefault().post(SchedulerStateChanged(model?.plan?.planInfo?.status ?: 0, 0L, model))
        RxBus.getDefault().post(BackToHome())
    }

    private fun onFixCancelError(e: Exception, code: Int) {
        Log.e("FixService", "cancel fix error:${e}")
        ErrorHandle(this, e.message, code, supportFragmentManager).errorHandle()
    }

    private fun onFeedbackList() {
        findViewById<TitleBarView>(R.id.title_bar)!!.setTitle(feedbackList?.title)
        findViewById<TextView>(R.id.tv_list_title)!!.text = feedbackList?.optionTitle
        findViewById<TextView>(R.id.list_title)!!.text = feedbackList?.typeName
        // only options of classify 1 are offered as choices
        feedbackList?.let { list ->
            list.option.filter { it.optionClassify == 1 }.forEach {
                addRadioButton(it)
            }
        }
    }

    /**
     * Each button keeps its Option in tag so the listener can read the choice back. Because the
     * buttons are children of the RadioGroup, checking one unchecks the others. Only the checked
     * event updates the label and selectedOption.
     */
    private fun addRadioButton(option : ServicePlanFeedback.Option) {
        var radioButton = RadioButton(this)
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.app_text_size_third_level))
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.app_first_level_text_color))
        radioButton.setButtonDrawable(R.drawable.feedback_radio_button)
        radioButton.text = option.text
        radioButton.tag = option
        radioButton.setPadding(DisplayUtil.dp2px(this, 8f), 0, 0, 0)
        radioButton.setOnCheckedChangeListener { radioButton, isChecked ->
            if (isChecked == true) {
                findViewById<TextView>(R.id.selected)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.selected)!!.text = (radioButton?.tag as ServicePlanFeedback.Option).text
                selectedOption = radioButton.tag as ServicePlanFeedback.Option
            }
        }
        var layoutParms = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        layoutParms.topMargin = DisplayUtil.dp2px(this, 15f)
        layoutParms.bottomMargin = DisplayUtil.dp2px(this, 15f)
        findViewById<RadioGroup>(R.id.option_list)!!.addView(radioButton, layoutParms)
    }

    /**
     * Stays null until a radio button is checked; until then calcelFix sends an empty option id.
     */
    private  var selectedOption: ServicePlanFeedback.Option? = null
}
