/*
 * Shows a pay-type picker with two radio buttons and keeps the picked option as a number. The
 * constructor inflates the layout, adds it as a child, then calls initView, which finds the child
 * views, resizes each button's side icons and installs a listener on the radio group. chooseType
 * returns the number that listener last wrote, and setTitleShow toggles the title row.
 */
package top.dorlatec.edgefix.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import top.dorlatec.edgefix.common.R

class PayTypeView : LinearLayout {
    private var view: View? = null
    private var rbWeixin: RadioButton? = null
    private var rbAli: RadioButton? = null
    private var mRgPay: RadioGroup? = null
    private var llTitle: LinearLayout? = null
    /**
     * Value returned by chooseType: it starts at 1, becomes 1 when rb_weixin is checked and 2 when
     * rb_ali is checked, and stays unchanged for any other checked id.
     */
    private var type = 1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The layout is inflated with no parent and then added as this view's child, so initView
        // has to run after addView because it reads every child through view.
        view = inflate(context, R.layout.common_layout_pay_type, null)
        addView(view)
        initView()
    }

    private fun initView() {
        view?.run {
            mRgPay = findViewById(R.id.rg_pay)
            rbWeixin = findViewById(R.id.rb_weixin)
            rbAli = findViewById(R.id.rb_ali)
            llTitle = findViewById(R.id.ll_title)

            // 第一个参数为最左侧图标
            val drawableLeft =  rbWeixin?.compoundDrawables
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            //第一个 0 是距左边距离，第二个0是距上边距离,
            // 后两个值分别是图标的宽高
            var rect = Rect(0, 0, context.resources.getDimensionPixelOffset(R.dimen.qb_px_28), context.resources.getDimensionPixelOffset(R.dimen.qb_px_28))
            // compoundDrawables is ordered left, top, right, bottom, so index 0 gets the qb_px_28
            // square and index 2 the qb_px_18 square, while top and bottom are passed as null
            // below.
            drawableLeft?.get(0)?.setBounds(rect)
            rect = Rect(0, 0, context.resources.getDimensionPixelOffset(R.dimen.qb_px_18), context.resources.getDimensionPixelOffset(R.dimen.qb_px_18))
            drawableLeft?.get(2)?.setBounds(rect)
            rbWeixin?.setCompoundDrawables(drawableLeft?.get(0), null, drawableLeft?.get(2), null)

            val drawableLeftAli =  rbAli?.compoundDrawables
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            //第一个 0 是距左边距离，第二个0是距上边距离,
            // 后两个值分别是图标的宽高
            var rectAli = Rect(0, 0, context.resources.getDimensionPixelOffset(R.dimen.qb_px_28), context.resources.getDimensionPixelOffset(R.dimen.qb_px_28))
            drawableLeftAli?.get(0)?.setBounds(rectAli)
            rectAli = Rect(0, 0, context.resources.getDimensionPixelOffset(R.dimen.qb_px_18), context.resources.getDimensionPixelOffset(R.dimen.qb_px_18))
            drawableLeftAli?.get(2)?.setBounds(rectAli)
            rbAli?.setCompoundDrawables(drawableLeftAli?.get(0), null, drawableLeftAli?.get(2), null)
        }
        // This listener is the only place that changes type, so chooseType reports 1 until the
        // user picks rb_ali.
        mRgPay!!.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == R.id.rb_weixin) {
                    type = 1
                } else if (checkedId == R.id.rb_ali) {
                    type = 2
                }
            }
        })
    }

    fun chooseType(): Int {
        return type
    }

    fun setTitleShow(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden title row gives up its space; nothing happens if
        // ll_title was not found.
        llTitle?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    open interface CallBack {
        fun chooseType(type: Int)
    }
}
