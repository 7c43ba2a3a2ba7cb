/*
 * Sends product matching-detail, add-to-cart and user-summary requests for
 * ProductSuitDetailOneToManyActivity, and hands each response to a matching method on that
 * activity. Every request uses the same chain: the service call, then XApi.getSchedulers(), then
 * v.bindToLifecycle() to tie the subscription to the activity's lifecycle, then an ApiSubscribers
 * callback. Failures always go to v.showError, while successes go to a view method chosen for each
 * request. The three getProductMacthDatailBean overloads send the same request. They differ only
 * in how the submit bean is obtained and in which showProductDatailBean overload receives the
 * result, so the caller picks the overload by the context it needs back.
 */
package top.dorlatec.edgefix.application.present.main

import cn.droidlover.xdroidmvp.mvp.XPresent
import java.util.HashMap
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailOneToManyActivity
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

class ProductSuitDetailOneToManyP : XPresent<ProductSuitDetailOneToManyActivity>() {
    /**
     * This overload builds the submit bean from the two ids itself, for callers that have no bean
     * yet, and the result reaches the one-argument showProductDatailBean.
     */
    fun getProductMacthDatailBean(upperBizId: String, userExclusiveDesignId: String) {
        val bean = ProductModelSubmitBean()
        bean.setUpperBizId(upperBizId)
        bean.setUserExclusiveDesignId(userExclusiveDesignId)
        Api.getWestyleProductService().getProductMacthDatail(
            bean
        )
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<ProductMacthDatailBean>() {
                override fun onFail(error: NetError) {
                    // message.toString() does not throw, so a null message reaches the view as the
                    // text "null".
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: ProductMacthDatailBean?) {
                    v.showProductDatailBean(bean)
                }
            })
    }

    /**
     * chooseBean is not sent to the service; it is only carried through to the view together with
     * the response.
     */
    fun getProductMacthDatailBean(bean: ProductModelSubmitBean?, chooseBean: ProductSuitBean?) {
        Api.getWestyleProductService().getProductMacthDatail(
            bean
        )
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

    fun addShoppingCart(bean: ProductSubmitBean) {
        Api.getWestyleProductService().addShoppingCart(
            bean
        )
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(t: BaseResultBean?) {
                    v.addShopingBean(t)
                }
            })
    }

    fun getOrderUnReadInfo() {
        // The map is empty, so the summary request is sent with no parameters.
        val map: Map<String, String> = HashMap()
        Api.getWestyleUserService()
            .getSummaryInfo(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<UserSummaryInfoResultBean>() {
                override fun onFail(error: NetError) {
                    // Unlike the other handlers here, !! throws a NullPointerException if the
                    // error has no message.
                    v.showError(error.message!!)
                }

                override fun onNext(bean: UserSummaryInfoResultBean) {
                    v.showUnReadResultBean(bean)
                }
            })
    }

    /**
     * position is not sent to the service; it is passed back with the response so the view knows
     * which position the details are for.
     */
    fun getProductMacthDatailBean(bean: ProductModelSubmitBean, position: Int) {
        Api.getWestyleProductService().getProductMacthDatail(
            bean
        )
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
}
