/*
 * Fades a view inside a CoordinatorLayout as a NestedScrollView sibling moves. The first change
 * records the gap between the scroll view's top and the child's height, and each later change sets
 * the alpha from the current gap relative to that first one.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

class VipPageBehavior : CoordinatorLayout.Behavior<View>  {

    private var startDeltaY = 0F

    constructor() : this(null, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is NestedScrollView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (startDeltaY == 0F)
            startDeltaY = dependency.y - child.height

        val currentDeltaY = dependency.y - child.height

        // With a start gap of 300 and a current gap of 150, alpha is 0.5. A negative gap counts as
        // 0 and gives alpha 1.
        child.alpha = 1 - (if (currentDeltaY < 0) 0F else currentDeltaY) / startDeltaY

        return true
    }

}
