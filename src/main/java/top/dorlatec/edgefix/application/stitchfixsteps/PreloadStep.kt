/*
 * Startup step that asks FixRepo for the fix status and caches it in a companion field shared by
 * all instances.
 */
package top.dorlatec.edgefix.application.stitchfixsteps

import android.content.Context

import top.dorlatec.edgefix.common.autostep.IStep
import top.dorlatec.edgefix.common.protocol.FixState
import top.dorlatec.edgefix.common.protocol.HomeModel
import top.dorlatec.edgefix.common.repo.FixRepo

class PreloadStep: IStep {
    companion object {
        var homeModel: MutableList<HomeModel.BannerList>? = null
        var preloadState: FixState? = null
    }

    override fun exec(context: Context) {
        // When the result or its data is null, preloadState keeps whatever value it already had.
        FixRepo.getStatus { result ->
            result?.data?.let {
                preloadState = it
            }

        }

    }

    override fun name(): String {
        return "PreloadStep"
    }
}
