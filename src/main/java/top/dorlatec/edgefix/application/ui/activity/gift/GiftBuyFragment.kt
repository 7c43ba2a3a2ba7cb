/*
 * Runs the gift-card purchase flow. initRequest asks GiftBuyP for the card list. showData keeps
 * the result and takes the first card's image and giftCardId. The denomination dialog sets
 * denominationId. The next button then sends the pre-purchase request. showPre stores the returned
 * userGiftCardId and opens BaleActivity with the bean. The list must load before the user taps
 * next, or giftCardId!! throws. userGiftId starts empty and is sent again with every later
 * request.
 */
package top.dorlatec.edgefix.application.ui.activity.gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.droidlover.xdroidmvp.kit.Kits
import top.dorlatec.edgefix.application.databinding.FragmentGiftBuyBinding
import top.dorlatec.edgefix.application.present.gift.GiftBuyP
import top.dorlatec.edgefix.application.ui.dialogfragment.git.GiftSelectMoneyDialogFragment
import top.dorlatec.edgefix.common.protocol.gift.DenominationBean
import top.dorlatec.edgefix.common.protocol.gift.GiftCardResutBean
import top.dorlatec.edgefix.common.protocol.gift.PrePurchasedGiftBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class GiftBuyFragment : BaseVMFragment<FragmentGiftBuyBinding, GiftBuyP>() {

    /**
     * Holds the last loaded list, and is null until showData receives a non-null result.
     */
    var mGiftCardResutBean: GiftCardResutBean? = null
    /**
     * An empty value means no denomination has been chosen yet; the next button blocks on this.
     */
    var denominationId = ""
    var giftCardId: String? = null
    /**
     * Empty on the first submit, then holds the id from the most recent pre-purchase.
     */
    var userGiftId = ""
    var mCurrent = 0

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget(v: View) {

    }

    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        // The list request is sent with no parameters.
        val params: MutableMap<String, String?> = LinkedHashMap()
        p.getGiftCardList(params)
    }

    override fun initEvent() {
        val fragmentGiftBuyBinding = mViewBinding
        //选择面值
        fragmentGiftBuyBinding.llBuyCard.rvSelect.setOnClickListener {
            // Denominations come from the first card only, and are null until the list has loaded
            // or when it has no card.
            GiftSelectMoneyDialogFragment.getInstance(activity as FragmentActivity,
                    mGiftCardResutBean?.cardList?.firstOrNull()?.mDenominationBeans, object : GiftSelectMoneyDialogFragment.CallBack {
                override fun selectMoney(bean: DenominationBean?) {
                    // Closing the dialog without a choice keeps the earlier denomination.
                    if (bean == null) return
                    // This throws if the chosen denomination has no id.
                    denominationId = bean.denominationId!!
                    // For example, a denomination of 100 shows as "100元".
                    mViewBinding.llBuyCard.tvValue.text = bean.denomination.toString() + "元"
                }
            })
        }
        //下一步
        fragmentGiftBuyBinding.llBuyCard.tvNext.setOnClickListener {
            if (Kits.Empty.check(denominationId)) {
                ToastUtil.showToast("请选择面值")
                return@setOnClickListener
            }
            val map: MutableMap<String, String?> = HashMap()
            // This throws if the list has not loaded or has no card.
            map["giftCardId"] = giftCardId!!
            map["denominationId"] = denominationId
            // The message is sent as typed, so it may be an empty string.
            map["message"] = mViewBinding.llBuyCard.edMessage.text.toString()
            map["userGiftCardId"] = userGiftId
            p.getPreurchased(map)
            // The dialog is closed again by showPre or showError.
            showLoadDialog()
        }
    }

    /**
     * Handles failures of both the list request and the pre-purchase request.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    override fun newP(): GiftBuyP {
        return GiftBuyP()
    }

    override fun getViewBinding(): FragmentGiftBuyBinding {
        return FragmentGiftBuyBinding.inflate(layoutInflater)
    }

    fun showData(resutBean: GiftCardResutBean?) {
        dissDialog()
        // The loading state ends even when the result is null.
        mViewBinding.statusLayout.showFinish()
        if (resutBean != null) {
            mGiftCardResutBean = resutBean
            // Only the first card is used; an empty cardList leaves the card unset.
            if (resutBean.cardList.isNotEmpty()) {
                GlideUtils.loadRound(context, resutBean.cardList[0].mCardImage?.url, mViewBinding.llBuyCard.icCard)
                giftCardId = resutBean.cardList[0].giftCardId
            }
        }
    }

    fun showPre(bean: PrePurchasedGiftBean?) {
        dissDialog()
        // When the bean is null, the dialog closes and nothing else happens.
        if (bean != null) {
            userGiftId = bean.userGiftCardId
            //打开预览赠送详情页
            BaleActivity.start(context!!, bean)
        }
    }

    companion object {
        fun getInstance(): GiftBuyFragment {
            return GiftBuyFragment()
        }
    }
}
