/*
 * Presenter for the settlement detail screen: it sends a ProductSubmitBean to either the order
 * service or the pay service and returns the reply or the error text to SettlementDetailActivity.
 * Both methods build the same chain: the service call, the shared XApi scheduler transformer, the
 * view's lifecycle binding, and then an ApiSubscribers whose callbacks forward to the view. The
 * two calls share no state, so they can run in either order.
 */
package top.dorlatec.edgefix.application.present.settlement

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.order.settlement.SettlementOrderResultBean
import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean

class SettlementDetailP : XPresent<SettlementDetailActivity>() {
    /**
     * Submits the product bean and passes the SettlementOrderResultBean reply, which may be null,
     * to showSubmitDatailBean.
     */
    fun getOrderSubmitResultBean(bean: ProductSubmitBean) {
        Api.getWestyleOrderService().getOrderSubmitResultBean(bean)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<SettlementOrderResultBean>() {
                    override fun onFail(error: NetError) {
                        // Calling toString() on a null message gives the text "null", so the view
                        // always gets a string.
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: SettlementOrderResultBean?) {
                        v.showSubmitDatailBean(t)
                    }

                })
    }

    /**
     * Sends the same bean type to the pay service and passes a possibly null PayInfoBean to
     * showPayBean unchanged.
     */
    fun payRequest(bean: ProductSubmitBean) {
        Api.getWestylePayService().payInfo(bean)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<PayInfoBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: PayInfoBean?) {
                        v.showPayBean(t)
                    }

                })
    }
}
