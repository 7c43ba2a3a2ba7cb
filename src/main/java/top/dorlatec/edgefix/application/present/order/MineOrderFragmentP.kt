/*
 * Backs MineOrderFragment with three order requests: loading a list page from a caller-built query
 * map, requesting payment info for one order, and cancelling an order. Each method starts one
 * request and runs it through the XApi scheduler transformer and then the fragment's lifecycle
 * binding. The decoded bean goes to a matching show method on v, and any failure goes to showError
 * as text. No state is kept between calls, so repeated calls send repeated requests.
 */
package top.dorlatec.edgefix.application.present.order

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.order.MineOrderFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.order.MyOrderItemBean
import top.dorlatec.edgefix.common.protocol.order.MyOrderItemResultBean
import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean
import top.dorlatec.edgefix.common.protocol.submit.pay.PayOrderSubmitBean

class MineOrderFragmentP : XPresent<MineOrderFragment>() {

        /**
         * The map is forwarded untouched, so the caller decides every query key and value.
         */
        fun getOrderListBean(map: Map<String, String>) {
                Api.getGankNewService().getOrderListBean(map)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<MyOrderItemResultBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: MyOrderItemResultBean) {
                                        v.showOrderItems(t)
                                }
                        })
        }


        /**
         * The PayOrderSubmitBean body carries only orderId and payType, and the returned
         * PayInfoBean is passed straight to showPayBean.
         */
        fun getOrderPay(orderId: String, payType: Int) {
                val bean = PayOrderSubmitBean()
                bean.orderId = orderId
                bean.payType = payType
                Api.getWestylePayService().payOrderInfo(bean)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<PayInfoBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: PayInfoBean) {
                                        v.showPayBean(t)
                                }
                        })
        }

        /**
         * Only orderId is sent to the server. The bean parameter is held by the callback closure
         * and handed back to showCancelOrder with the result, so the fragment can tell which list
         * item the reply belongs to.
         */
        fun cancelOrder(bean: MyOrderItemBean, orderId: String) {
                val map = mutableMapOf<String, String>()
                map.put("orderId", orderId)
                Api.getWestyleOrderService().cancelOrder(map)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<BaseResultBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: BaseResultBean) {
                                        v.showCancelOrder(bean, t)
                                }
                        })
        }
}
