/*
 * Builds a full-screen, transparent popup whose layout holds a container sized to the caller's
 * width and height, plus a delete label. Everything is wired in the constructor, so callers only
 * create it and call show, which centres it on the given parent view with an x, y offset. Tapping
 * the label dismisses the popup and then calls onDeleteClick, while tapping anywhere else on the
 * content view only dismisses it.
 */
package top.dorlatec.edgefix.application.ui.popupwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import top.dorlatec.edgefix.application.R

/**
 * 删除弹出框
 */
class ShowDeletePopupWindow
/**
 * 弹出框
 * @param context 传入的上下文
 * @param width 自定义宽度
 * @param height 自定义高度
 * @param listener 点击删除监听事件
 */
(var context: Context,
 width: Int,
 height: Int,
 listener: ShowDeletePopupWindow.OnDeleteClickListener) : PopupWindow() {

    init {
        // The layout is inflated with a null parent, so its root's layout attributes are not
        // applied; sizing comes from the container and the popup size set below.
        val popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_show_delete, null)

        contentView = popupView
        val tvDelete = contentView.findViewById<View>(R.id.tv_delete) as TextView
        val llContainer = contentView.findViewById<View>(R.id.ll_container) as LinearLayout

        // This cast requires the container's parent in the layout to be a RelativeLayout, or it
        // throws ClassCastException.
        val layoutParams = llContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height
        layoutParams.width = width
        llContainer.layoutParams = layoutParams
        //设置弹出框的宽度和高度
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        // With outside touches enabled, a touch outside the window dismisses the popup.
        isOutsideTouchable = true
        isClippingEnabled = false
        //设置透明背景
        val dw = ColorDrawable(Color.parseColor("#00000000"))
        setBackgroundDrawable(dw)

        //删除动作的点击
        tvDelete.setOnClickListener(View.OnClickListener {
            if (listener == null) {
                return@OnClickListener
            }
            // Because it dismisses first, the popup is already gone when the listener runs.
            dismiss()
            listener.onDeleteClick()
        })
        //弹出框的点击
        contentView.setOnClickListener(View.OnClickListener { dismiss() })
    }

    interface OnDeleteClickListener {
        fun onDeleteClick()
    }

    /**
     * 动作弹出框的显示
     * @param view  要显示的父布局
     * @param x  相对父布局偏移的x方向的像素值
     * @param y  相对父布局偏移的y方向的像素值
     */
    fun show(view: View, x: Int, y: Int) {
        //显示在中间，自定义位置为x,y
        showAtLocation(view, Gravity.CENTER, x, y)
    }

}
