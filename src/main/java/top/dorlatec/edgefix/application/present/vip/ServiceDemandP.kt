/*
 * Sends service-demand requests through the service that Api.getGankNewService() returns, and
 * passes each reply to its own show method on the attached ServiceDemandActivity. Every chain is
 * built the same way: XApi.getSchedulers() is applied, the chain is bound to the view's lifecycle
 * through bindToLifecycle, and a NetError is reported through showError. The presenter holds no
 * state of its own. The view reached through v is the only thing the methods share. Because v is
 * read while each chain is built, a view must be attached before any of these methods is called.
 */
package top.dorlatec.edgefix.application.present.vip

import cn.droidlover.xdroidmvp.mvp.XPresent

import java.util.LinkedHashMap

import okhttp3.MultipartBody

import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateBean
import top.dorlatec.edgefix.common.protocol.vip.match.PhotoUpdateBean
import top.dorlatec.edgefix.common.protocol.vip.match.ServiceDemandResultBean

class ServiceDemandP : XPresent<ServiceDemandActivity>() {
    /**
     * Loads the fix-order data that matches the user's sex and hands the ServiceDemandResultBean,
     * which may be null, to showData.
     */
    fun getFixOrder(userSex :Int?) {
        val map: MutableMap<String, String> = LinkedHashMap()
        // Kotlin's toString on a nullable Int turns null into the text "null", so a missing sex is
        // sent as that word, while 1 is sent as "1".
        map["userSex"] = userSex.toString()
        Api.getGankNewService().getFixOrderService(map)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle<ServiceDemandResultBean>())
            .subscribe(object : ApiSubscribers<ServiceDemandResultBean?>() {
                // If the NetError has no message, toString yields the text "null", and that text
                // is what showError receives.
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: ServiceDemandResultBean?) {
                    v.showData(bean)
                }
            })
    }

    /**
     * Sends the DemandUpdateBean unchanged, including null, and passes the BaseResultBean reply to
     * showUpDateData.
     */
    fun getFixOrderUpdate(updateBean: DemandUpdateBean?) {
        Api.getGankNewService().getFixOrderUpdate(updateBean)
            .compose(XApi.getSchedulers())
            .compose(v.bindToLifecycle<BaseResultBean>())
            .subscribe(object : ApiSubscribers<BaseResultBean>() {
                override fun onFail(error: NetError) {
                    v.showError(error.message.toString())
                }

                override fun onNext(bean: BaseResultBean) {
                    v.showUpDateData(bean)
                }
            })
    }

    /**
     * The caller builds the full submit parameter map; this method only forwards it and passes the
     * reply to showSubmit.
     */
    fun getOrderSubmit(map : Map<String,String>) {
        Api.getGankNewService().getSubmit(map)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<BaseResultBean>())
                .subscribe(object : ApiSubscribers<BaseResultBean>() {
                    override fun onNext(baseResultBean: BaseResultBean) {
                        v.showSubmit(baseResultBean)
                    }
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }

    /**
     * Uploads the given multipart parts, forwarding a null array unchanged, and passes the
     * PhotoUpdateBean reply to showUpload.
     */
    fun getHeadUpload(file : Array<MultipartBody.Part>?) {
        Api.getGankNewService().getHeadUpload(file)
                .compose(XApi.getSchedulers())
                .compose(v.bindToLifecycle<PhotoUpdateBean>())
                .subscribe(object : ApiSubscribers<PhotoUpdateBean>() {
                    override fun onNext(bean: PhotoUpdateBean) {
                        v.showUpload(bean)
                    }
                    override fun onFail(error: NetError) {
                        v.showError(error.message.toString())
                    }
                })
    }
}
