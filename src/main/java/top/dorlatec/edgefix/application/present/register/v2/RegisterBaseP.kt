/*
 * Presenter for a question-and-answer registration step that sends three independent requests and
 * hands each response or error message to its attached RegisterBaseActivity view. Each request
 * takes an observable from the service, applies the XApi schedulers and the view's lifecycle
 * binding, then subscribes with an ApiSubscribers whose onFail calls showError and whose onNext
 * calls a view method. The view reference v is the only shared state, and the calls may be made in
 * any order. The class is open so other presenters can extend it.
 */
package top.dorlatec.edgefix.application.present.register.v2

import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.mvp.XPresent
import com.google.gson.Gson
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterBaseActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.register.QuestionBean
import top.dorlatec.edgefix.common.protocol.register.answer.UserAnswerParamVOBean
import top.dorlatec.edgefix.common.protocol.register.v2.UserAnswerQuestionRewardBeansResultBean

open class RegisterBaseP : XPresent<RegisterBaseActivity<*>>() {

  /**
   * 获取用户问题
   * @param bean UserAnswerParamVOBean
   */
  fun getUserQuestionInfo(bean: UserAnswerParamVOBean) {
    // The UserAnswerParamVOBean type is used both here to fetch the next question and in getAnswer
    // to submit a reply, and the QuestionBean returned goes straight to showData.
    Api.getGankNewService().getQuestionNextV2(bean)
      .compose(XApi.getSchedulers())
      .compose(v?.bindToLifecycle())
      .subscribe(object : ApiSubscribers<QuestionBean>() {
        override fun onFail(error: NetError) {
          v?.showError(error.message!!)
        }

        override fun onNext(bean: QuestionBean) {
          v?.showData(bean)
        }
      })
  }

  /**
   * 获取答题奖励信息
   */
  fun getQuestionBeans() {
    // The reward lookup takes no parameters, so an empty map is sent.
    val map = mutableMapOf<String, String>()
    Api.getGankNewService().getQuestionBeans(map)
      .compose(XApi.getSchedulers())
      .compose(v?.bindToLifecycle())
      .subscribe(object : ApiSubscribers<UserAnswerQuestionRewardBeansResultBean>() {
        override fun onFail(error: NetError) {
          v?.showError(error.message!!)
        }

        override fun onNext(bean: UserAnswerQuestionRewardBeansResultBean) {
          v?.showBeansData(bean)
        }
      })
  }

  /**
   * 提交用户的回答
   * @param bean UserAnswerParamVOBean
   */
  fun getAnswer(bean: UserAnswerParamVOBean) {
    // Writes the answer payload to the log as JSON before it is submitted.
    XLog.e("getAnswer", Gson().toJson(bean))
    Api.getGankNewService().answerQuestionGuide(bean)
      .compose(XApi.getSchedulers())
      .compose(v?.bindToLifecycle())
      .subscribe(object : ApiSubscribers<BaseResultBean>() {
        override fun onFail(error: NetError) {
          v?.showError(error.message!!)
        }

        override fun onNext(bean: BaseResultBean) {
          // The presenter does not inspect the result and passes it unchanged to answerResult for
          // the view to handle.
          v?.answerResult(bean)
        }
      })
  }

}
