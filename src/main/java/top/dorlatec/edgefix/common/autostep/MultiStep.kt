/*
 * Composes steps: exec runs each held step in list order with the same Context, and name keeps the
 * interface default.
 */
package top.dorlatec.edgefix.common.autostep

import android.content.Context

class MultiStep(val steps: MutableList<IStep> = mutableListOf()) : IStep {
    override fun name(): String = super.name()

    fun addStep(step: IStep) = steps.add(step)
    fun addStep(step: List<IStep>) = steps.addAll(step)
    override fun exec(context: Context) {
        steps.forEach {
            it.exec(context)
        }
    }
}
