/*
 * Presenter for the basic-information registration screen with five independent requests:
 * fill-status check, age metadata, submission, guide data and logout. Each one goes through the
 * XApi schedulers and the view's lifecycle binding, then reports to RegisterInfoActivity through a
 * method specific to that request or through showError. Logout uses the user service, and all the
 * other requests use the main service. The presenter keeps no state of its own.
 */
package top.dorlatec.edgefix.application.present.register.v2

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.UserBasicInfoCheckResultBean
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataResultBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideResultBean

class RegisterInfoP : XPresent<RegisterInfoActivity>() {

  /**
   * 获取用户信息填写情况
   */
  fun getUserBasicCheck() {
    val map: MutableMap<String, String> = HashMap()
    Api.getGankNewService().getUserBasicCheck(map)
      .compose(XApi.getSchedulers())
      .compose(v.bindToLifecycle())
      .subscribe(object : ApiSubscribers<UserBasicInfoCheckResultBean>() {
        override fun onFail(error: NetError) {
          v.showError(error.message!!)
        }

        override fun onNext(userBean: UserBasicInfoCheckResultBean) {
          v.showData(userBean)
        }
      })
  }

  /**
   * 获取年份
   */
  fun getYearMonth() {
    val map = mutableMapOf<String, String>()
    // This key picks the age-vintage list from the common metadata endpoint, and the reply is
    // shown by showYearData.
    map["metaDataType"] = "AGE_VINTAGE"
    Api.getGankNewService().getCommonData(map)
      .compose(XApi.getSchedulers())
      .compose(v.bindToLifecycle())
      .subscribe(object : ApiSubscribers<MetaDataResultBean>() {
        override fun onFail(error: NetError) {
          v.showError(error.message!!)
        }

        override fun onNext(metaData: MetaDataResultBean) {
          v.showYearData(metaData)
        }
      })
  }


  /**
   * 提交数据
   * @param bean UserBasicInfoCheckResultBean
   * @param type Int
   */
  fun submit(bean: UserBasicInfoCheckResultBean, type: Int) {
    // The type posted here is the same one getUserBasicCheck returns, so the view can edit the
    // fetched object and send it back.
    Api.getGankNewService().postUserBasic(bean)
      .compose(XApi.getSchedulers())
      .compose(v.bindToLifecycle())
      .subscribe(object : ApiSubscribers<BaseResultBean>() {
        override fun onFail(error: NetError) {
          v.showError(error.message!!)
        }

        override fun onNext(result: BaseResultBean) {
          // The type value is never sent to the server. It is carried in the closure and returned
          // with the result, so the view can tell which submission the result belongs to.
          v.submitResult(result, type)
        }
      })
  }

  /**
   * 获取用户问题
   */
  fun getUserQuestionInfo() {
    val map = mutableMapOf<String, String>()
    // This method calls the registration-guide endpoint, not a question endpoint, and passes a
    // UserRegisterGuideResultBean to showGuideData.
    Api.getGankNewService().getRegisterGuideBean(map)
      .compose(XApi.getSchedulers())
      .compose(v?.bindToLifecycle())
      .subscribe(object : ApiSubscribers<UserRegisterGuideResultBean>() {
        override fun onFail(error: NetError) {
          v?.showError(error.message!!)
        }

        override fun onNext(bean: UserRegisterGuideResultBean) {
          v?.showGuideData(bean)
        }
      })
  }

  /**
   * 退出登录
   */
  fun getLoginout() {
    val map: MutableMap<String, String> = HashMap()
    // Logout goes through the user service instead of the main one, and loginOutResult receives
    // the result without any check here.
    Api.getWestyleUserService().getLoginout(map)
      .compose(XApi.getSchedulers())
      .compose(v.bindToLifecycle())
      .subscribe(object : ApiSubscribers<BaseResultBean>() {
        override fun onFail(error: NetError) {
          v.showError(error.message!!)
        }

        override fun onNext(result: BaseResultBean) {
          v.loginOutResult(result)
        }
      })
  }
}
