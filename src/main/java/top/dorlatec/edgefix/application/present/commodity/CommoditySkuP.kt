/*
 * Loads SKU details for a product dialog: the caller's map goes to the v2 SKU endpoint, and the
 * result or error reaches the dialog's showBean or showError.
 */
package top.dorlatec.edgefix.application.present.commodity

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuV2ResultBean

class CommoditySkuP : XPresent<ProductSkuDialog>() {

    //SKU请求
    fun getCommodityBean(map: Map<String, String>) {
        // No lifecycle binding is applied here, and the safe calls on v make the callbacks do
        // nothing when the view is null.
        Api.getGankNewService().getCommodityV2SkuBean(map)
                .compose(XApi.getSchedulers())
                .subscribe(object : ApiSubscribers<CommoditySkuV2ResultBean>() {
                    override fun onFail(error: NetError) {
                        v?.showError(error.message.toString())
                    }

                    override fun onNext(t: CommoditySkuV2ResultBean?) {
                        v?.showBean(t)
                    }
                })


    }

}
