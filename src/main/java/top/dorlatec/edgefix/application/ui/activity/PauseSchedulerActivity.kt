/*
 * Lets a user choose one pause option from a server-supplied list and then pause their plan.
 * start() puts the options and feedback data in companion-object fields, and initWidget reads them
 * back to build one RadioButton per option. Tapping continue sends the selected option's id
 * through PauseFixP. On success the activity posts SchedulerStateChanged and BackToHome on RxBus;
 * on failure the error goes to ErrorHandle. Tapping deny opens the cancel-feedback screen with the
 * same stored feedback.
 */
package top.dorlatec.edgefix.application.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.rxbus.RxBus
import com.scwang.smartrefresh.layout.util.DensityUtil
import q.rorbin.badgeview.DisplayUtil
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.StitchfixPauseActivityBinding
import top.dorlatec.edgefix.application.present.PauseFixP
import top.dorlatec.edgefix.common.event.BackToHome
import top.dorlatec.edgefix.common.event.SchedulerStateChanged
import top.dorlatec.edgefix.common.protocol.AioListModel
import top.dorlatec.edgefix.common.protocol.ServicePlanFeedback
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.ui.BaseActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.TitleBarView

class PauseSchedulerActivity : BaseActivity<PauseFixP>(), View.OnClickListener {

    /**
     * Holds the option whose id is sent when pausing, and is null until a button has been chosen.
     */
    private var selectedOption: AioListModel.Option? = null
    private val binding by lazy { StitchfixPauseActivityBinding.inflate(layoutInflater) }

    companion object {

        /**
         * Companion fields are shared across all instances, so start() must run before the
         * activity is created, or the values from an earlier call are used.
         */
        private var feedbackList: ServicePlanFeedback? = null
        private var pauseList: List<AioListModel.Option>? = listOf()

        fun start(context: Context, options: List<AioListModel.Option>?, planFeedback: ServicePlanFeedback?) {
            pauseList = options
            feedbackList = planFeedback
            val intent = Intent(context, PauseSchedulerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.stitchfix_pause_activity

    override fun getBindView(): View = binding.root

    override fun initWidget() {
        binding.deny.setOnClickListener(this)
        binding.continueSet.setOnClickListener(this)
        binding.titleBar.setLeftDrawable(R.drawable.ic_back_black)
        binding.titleBar.setTitle(this.resources.getString(R.string.pause_fix))
        binding.titleBar.setOnViewClick(object : TitleBarView.onViewClick {
            override fun rightClick() {

            }

            override fun leftClick() {
                this@PauseSchedulerActivity.finish()
            }
        })
        // Buttons are added once per widget setup, so their order follows pauseList.
        onOptionList(pauseList)
    }

    override fun newP(): PauseFixP = PauseFixP()

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.continue_set -> this.pause()
            R.id.deny -> {
                CancelFixFeedbackActivity.start(this@PauseSchedulerActivity, feedbackList)
            }
        }
    }

    private fun onOptionList(optionList: List<AioListModel.Option>?) {
        optionList?.let {
            for (option in it) {
                addRadioButton(option)
            }
            // After the loop the first child of the group is checked and becomes the selection,
            // whatever each option's own selected flag said; if the group has no children,
            // getChildAt returns null and selectedOption stays null.
            val childAt = binding.radioGroup.getChildAt(0)
            val button = childAt as? RadioButton
            button?.isChecked = true
            selectedOption = button?.tag as? AioListModel.Option
        }
    }

    private fun pause() {
        binding.continueSet.showLoading(true)
        // When nothing is selected, an empty id is passed to pauseFix.
        val planId = selectedOption?.id ?: ""
        p.pauseFix(planId) {
            // The loading state is cleared before either branch, so the button recovers on success
            // and on failure.
            binding.continueSet.showLoading(false)
            val data = it?.data
            // A response counts as a failure when data is missing or hasError is set; for example,
            // a null response reaches onPauseError with a null message and code 0.
            if (data != null && !data.hasError) {
                onPauseSuccess(data)
            } else {
                val message = it?.data?.error?.message
                val exception = Exception(message)
                this.onPauseError(exception, it?.data?.status ?: 0)
            }
        }
    }

    private fun onPauseSuccess(model: UserPlanModel) {
        Toast.makeText(this, R.string.paused_toast, Toast.LENGTH_SHORT).show()
        changeSchedulerStatus(model)
    }

    private fun onPauseError(e: Exception, code: Int) {
        Log.e("FixService", "pause fix error:$e")
        ErrorHandle(this@PauseSchedulerActivity, e.message, code, supportFragmentManager).errorHandle()
    }

    private fun changeSchedulerStatus(model: UserPlanModel?) {


        // Missing status or restart time are sent as 0, and planInfo may be null.
        RxBus.getDefault().post(
                SchedulerStateChanged(
                        model?.plan?.planInfo?.status ?: 0,
                        model?.plan?.planInfo?.planRestartTime ?: 0,
                        model?.plan?.planInfo
                )
        )
        // Posted after the state change, so subscribers see the new scheduler state before the
        // request to return home.
        RxBus.getDefault().post(BackToHome())
    }

    private fun addRadioButton(option: AioListModel.Option) {
        val button = RadioButton(this)
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.app_text_size_third_level))
        button.setTextColor(ContextCompat.getColor(this, R.color.radio_btn_text_color))
        button.isChecked = option.selected
        button.gravity = Gravity.CENTER
        button.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        button.setPadding(0, 8, 0, 8)
        button.setBackgroundResource(R.drawable.radion_btn)
        button.buttonDrawable = null
        button.text = option.text
        button.tag = option
        // Each checked button writes its own option, taken from its tag, into selectedOption, so
        // the last checked button wins.
        button.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                selectedOption = buttonView.tag as? AioListModel.Option
            }
        }

        // Buttons fill the group's width and are 85dp tall, with an 8dp gap above each.
        val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(85f))

        layoutParams.topMargin = DisplayUtil.dp2px(this, 8f)
        binding.radioGroup.addView(button, layoutParams)

    }
}
