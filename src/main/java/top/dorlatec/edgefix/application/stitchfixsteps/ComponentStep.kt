/*
 * Startup step that initializes the Athena SDK with a config built from the app context. When the
 * callback reports success, it stores the returned token and trace id in Reporter's shared fields.
 */
package top.dorlatec.edgefix.application.stitchfixsteps

import android.content.Context
import android.util.Log

import dorlatec.tech.athena.Athena
import dorlatec.tech.athena.error.E

import top.dorlatec.edgefix.common.autostep.IStep
import top.dorlatec.edgefix.common.report.Reporter

import cn.droidlover.xdroidmvp.kit.Kits

class ComponentStep : IStep {
    private val Tag = "ComponentStep"
    override fun name(): String {
        return super.name()
    }

    /**
     * exec only calls init. Reporter's fields change only inside the callback, and only when the
     * code equals E.ok.code.
     */
    override fun exec(context: Context) {
        initAthena(context)
    }
    private fun initAthena(context: Context) {
        val cnf = object : Athena.Config() {
            fun getChannel(): String {
                return Kits.Package.getAppMetaData(context, "UMENG_CHANNEL")
            }

            // This getter runs on each access, so it reads the installed package's version name
            // every time.
            override val version: String
                get() = Kits.Package.getVersionName(context)

            override val appId: String = "YOUR_ATHENA_APP_ID"

            override val secret: String = "YOUR_ATHENA_SECRET"

            override val isDebug: Boolean = false

            // Logs go under the app's private files directory.
            override fun logDir(): String = context.filesDir.absolutePath
        }
        // A failed init is only logged and does not stop the step; a good one gives the report token.
        Athena.init(cnf, object : Athena.Callback {
            override fun onResult(code: Int, msg: String, result: Athena.Result) {
                Log.w(Tag, "athena init result=$code $msg")
                if (code == E.ok.code) {
                    Reporter.token = result.token
                    Reporter.traceId = result.traceId
                }
            }
        })
    }
}
