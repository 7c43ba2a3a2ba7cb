package top.dorlatec.edgefix.application.stitchfixsteps

import android.content.Context

/**
 * Entry the splash screen uses once storage permission is granted: runs ComponentStep, whose
 * initAthena sets up the Athena analytics SDK.
 */
class ComponentStepUtil {
    companion object {
        fun initAthena(context: Context) {
            ComponentStep().exec(context)
        }
    }
}
