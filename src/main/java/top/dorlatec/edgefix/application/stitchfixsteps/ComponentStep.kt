package top.dorlatec.edgefix.application.stitchfixsteps

import android.content.Context
import android.util.Log

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.common.autostep.IStep

import cn.droidlover.xdroidmvp.kit.Kits

class ComponentStep : IStep {
    private val Tag = "ComponentStep"
    override fun name(): String {
        return super.name()
    }

    /**
     * Running this step only initializes Athena.
     */
    override fun exec(context: Context) {
        initAthena(context)
    }
    private fun initAthena(context: Context) {
        val cnf = object : Athena.Config() {
            override fun getChannel(): String {
                // The channel comes from the UMENG_CHANNEL manifest meta-data.
                return Kits.Package.getAppMetaData(context, "UMENG_CHANNEL")
            }

            override fun getVersion(): String {
                return Kits.Package.getVersionName(context)
            }

            override fun getAppId(): String {
                return "YOUR_ATHENA_APP_ID"
            }

            override fun getSecret(): String {
                return "YOUR_ATHENA_SECRET"
            }

            // Debug mode is off in every build.
            override fun isDebug(): Boolean {
                return false
            }
        }
        // The init result is only logged, so a failed init does not stop the step.
        Athena.init(context, cnf) { z -> Log.w(Tag, "athena init result=$z") }
    }
}
