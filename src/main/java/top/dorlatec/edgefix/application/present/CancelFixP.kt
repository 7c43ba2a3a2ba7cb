/*
 * Forwards a cancellation from the cancel-feedback screen to FixRepo.cancelFix and passes the
 * caller's callback through unchanged; nothing is cached here.
 */
package top.dorlatec.edgefix.application.present

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.CancelFixFeedbackActivity
import top.dorlatec.edgefix.common.protocol.CancelFixParam
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.repo.FixRepo
import top.dorlatec.network.Result

class CancelFixP : XPresent<CancelFixFeedbackActivity>() {

    fun cancelFix(feedbackId: String, optionId: String, reason: String, action: (result: Result<UserPlanModel>) -> Unit) {
        // Wraps the three arguments with CancelFixParam.obtain before the repository call.
        FixRepo.cancelFix(CancelFixParam.obtain(feedbackId, optionId, reason), action)
    }

}
