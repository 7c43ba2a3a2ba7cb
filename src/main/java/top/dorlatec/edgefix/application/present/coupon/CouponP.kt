/*
 * Loads pages of coupons and submits coupon claims for CouponFragment through the Westyle coupon
 * service. Each request is composed with XApi.getSchedulers() and the fragment's bindToLifecycle
 * before subscribing, and every failure reaches the fragment's showError as text.
 */
package top.dorlatec.edgefix.application.present.coupon

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.coupon.CouponFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.coupon.MyCouponPageBean

class CouponP: XPresent<CouponFragment>() {

    /**
     * The map goes unchanged to getCouponList, and its values are typed Any, so it can mix string
     * and numeric parameters.
     */
    fun getCouponList(map: Map<String, Any>) {
        Api.getWestyleCouponService()
            .getCouponList(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<MyCouponPageBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: MyCouponPageBean) {
                    v.showData(bean)
                }
            })
    }

    fun getCouponClaim(map: Map<String, Any>) {
        Api.getWestyleCouponService()
            .getCouponClaim(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                // The BaseResultBean is not read: reaching onNext alone is reported to the
                // fragment as a successful claim.
                override fun onNext(bean: BaseResultBean) {
                    v.receivedSuccessfully()
                }
            })
    }

}
