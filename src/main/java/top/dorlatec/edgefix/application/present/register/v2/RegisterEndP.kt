/*
 * Presenter for the end of the registration guide that fetches the completion data with an empty
 * parameter map. It passes the result to RegisterEndActivity through showData, or the error
 * message through showError. It uses v without a null check, so a view must be attached when
 * getRegisterGuideEndBean is called.
 */
package top.dorlatec.edgefix.application.present.register.v2

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterEndActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.register.end.UserRegisterGuideFinishResultBean

class RegisterEndP : XPresent<RegisterEndActivity>() {

  /**
   * 获取注册引导完成信息
   */
  fun getRegisterGuideEndBean() {
    val map: MutableMap<String, String> = HashMap()
    Api.getGankNewService().getRegisterGuideEndBean(map)
      .compose(XApi.getSchedulers())
      .compose(v.bindToLifecycle())
      .subscribe(object : ApiSubscribers<UserRegisterGuideFinishResultBean>() {
        override fun onFail(error: NetError) {
          v.showError(error.message!!)
        }

        override fun onNext(userBean: UserRegisterGuideFinishResultBean) {
          v.showData(userBean)
        }
      })
  }

}
