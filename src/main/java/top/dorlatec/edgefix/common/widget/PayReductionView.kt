package top.dorlatec.edgefix.common.widget

import android.content.Context
import android.util.AttributeSet

/** The layout name under which three screens place application.ui.widget.PayReductionView. */
class PayReductionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    top.dorlatec.edgefix.application.ui.widget.PayReductionView(context, attrs) {
    interface CallBack : top.dorlatec.edgefix.application.ui.widget.PayReductionView.CallBack
}
