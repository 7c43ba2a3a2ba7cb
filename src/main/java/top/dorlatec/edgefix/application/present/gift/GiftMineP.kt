/*
 * Serves GiftMineChildrenFragment with a page of gift cards and with single-card lookups, both
 * taken from the GankNew service. Each request is composed with XApi.getSchedulers() and the
 * fragment's lifecycle binding. Each success has its own callback, showData for the page and
 * showCardQueryData for a lookup, while both kinds of failure go to showError.
 */
package top.dorlatec.edgefix.application.present.gift

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.gift.GiftMineChildrenFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardResultBean

class GiftMineP: XPresent<GiftMineChildrenFragment>() {

    fun getCardPage(map: Map<String, String>) {
        Api.getGankNewService()
            .getCardPage(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<UserGiftCardResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(userGiftCardResultBean: UserGiftCardResultBean) {
                    v.showData(userGiftCardResultBean)
                }

            })
    }

    /**
     * This is the same getCardQuery request as in GiftDetailP, but the result goes to
     * showCardQueryData rather than showData, which keeps it apart from page results.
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
                    v.showCardQueryData(userGiftCardBean)
                }
            })
    }
}
