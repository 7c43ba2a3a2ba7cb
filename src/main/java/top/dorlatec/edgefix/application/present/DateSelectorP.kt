/*
 * Relays plan-scheduling actions from the date selector to FixRepo and passes each caller's
 * callback through untouched. Saving and updating send the same two-key body, while resume and
 * delay send no parameters.
 */
package top.dorlatec.edgefix.application.present

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.DateSelectorActivity
import top.dorlatec.edgefix.common.protocol.UserPlanModel
import top.dorlatec.edgefix.common.repo.FixRepo
import top.dorlatec.network.Result

class DateSelectorP : XPresent<DateSelectorActivity>() {

    fun resumeFix(action: (result: Result<UserPlanModel>) -> Unit) {
        FixRepo.resumeFix(action)
    }

    fun saveFixTime(time:Long, optionId:String ,action: (result: Result<UserPlanModel>) -> Unit){
        // time is sent as its decimal string under planDate, so 1500L becomes "1500", and optionId
        // goes under planCycle.
        FixRepo.saveFix(mapOf("planDate" to time.toString(),"planCycle" to optionId),action)
    }

    fun updateFixTime(time:Long, optionId:String ,action: (result: Result<UserPlanModel>) -> Unit){
        FixRepo.updateFix(mapOf("planDate" to time.toString(),"planCycle" to optionId),action)
    }

    fun delayFixTime(action: (result: Result<UserPlanModel>) -> Unit){
        FixRepo.delayFix(action)
    }
}
