/*
 * Looks up one gift card for GiftDetailActivity by passing the map to the GankNew service's
 * getCardQuery, composed with XApi.getSchedulers() and the activity's lifecycle binding. It then
 * shows either the UserGiftCardBean or the error message.
 */
package top.dorlatec.edgefix.application.present.gift

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.gift.GiftDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean

class GiftDetailP: XPresent<GiftDetailActivity>() {
    /**
     * Unlike the GiftBuyP requests, the map values here must be non-null Strings.
     */
    fun getCardQuery(map: Map<String, String>) {
        Api.getGankNewService()
            .getCardQuery(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<UserGiftCardBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(userGiftCardBean: UserGiftCardBean) {
                    v.showData(userGiftCardBean)
                }
            })
    }
}
