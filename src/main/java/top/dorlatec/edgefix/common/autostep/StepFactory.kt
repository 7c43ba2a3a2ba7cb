/*
 * Abstract base declaring getSteps, which takes a Context and returns no value.
 */
package top.dorlatec.edgefix.common.autostep

import android.content.Context

abstract class StepFactory {
    abstract fun getSteps(context: Context)
}
