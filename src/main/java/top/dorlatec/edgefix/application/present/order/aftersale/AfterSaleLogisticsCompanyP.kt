/*
 * Loads the list of logistics companies for after-sale returns from the shared metadata endpoint
 * and passes it to AfterSaleLogisticsCompanyDialogFragment.
 */
package top.dorlatec.edgefix.application.present.order.aftersale

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSaleLogisticsCompanyDialogFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataResultBean

class AfterSaleLogisticsCompanyP : XPresent<AfterSaleLogisticsCompanyDialogFragment>(){
    /**
     * 获取公司数据
     */
    fun getCompany(){
        val map = mutableMapOf<String,String>()
        // The metadata type picks which list the common endpoint returns; this one names the
        // after-sale express companies.
        map["metaDataType"]="AFTERSALE_EXPRESS_COMPANY"
        Api.getGankNewService()
            .getCommonData(map)
            .compose(XApi.getSchedulers())
            .subscribe(object : ApiSubscribers<MetaDataResultBean>(){
                override fun onNext(bean: MetaDataResultBean) {
                    getV()?.showData(bean)
                }

                override fun onFail(error: NetError) {
                    getV()?.showError(error.message ?: "")
                }

            })
    }
}
