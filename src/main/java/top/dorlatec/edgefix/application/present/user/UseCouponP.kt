/*
 * Presenter for the coupon screen with two ways of loading the coupon list and one way of claiming
 * a coupon. getUseCoupon sends a string map and getUseNewCoupon sends a CouponUseSubmitBean, both
 * to getGankNewService(). Both feed the same showData, so the view cannot tell which call produced
 * a list. Claiming goes to getWestyleCouponService() instead. Every request is scheduled by
 * XApi.getSchedulers(), bound to the activity's lifecycle and reports failures through showError.
 */
package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.UseCouponActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.coupon.CouponUseResultBean
import top.dorlatec.edgefix.common.protocol.coupon.CouponUseSubmitBean

class UseCouponP : XPresent<UseCouponActivity>() {

    fun getUseCoupon(map: Map<String, String>) {
        Api.getGankNewService()
                .getUseCoupon(map)
                .compose(XApi.getSchedulers())
                .compose<CouponUseResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CouponUseResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CouponUseResultBean?) {
                        v.showData(t)
                    }
                })
    }

    /**
     * 优惠券列表
     */
    fun getUseNewCoupon(bean: CouponUseSubmitBean) {
        // Same result type and view callback as getUseCoupon; only the request body differs, a
        // bean instead of a map.
        Api.getGankNewService()
                .getUseNewCoupon(bean)
                .compose(XApi.getSchedulers())
                .compose<CouponUseResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<CouponUseResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: CouponUseResultBean?) {
                        v.showData(t)
                    }
                })
    }

    /**
     * 优惠券领取
     */
    fun getCouponClaim(map: Map<String, Any>) {
        // This map's values are typed Any, unlike the String maps elsewhere. On success
        // receivedSuccessfully() is called without the response, so the view is not told what was
        // claimed.
        Api.getWestyleCouponService()
                .getCouponClaim(map)
                .compose(XApi.getSchedulers())
                .compose<BaseResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        v.receivedSuccessfully()
                    }
                })
    }
}
