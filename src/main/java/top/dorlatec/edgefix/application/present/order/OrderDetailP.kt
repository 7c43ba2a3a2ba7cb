/*
 * Handles OrderDetailActivity's network work for a single order: loading its detail, requesting
 * payment info, cancelling it and changing its address. Every method builds its request from the
 * ids it is given and applies the XApi scheduler transformer, then the activity's lifecycle
 * binding. Each reports back through v, and every failure goes to showError as text. The presenter
 * holds no state, so the activity must pass the orderId on each call and decides the order of
 * calls itself.
 */
package top.dorlatec.edgefix.application.present.order

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.order.detail.OrderDetailResultBean
import top.dorlatec.edgefix.common.protocol.pay.PayInfoBean
import top.dorlatec.edgefix.common.protocol.submit.pay.PayOrderSubmitBean

class OrderDetailP : XPresent<OrderDetailActivity>() {

        /**
         * Sends the one-entry map {orderId} to the order service and passes the whole
         * OrderDetailResultBean to showOrderDetailBean.
         */
        fun getOrderDetailBean(orderId: String) {
                val map = mutableMapOf<String, String>()
                map.put("orderId", orderId)
                Api.getWestyleOrderService().getOrderDetailResultBean(map)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<OrderDetailResultBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: OrderDetailResultBean) {
                                        v.showOrderDetailBean(t)
                                }
                        })
        }


        /**
         * This is the same payment request as MineOrderFragmentP.getOrderPay: the body carries
         * only orderId and payType, and the activity receives the PayInfoBean through showPayBean.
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
         * Unlike MineOrderFragmentP.cancelOrder, no item bean is carried through here, and
         * showCancel receives only the BaseResultBean.
         */
        fun cancelOrder(orderId: String) {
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
                                        v.showCancel(t)
                                }
                        })
        }


        /**
         * Both ids go into one map. The success callback never reads the BaseResultBean and just
         * calls updateAddressSuccess, so any response that reaches onNext is reported to the
         * activity as success.
         */
        fun updateOrderAddress(orderId: String, addressId: String) {
                val map = mutableMapOf<String, String>()
                map.put("orderId", orderId)
                map.put("addressId", addressId)
                Api.getWestyleOrderService().updateOrderAddress(map)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<BaseResultBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: BaseResultBean) {
                                        v.updateAddressSuccess()
                                }
                        })
        }
}
