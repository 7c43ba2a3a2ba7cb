/*
 * Fetches the message list for MessageCenterActivity. getMessageList wraps the lastId value in a
 * one-entry query map and sends it through the message service. The parsed MessageResultBean, or
 * the error text, goes back to the activity through v. Each call starts its own request, and that
 * request's subscription is bound to the activity's lifecycle.
 */
package top.dorlatec.edgefix.application.present.message

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.message.MessageCenterActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.network.ApiSubscribers
import top.dorlatec.edgefix.common.network.NetError
import top.dorlatec.edgefix.common.network.XApi
import top.dorlatec.edgefix.common.protocol.message.MessageResultBean

class MessageCenterP : XPresent<MessageCenterActivity>() {

        fun getMessageList(lastId: String) {
                val map = mutableMapOf<String, String>()
                map.put("lastId", lastId)

                // The scheduler transformer is applied before bindToLifecycle. The lifecycle
                // binding ends the stream with the activity, so no callback reaches v after that
                // point.
                Api.getWestyleMessageService().getMessageList(map)
                        .compose(XApi.getSchedulers())
                        .compose(v.bindToLifecycle())
                        .subscribe(object : ApiSubscribers<MessageResultBean>() {
                                override fun onFail(error: NetError) {
                                        v.showError(error.message.toString())
                                }

                                override fun onNext(t: MessageResultBean) {
                                        v.showBean(t)
                                }
                        })
        }

        fun deleteMessage() {

        }
}
