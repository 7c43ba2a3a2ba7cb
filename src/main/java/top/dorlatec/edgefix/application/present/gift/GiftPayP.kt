/*
 * Handles gift payment for GiftPayActivity in three requests: starting a payment, querying the
 * goods result and cancelling an order. payGift goes through the Westyle pay service, while the
 * query and the cancel go through the GankNew service. All three are composed with
 * XApi.getSchedulers() and the activity's lifecycle binding. Each success lands on its own
 * callback (showData, showDataQuery, showDataCancel) and every failure lands on showError. The
 * presenter holds no state between calls, so the activity alone decides their order.
 */
package top.dorlatec.edgefix.application.present.gift

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.order.GiftPayActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.pay.payv2.PayGoodsInfoBean
import top.dorlatec.edgefix.common.protocol.query.PayGoodsResultBean

class GiftPayP: XPresent<GiftPayActivity>() {

    /**
     * Calls payGift on the Westyle pay service and hands the
     * PayGoodsInfoBean to showData.
     */
    fun payGift(map: Map<String, String>) {
        Api.getWestylePayService()
            .payGift(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<PayGoodsInfoBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(payGoodsInfoBean: PayGoodsInfoBean) {
                    v.showData(payGoodsInfoBean)
                }

            })
    }

    /**
     * Reads the result through getQueryGoodsResult on the GankNew service, not through the pay
     * service that payGift uses.
     */
    fun getQuery(map: Map<String, String>) {
        Api.getGankNewService()
            .getQueryGoodsResult(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<PayGoodsResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: PayGoodsResultBean) {
                    v.showDataQuery(bean)
                }

            })
    }

    fun getOrderCancel(map: Map<String, String>) {
        Api.getGankNewService()
            .getOrderCancel(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: BaseResultBean) {
                    // Unlike the coupon claim in CouponP, the BaseResultBean is passed on to the
                    // activity rather than dropped.
                    v.showDataCancel(bean)
                }

            })
    }
}
