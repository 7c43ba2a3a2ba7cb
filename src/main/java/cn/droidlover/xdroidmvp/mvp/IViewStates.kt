/*
 * Contract for a view that can display an error message.
 */
package cn.droidlover.xdroidmvp.mvp

interface IViewStates {
    fun showError(msg: String)
}
