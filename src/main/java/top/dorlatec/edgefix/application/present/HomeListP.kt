/*
 * Presenter for HomeFragment that forwards the home list request to HomeRepo, passing on both
 * callbacks: one receives plan data and one receives note data.
 */
package top.dorlatec.edgefix.application.present

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.fragment.HomeFragment
import top.dorlatec.edgefix.common.protocol.HomePlanModel
import top.dorlatec.edgefix.common.protocol.NoteModel
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.network.Result

class HomeListP : XPresent<HomeFragment>() {
    fun getHomeList(action1: (Result<HomePlanModel>) -> Unit, action2: (Result<NoteModel>) -> Unit) {
        HomeRepo.getHomeList(action1, action2)
    }
}
