/*
 * Presenter for the address edit screen. updateAdd sends an AddressSubmitBean and hands the
 * returned AddressBean to showData, while searchAdd fetches an AddressPageBean for showAddData.
 * Both go through getGankNewService(), XApi.getSchedulers() and the activity's bindToLifecycle(),
 * and both report errors to showError.
 */
package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.AddressActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.protocol.address.AddressPageBean
import top.dorlatec.edgefix.common.protocol.address.AddressSubmitBean

class AddressP : XPresent<AddressActivity>() {

    /**
     * The returned AddressBean, possibly null, goes to showData; the submitted bean is not kept
     * here.
     */
    fun updateAdd(bean: AddressSubmitBean) {
        Api.getGankNewService()
                .updateAdd(bean)
                .compose(XApi.getSchedulers())
                .compose<AddressBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<AddressBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: AddressBean?) {
                        v.showData(t)
                    }
                })
    }

    fun searchAdd() {
        // searchAdd takes no arguments and always sends this empty map, so every call issues the
        // same request; its result uses showAddData, separate from updateAdd's showData.
        val map: MutableMap<String, String> = mutableMapOf()
        Api.getGankNewService()
                .searchAdd(map)
                .compose(XApi.getSchedulers())
                .compose<AddressPageBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<AddressPageBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: AddressPageBean?) {
                        v.showAddData(t)
                    }
                })
    }
}
