package top.dorlatec.edgefix.application.present.product

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.product.detail.ProductDetailResultBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean

/**
 * Presenter for ProductDetailActivity. Each request reports failures through showError and its
 * result through one view callback.
 */
class ProductDetailP : XPresent<ProductDetailActivity>() {

    /**
     * 获取定制优选详情
     * @param productId
     */
    fun getProductMacthDatailBean(productId: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        // The request carries this one parameter, e.g. {"productId": "123"}.
        map["productId"] = productId
        Api.getWestyleProductService().getProuctDetailBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<ProductDetailResultBean?>() {
                // toString() turns a null message into the text "null" instead of throwing.
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                // The result type is nullable, so a null body reaches showProductDatailBean
                // unchanged, and the view must accept it.
                override fun onNext(bean: ProductDetailResultBean?) {
                    v.showProductDatailBean(bean)
                }
            })

    }

    /**
     * 加入购物车
     */
    fun addShoppingCart(bean: ProductSubmitBean) {
        Api.getWestyleProductService().addShoppingCart(bean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<BaseResultBean?>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: BaseResultBean?) {
                    v.addShopingBean(bean)
                }
            })
    }

    /**
     * 查询用户的消息未读
     */
    fun getOrderUnReadInfo() {
        // The summary request is sent with an empty parameter map.
        val map: MutableMap<String, String> = HashMap()
        Api.getWestyleUserService().getSummaryInfo(map)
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
