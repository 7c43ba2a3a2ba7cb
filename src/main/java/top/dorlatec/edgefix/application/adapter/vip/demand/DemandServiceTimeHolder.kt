/*
 * Binds one list row that shows a demand's expected service time as four choices: three preset
 * options and one custom time picked on a separate date screen. The delegate claims rows by the
 * item's code and inflates the row binding. In converts it fills the title and description, paints
 * each choice from its option's isSelected flag, and wires click handlers. Each handler sets the
 * first four flags so that only the tapped choice is true, repaints all four views, and then
 * reports that option to the adapter's CallBack. The custom choice changes nothing until the date
 * screen returns RESULT_OK with a "time" extra.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import rx_activity_result2.RxActivityResult
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandServiceTimeBinding
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipChooseDateActivity
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

/**
 * desc :需求 预计服务时间  样式
 */
class DemandServiceTimeHolder : BaseItemViewDelegate<DemandInfoBean, ItemDemandServiceTimeBinding> {

    /**
     * Gets getChunckUpdate after each change of choice, with the second-level bean's code and the
     * chosen option's code, name, value and isSelected flag; every call goes through ?. so a null
     * callback just skips reporting.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = null

    /**
     * The context goes to the base class as mContext, which is used for colour lookups and to
     * launch the date screen, so it has to be the hosting activity (see the cast in the custom
     * click handler).
     */
    constructor(mContext: Context?, callBack: ServiceDemandAdapter.CallBack) : super(mContext) {
        mCallBack = callBack
    }

