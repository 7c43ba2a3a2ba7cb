/*
 * Renders the job question of the user demand form and lets the user pick one job. converts fills
 * the header, shows the selected option of the first sub-list and, on tap, hands that sub-list to
 * ChooseWorkDialog. The dialog's callback rewrites the selection flags in place and forwards the
 * choice through the CallBack shared with ServiceDemandAdapter.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import top.dorlatec.edgefix.application.databinding.ItemDemandWorkBinding
import top.dorlatec.edgefix.application.ui.activity.vip.ChooseWorkDialog
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 用户需求-职业
 */
class DemandWorkHolder(
    context: Context?,
    callBack: ServiceDemandAdapter.CallBack
) : BaseItemViewDelegate<DemandInfoBean, ItemDemandWorkBinding>(context) {

    var mCallBack: ServiceDemandAdapter.CallBack? = null

    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        return "USER_JOB" == item?.code
    }

    override fun converts(
        holder: ViewHolder?,
        bean: DemandInfoBean?,
        viewBinding: ItemDemandWorkBinding?,
        position: Int
    ) {
        if (bean == null || viewBinding == null) {
            return
        }

        viewBinding.llDemandHeadText.tvTitles.text = bean.name
        viewBinding.llDemandHeadText.tvDesc.text = bean.desc
        // Reset before the selection lookup so a recycled row never keeps a job name from an
        // earlier item.
        viewBinding.tvWork.text = "请选择您的职业"
        // With no first sub-list the method returns before a click listener is set in this pass.
        if (bean.subList == null || bean.subList.size <= 0 || bean.subList[0] == null || bean.subList[0] == null) {
            return
        }

        if (bean.subList[0].optionList != null && bean.subList[0].optionList.size > 0) {
            val demandList = bean.subList[0].optionList
            if (demandList != null) {
                for (optionBean in demandList) {
                    // Every selected option overwrites the text, so with two selected the later
                    // one in the list is shown.
                    if (optionBean.isSelected) {
                        viewBinding.tvWork.text = optionBean.name
                    }
                }
            }
        }

        //点击选择职业
        viewBinding.tvWork.setOnClickListener {
            // The cast requires the adapter's context to be a FragmentActivity; any other context
            // throws ClassCastException on tap.
            ChooseWorkDialog.getInstance(
                (mContext as FragmentActivity),
                bean.name,
                bean.desc,
                bean.subList[0]
            )
            //返回信息
            ChooseWorkDialog.setCallBack(object : ChooseWorkDialog.Companion.CallBack {
                // Keeps the choice single: picking b among a, b, c sets b true and a and c false,
                // and shows b's name. A code that matches no option clears every flag and leaves
                // the text unchanged.
                override fun getBean(thirdBean: DemandInfoThirdBean) {
                    for (subListBean in bean.subList[0].optionList) {
                        if (subListBean.code == thirdBean.code) {
                            subListBean.isSelected = true
                            viewBinding.tvWork.text = thirdBean.name
                        } else {
                            subListBean.isSelected = false
                        }
                    }
                    // The selected argument comes from the dialog's bean, not from the flag just
                    // written to the list.
                    mCallBack?.getChunckUpdate(
                        bean.subList[0].code,
                        thirdBean.code,
                        thirdBean.name,
                        thirdBean.value,
                        thirdBean.isSelected
                    )
                }
            })
        }

    }

    @Override
    override fun getViewBinding(parent: ViewGroup?): ItemDemandWorkBinding {
        return ItemDemandWorkBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }

    init {
        mCallBack = callBack
    }
}
