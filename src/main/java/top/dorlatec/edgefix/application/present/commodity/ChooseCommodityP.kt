/*
 * Loads commodity data and submits a settlement for the commodity selection screen through the
 * service returned by Api.getGankNewService(). Both requests run on the schedulers from
 * XApi.getSchedulers() and are composed with v.bindToLifecycle(). Success and failure are both
 * reported to v.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.commodity.ChooseCommodityActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.commodity.CommodityResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettleBean

class ChooseCommodityP : XPresent<ChooseCommodityActivity>() {


    fun getCommodityBean(map: MutableMap<String, String>) {
        Api.getGankNewService().getCommodityBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityResultBean>() {
                // A null message becomes the text "null" through toString, so showError always
                // receives a non-null string.
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityResultBean?) {
                    v.showBean(t)
                }
            })
    }

    fun postSettlement(bean: CommoditySettleBean) {
        Api.getGankNewService().postSettlement(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<CommodityResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: CommodityResultBean?) {
                    // Settlement results reuse showBean, the same handler as getCommodityBean, so
                    // v receives a CommodityResultBean from either request.
                    v.showBean(t)
                }
            })
    }

}