    /**
     * Rows are matched only by the item's code; a null item gives a null code, and the comparison
     * is then false.
     */
    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        return "PLAN_ACTIVE_SERVICE_CARD_TIME" == item?.code
    }

    override fun converts(holder: ViewHolder?, bean: DemandInfoBean?, viewBinding: ItemDemandServiceTimeBinding?, position: Int) {
        // With a null bean or binding nothing is bound, and the row keeps whatever it showed
        // before.
        if (bean != null && viewBinding != null) {
            viewBinding.llDemandHeadText.tvTitles.text = bean.name
            viewBinding.llDemandHeadText.tvDesc.text = bean.desc

            // Needs the three preset options plus the custom one
            if (bean.subList == null || bean.subList.size < 1 || bean.subList[0] == null || bean.subList[0].optionList == null
                    || bean.subList[0].optionList.size <= 3) {
                // With three or fewer options only the title and description are set and no click
                // handlers are attached. This check is what keeps the fixed indexes 0 to 3 used
                // below in range.
                return
            }
            // The click handlers capture this object and change its option flags in place, so a
            // later rebind of the same bean shows the last choice.
            val demandInfoSecondBean = bean.subList[0]
            var index = 0
            // The counter maps list position to a view: 0 to tvOne, 1 to tvTwo, 2 to tvThree and 3
            // to tvCustomize. Options after the fourth are looped over but never shown.
            for (option in bean.subList[0].optionList) {
                if (index == 0) {
                    viewBinding.tvOne.text = option.name
                    // A selected option gets the theme's selected drawable and white text; any
                    // other option gets the plain rounded background and the 333333 text colour.
                    viewBinding.tvOne.setBackgroundResource(if (option.isSelected) ThemeColorUtil.getBtnThemeSelect() else R.drawable.bg_round_fafafa_16)
                    val textColor = if (option.isSelected) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(R.color.color_333333)
                    viewBinding.tvOne.setTextColor(textColor)
                }
                if (index == 1) {
                    viewBinding.tvTwo.text = option.name
                    viewBinding.tvTwo.setBackgroundResource(if (option.isSelected) ThemeColorUtil.getBtnThemeSelect() else R.drawable.bg_round_fafafa_16)
                    val textColor = if (option.isSelected) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(R.color.color_333333)
                    viewBinding.tvTwo.setTextColor(textColor)
                }
                if (index == 2) {
                    viewBinding.tvThree.text = option.name
                    viewBinding.tvThree.setBackgroundResource(if (option.isSelected) ThemeColorUtil.getBtnThemeSelect() else R.drawable.bg_round_fafafa_16)
                    val textColor = if (option.isSelected) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(R.color.color_333333)
                    viewBinding.tvThree.setTextColor(textColor)
                }
                if (index == 3) {
                    // Shows the picked time once the custom option has a value, otherwise its name
                    // as a label. For example, an empty value shows the name, and after a date is
                    // picked the returned time string is shown.
                    viewBinding.tvCustomize.text = if (TextUtils.isEmpty(option.value)) option.name else option.value
                    viewBinding.tvCustomize.setBackgroundResource(if (option.isSelected) ThemeColorUtil.getBtnThemeSelect() else R.drawable.bg_round_fafafa_16)
                    val textColor = if (option.isSelected) mContext.resources.getColor(R.color.white) else mContext.resources.getColor(R.color.color_333333)
                    viewBinding.tvCustomize.setTextColor(textColor)
                }
                index++
            }

            // Tapping a preset that is already selected does nothing and sends no callback.
            // Otherwise the flags are updated before the callback runs, so the callback always
            // receives isSelected true.
            viewBinding.tvOne.setOnClickListener {
                if (!demandInfoSecondBean.optionList[0].isSelected) {
                    demandInfoSecondBean.optionList[0].isSelected = true
                    demandInfoSecondBean.optionList[1].isSelected = false
                    demandInfoSecondBean.optionList[2].isSelected = false
                    demandInfoSecondBean.optionList[3].isSelected = false

                    viewBinding.tvOne.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                    viewBinding.tvOne.setTextColor(mContext.resources.getColor(R.color.white))

                    viewBinding.tvTwo.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvTwo.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    viewBinding.tvThree.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvThree.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    viewBinding.tvCustomize.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvCustomize.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    mCallBack?.getChunckUpdate(demandInfoSecondBean.code, demandInfoSecondBean.optionList[0].code
                            , demandInfoSecondBean.optionList[0].name, demandInfoSecondBean.optionList[0].value
                            , demandInfoSecondBean.optionList[0].isSelected)
                }
            }
            // Same pattern as the first preset, for the option at index 1.
            viewBinding.tvTwo.setOnClickListener {
                if (!demandInfoSecondBean.optionList[1].isSelected) {
                    demandInfoSecondBean.optionList[0].isSelected = false
                    demandInfoSecondBean.optionList[1].isSelected = true
                    demandInfoSecondBean.optionList[2].isSelected = false
                    demandInfoSecondBean.optionList[3].isSelected = false

                    viewBinding.tvOne.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvOne.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    viewBinding.tvTwo.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                    viewBinding.tvTwo.setTextColor(mContext.resources.getColor(R.color.white))

                    viewBinding.tvThree.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvThree.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    viewBinding.tvCustomize.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvCustomize.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    mCallBack?.getChunckUpdate(demandInfoSecondBean.code, demandInfoSecondBean.optionList[1].code
                            , demandInfoSecondBean.optionList[1].name, demandInfoSecondBean.optionList[1].value
                            , demandInfoSecondBean.optionList[1].isSelected)
                }
            }
            // Same pattern again, for the option at index 2.
            viewBinding.tvThree.setOnClickListener {
                if (!demandInfoSecondBean.optionList[2].isSelected) {
                    demandInfoSecondBean.optionList[0].isSelected = false
                    demandInfoSecondBean.optionList[1].isSelected = false
                    demandInfoSecondBean.optionList[2].isSelected = true
                    demandInfoSecondBean.optionList[3].isSelected = false

                    viewBinding.tvOne.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvOne.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    viewBinding.tvTwo.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvTwo.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    viewBinding.tvThree.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                    viewBinding.tvThree.setTextColor(mContext.resources.getColor(R.color.white))

                    viewBinding.tvCustomize.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                    viewBinding.tvCustomize.setTextColor(mContext.resources.getColor(R.color.color_333333))

                    mCallBack?.getChunckUpdate(demandInfoSecondBean.code, demandInfoSecondBean.optionList[2].code
                            , demandInfoSecondBean.optionList[2].name, demandInfoSecondBean.optionList[2].value
                            , demandInfoSecondBean.optionList[2].isSelected)
                }
            }
            // Unlike the presets, this handler has no already-selected check, so tapping it again
            // reopens the date screen and can replace an earlier time.
            viewBinding.tvCustomize.setOnClickListener {
                // mContext must really be a ServiceDemandActivity, because the cast throws for any
                // other context type. The result arrives asynchronously through RxActivityResult
                // once the date screen finishes.
                RxActivityResult.on(mContext as ServiceDemandActivity)
                        .startIntent(Intent(mContext, PayResultVipChooseDateActivity::class.java))
                        .map { result -> result }.subscribe { result ->
                            if (result.resultCode() == Activity.RESULT_OK && result.data() != null && result.data().getStringExtra("time") != null) {
                                // Only an OK result carrying a non-null "time" extra changes
                                // anything. If the screen is cancelled, the earlier selection and
                                // the earlier custom value stay as they were.
                                demandInfoSecondBean.optionList[0].isSelected = false
                                demandInfoSecondBean.optionList[1].isSelected = false
                                demandInfoSecondBean.optionList[2].isSelected = false
                                demandInfoSecondBean.optionList[3].isSelected = true
                                // The returned time is stored on the option itself, so a later
                                // rebind shows it through the value-over-name rule used when
                                // binding.
                                demandInfoSecondBean.optionList[3].value = result.data().getStringExtra("time")
                                // The view's text is updated directly, so the new time shows
                                // without a rebind.
                                viewBinding.tvCustomize.text = demandInfoSecondBean.optionList[3].value

                                viewBinding.tvOne.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                                viewBinding.tvOne.setTextColor(mContext.resources.getColor(R.color.color_333333))

                                viewBinding.tvTwo.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                                viewBinding.tvTwo.setTextColor(mContext.resources.getColor(R.color.color_333333))

                                viewBinding.tvThree.setBackgroundResource(R.drawable.bg_round_fafafa_16)
                                viewBinding.tvThree.setTextColor(mContext.resources.getColor(R.color.color_333333))

                                viewBinding.tvCustomize.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                                viewBinding.tvCustomize.setTextColor(mContext.resources.getColor(R.color.white))

                                // Here the callback's value argument is the newly picked time
                                // string, not a preset value.
                                mCallBack?.getChunckUpdate(demandInfoSecondBean.code, demandInfoSecondBean.optionList[3].code
                                        , demandInfoSecondBean.optionList[3].name, demandInfoSecondBean.optionList[3].value
                                        , demandInfoSecondBean.optionList[3].isSelected)
                            }
                        }
            }
        }
    }

    /**
     * The view is inflated with attachToParent set to false, because the RecyclerView adds the row
     * view to the parent itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemDemandServiceTimeBinding {
        return ItemDemandServiceTimeBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
