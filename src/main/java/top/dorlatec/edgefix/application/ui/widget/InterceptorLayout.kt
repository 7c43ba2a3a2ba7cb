/*
 * Watches touches as they pass through this FrameLayout to spot mostly vertical swipes and reports
 * their direction through cb. Events are never consumed.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class InterceptorLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    var startX = 0f
    var startY = 0f
    /**
     * Receives false for an upward swipe and true for a downward one; the default does nothing.
     */
    var cb:(Boolean)->Unit = {
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            startX = ev.x
            startY = ev.y
        }
        if (ev?.action == MotionEvent.ACTION_MOVE || ev?.action == MotionEvent.ACTION_CANCEL) {
            val lengthX = abs(startX - ev.x)
            // Signed: positive when the finger has moved up, because y decreases upward.
            val lengthY = startY - ev.y
            // Needs more than 100 px vertical travel, a vertical-to-horizontal ratio above 1.7,
            // and some sideways movement. Example: up 200 px, sideways 50 px gives ratio 4, so
            // cb(false). It fires again on every later move that still meets this.
            if (lengthY > 100 && lengthX > 0 && (lengthY / lengthX) > 1.7)
                cb.invoke(false)
            if (lengthY < -100 && lengthX > 0 && (abs(lengthY) / lengthX) > 1.7)
                cb.invoke(true)
        }
        // Events are always passed on, so child views still get every touch.
        return super.dispatchTouchEvent(ev)
    }
}
