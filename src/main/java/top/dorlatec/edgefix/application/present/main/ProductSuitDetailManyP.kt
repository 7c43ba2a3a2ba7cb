/*
 * Drives ProductSuitDetailManyActivity's product-match lookups, cart additions and a user summary
 * refresh. The three getProductMacthDatailBean overloads post a ProductModelSubmitBean to the same
 * product-service endpoint. They differ only in what they hand back to the view with the result:
 * nothing extra, the chosen ProductSuitBean, or a list position. Each subscriber captures that
 * value at call time. Every request uses XApi's scheduler transformer and the view's lifecycle
 * transformer, and failures go to showError.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.product.ProductMacthDatailBean
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductModelSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean

class ProductSuitDetailManyP : XPresent<ProductSuitDetailManyActivity>() {

    fun getProductMacthDatailBean(upperBizId: String, userExclusiveDesignId: String) {
        // The request body is built from the two ids, and other fields of ProductModelSubmitBean
        // stay at their defaults.
        var bean = ProductModelSubmitBean()
        bean.userExclusiveDesignId = userExclusiveDesignId
        bean.upperBizId = upperBizId
        Api.getWestyleProductService()
                .getProductMacthDatail(bean)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ProductMacthDatailBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ProductMacthDatailBean?) {
                        v.showProductDatailBean(t)

                    }
                })
    }

    /**
     * Both parameters may be null and are passed on as given. chooseBean is never sent to the
     * server; it only returns to the view alongside the response.
     */
    fun getProductMacthDatailBean(bean: ProductModelSubmitBean?, chooseBean: ProductSuitBean?) {
        Api.getWestyleProductService()
                .getProductMacthDatail(bean)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ProductMacthDatailBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ProductMacthDatailBean?) {
                        v.showProductDatailBean(t, chooseBean)
                    }
                })
    }


    /**
     * position is not sent to the server; each subscriber holds its own copy. For example, calls
     * for positions 0 and 2 deliver their results tagged 0 and 2, whichever response arrives
     * first.
     */
    fun getProductMacthDatailBean(bean: ProductModelSubmitBean, position: Int) {
        Api.getWestyleProductService()
                .getProductMacthDatail(bean)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<ProductMacthDatailBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: ProductMacthDatailBean?) {
                        v.showProductDatailBean(t, position)
                    }
                })
    }


    fun addShoppingCart(bean: ProductSubmitBean) {
        Api.getWestyleProductService()
                .addShoppingCart(bean)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        // The raw BaseResultBean, possibly null, is passed on, and the view
                        // decides whether the cart addition succeeded.
                        v.addShopingBean(t)
                    }
                })
    }


    fun getOrderUnReadInfo() {
        // The map is sent empty, and the summary result goes to the view unchanged.
        val map = HashMap<String, String>()
        Api.getWestyleUserService()
                .getSummaryInfo(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserSummaryInfoResultBean>() {
                    override fun onFail(error: NetError) {
                        v.showError(error.message!!)
                    }

                    override fun onNext(bean: UserSummaryInfoResultBean) {
                        v.showUnReadResultBean(bean)
                    }
                })
    }
}
