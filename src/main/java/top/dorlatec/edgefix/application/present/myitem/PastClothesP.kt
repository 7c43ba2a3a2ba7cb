/*
 * Fetches the recent-receipt item data for PastClothesFragment and hands either the result or the
 * error text back to that fragment.
 */
package top.dorlatec.edgefix.application.present.myitem

import cn.droidlover.xdroidmvp.mvp.XPresent

import top.dorlatec.edgefix.application.ui.fragment.myitem.PastClothesFragment
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.myitem.MyItemPastResultBean

class PastClothesP : XPresent<PastClothesFragment>() {

    /**
     * 获取近期收货数据
     */
    fun getMyItemPastBean(map: Map<String, String>) {
        // The request map goes to the service unchanged, and the view binding ties the
        // subscription to the fragment's lifecycle.
        Api.getGankNewService().getMyItemPastBean(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle())
            .subscribe(object : ApiSubscribers<MyItemPastResultBean>() {
                override fun onFail(error: NetError) {
                    // A null error message reaches the view as the text "null".
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: MyItemPastResultBean?) {
                    v.showBean(bean)
                }
            })
    }
}
