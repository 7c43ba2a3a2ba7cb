/*
 * Gives Anko-style builders for custom views plus small Activity and Fragment helpers. Each
 * builder creates the view from the parent's context, runs the caller's init block on it, then
 * attaches it to the parent through AnkoInternals and returns it. The other helpers pass the work
 * on to StatusBarUtil, an IShare implementation or the window attributes.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.app.Activity
import android.os.Build
import android.view.ViewManager
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.jetbrains.anko.internals.AnkoInternals
import top.dorlatec.edgefix.common.share.IShare
import top.dorlatec.edgefix.common.share.ShareContent
import top.dorlatec.edgefix.common.util.ButtonView
import top.dorlatec.edgefix.common.util.TitleBarView

inline fun ViewManager.titlebarView(init: (TitleBarView).() -> Unit): TitleBarView {
    // Theme 0 makes wrapContextIfNeeded keep the parent's context, and init runs before addView,
    // so the whole block is applied before the view joins the parent.
    val view = TitleBarView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.materialCalendarView(init: (MaterialCalendarView).() -> Unit): MaterialCalendarView {
    val view = MaterialCalendarView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

inline fun ViewManager.buttonView(init: (ButtonView).() -> Unit): ButtonView {
    val view = ButtonView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0))
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

fun Activity.immersive(color: Int) {
    StatusBarUtil.setColor(this, color, 0)
}

fun Activity.share(share: IShare, content: ShareContent) {
    share.share(this, content)
}

fun Fragment.share(share: IShare, content: ShareContent) {
    // Uses the fragment's context, which is null while the fragment is not attached, so call this
    // only while it is attached.
    share.share(this.context, content)
}

fun Activity.adaptCutout() {
    window.apply {
        setBackgroundDrawable(null)
        val layoutParams = attributes
        // The cutout mode exists only from API 28, so older devices skip it. Assigning attributes
        // back is the step that applies the NEVER mode, which keeps content out of the cutout
        // area.
        if (Build.VERSION.SDK_INT >= 28) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
            attributes = layoutParams
        }
    }

}
