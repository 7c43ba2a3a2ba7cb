/*
 * Sends a pause request through FixRepo.pauseFix. The chosen selection id is passed as the only
 * map entry, under the key "postpone".
 */
package top.dorlatec.edgefix.application.present

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.PauseSchedulerActivity
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.repo.FixRepo
import top.dorlatec.network.Result

class PauseFixP : XPresent<PauseSchedulerActivity>() {
    fun pauseFix(selectionId : String, action: (result: Result<UserPlanModel>) -> Unit){
        FixRepo.pauseFix(mapOf("postpone" to selectionId), action)
    }
}
