/*
 * Defines a step that runs with a Context; its name defaults to empty.
 */
package top.dorlatec.edgefix.common.autostep

import android.content.Context

interface IStep {
    fun name(): String = ""

    fun exec(context: Context)
}
