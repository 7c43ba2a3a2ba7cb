/*
 * Presenter for the address list screen that fetches the user's addresses, marks one as default
 * and deletes one, all via getWestyleUserService(). The caller builds each request map, so the
 * keys sent are chosen by the activity. Every call is scheduled with XApi.getSchedulers() and
 * bound to the activity's lifecycle. Every call routes failures to showError with the error
 * message turned into a string.
 */
package top.dorlatec.edgefix.application.present.user

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.address.UserAddressPageBean

class AddressListP : XPresent<AddressListActivity>() {

    /**
     * 获取地址列表
     */
    fun getAddressList(map: Map<String, String>) {
        // The page bean, possibly null, is passed whole to showData without any filtering or
        // merging here.
        Api.getWestyleUserService()
                .getAddressList(map)
                .compose(XApi.getSchedulers())
                .compose<UserAddressPageBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<UserAddressPageBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: UserAddressPageBean?) {
                        v.showData(t)
                    }
                })
    }

    /**
     * 设置默认地址
     */
    fun setDefaultAddress(map: Map<String, String>) {
        // Success carries no data to the view: setDefaultAddressSuccess is called whatever the
        // BaseResultBean contains, so any update of the list is left to the view.
        Api.getWestyleUserService()
                .setDefaultAddress(map)
                .compose(XApi.getSchedulers())
                .compose<BaseResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        v.setDefaultAddressSuccess()
                    }
                })
    }

    /**
     * 删除地址
     */
    fun deleteAddress(map: Map<String, String>, position: Int) {
        // position is never sent to the server; the callback closure holds it and gives it back to
        // deleteAddressSuccess, so deleting the item at position 3 reports 3 back to the view.
        Api.getWestyleUserService()
                .deleteAddress(map)
                .compose(XApi.getSchedulers())
                .compose<BaseResultBean>(v.bindToLifecycle())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {

                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }

                    override fun onNext(t: BaseResultBean?) {
                        v.deleteAddressSuccess(position)
                    }
                })
    }
}
