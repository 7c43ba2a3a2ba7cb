/*
 * Fetches the gift card list and the pre-purchase data for GiftBuyFragment from the GankNew
 * service, each request composed with XApi.getSchedulers() and the fragment's lifecycle binding.
 * The two results go to separate callbacks, showData and showPre, while failures from both calls
 * share showError, so that callback alone does not say which request failed.
 */
package top.dorlatec.edgefix.application.present.gift

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.gift.GiftBuyFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.gift.GiftCardResutBean
import top.dorlatec.edgefix.common.protocol.gift.PrePurchasedGiftBean

class GiftBuyP: XPresent<GiftBuyFragment>() {

    /**
     * Map values may be null, and this method passes the map on without removing such entries.
     */
    fun getGiftCardList(map: Map<String, String?>) {
        Api.getGankNewService()
            .getGiftCardList(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<GiftCardResutBean>() {

                override fun onNext(bean: GiftCardResutBean) {
                    v.showData(bean)
                }

                override fun onFail(error: NetError) {
                    // The message is turned into text with toString, so a null message would show
                    // as the text "null".
                    v.showError(error.message.toString())
                }
            })
    }

    fun getPreurchased(map: Map<String, String?>) {
        Api.getGankNewService()
            .getPreurchased(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<PrePurchasedGiftBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: PrePurchasedGiftBean) {
                    v.showPre(bean)
                }
            })
    }
}
