/*
 * A bottom-anchored comment input dialog that keeps an unsent draft between openings. The
 * constructor picks the starting state: a non-empty msg wins, otherwise the commentBean's stored
 * draft, otherwise a reply hint built from its user's nickname. Sending empties the field and the
 * draft store, dismisses, then passes the text to the listener. Every dismissal hands the root
 * view to the listener, hides the keyboard and saves any non-empty text back to
 * commentBean.inputText, or to Constants.INPUT_TEXT_CONTENT when there is no bean. A layout
 * listener closes the dialog once the keyboard collapses.
 */
package top.dorlatec.edgefix.application.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialog

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.LayoutSendCommentBinding
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.protocol.home.comment.CommentBean
import top.dorlatec.edgefix.common.util.KeyboardUtils
import top.dorlatec.edgefix.common.util.ScreenUtils

class InputTextMsgDialog(
    context: Context,
    msg: String?,
    private val commentBean: CommentBean?,
    onTextSendListener: OnTextSendListener
) : AppCompatDialog(context, R.style.input_dialog) {
    /**
     * Assigned in initWeight; initEvent, showSoft, show and dismiss all read it, so initWeight
     * must run before any of them.
     */
    lateinit var mViewBinding: LayoutSendCommentBinding
    /**
     * Keyboard height seen on the previous layout pass; a drop from a positive value to zero or
     * below is treated as the keyboard closing.
     */
    private var mLastDiff = 0
    private var msgHint = ""
    private var inputText = ""
    var mContext: Context? = null

    private var mOnTextSendListener: OnTextSendListener? = null

    interface OnTextSendListener {
        fun onTextSend(msg: String)
        fun dismiss(dialogView: View)
        fun show(dialogView: View, getY: Int)
    }

    /**
     * The property initializers above run before this block, so msgHint and inputText hold their
     * defaults until assigned here, and initWeight reads the chosen values.
     */
    init {
        mContext = context
        mOnTextSendListener = onTextSendListener
        // With msg empty and commentBean null, neither field is set and the dialog opens blank
        // with no custom hint.
        if (!TextUtils.isEmpty(msg)) {
            inputText = msg.toString()
        } else if (commentBean != null) {
            if (!TextUtils.isEmpty(commentBean.inputText)) {
                this.inputText = commentBean.inputText
            } else {
                this.msgHint = "回复" + commentBean.userInfo?.nickName + "..."
            }
        }
        // Order matters: the content view and binding must exist before initEvent attaches
        // listeners to them.
        initWeight()
        setLayout()
        initEvent()
    }

    private fun initWeight() {
        val view = View.inflate(context, R.layout.layout_send_comment, null)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setContentView(view)
        mViewBinding = LayoutSendCommentBinding.bind(view)
        showSoft()
        if (!TextUtils.isEmpty(msgHint)) {
            mViewBinding.etComment.hint = msgHint
        }
        if (!TextUtils.isEmpty(inputText)) {
            mViewBinding.etComment.setText(inputText)
            // Places the cursor after the restored draft so typing continues at its end.
            mViewBinding.etComment.setSelection(inputText.length)
        }
    }

    private fun initEvent() {
        // Only the first back-key event dismisses; returning false leaves the event to the
        // dialog's default handling.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }

        mViewBinding.ivSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val et = mViewBinding.etComment
                // An empty field makes the send button do nothing, so no empty message reaches the
                // listener.
                if (!TextUtils.isEmpty(et.text.toString())) {
                    // The field and the stored draft are cleared before dismiss(), so the sent
                    // text is not kept as the draft.
                    val sentText = et.text.toString()
                    et.setText("")
                    if (commentBean != null) commentBean.inputText = "" else Constants.INPUT_TEXT_CONTENT = ""
                    dismiss()
                    if (mOnTextSendListener != null) {
                        // Receives the copy captured before the field was cleared.
                        mOnTextSendListener!!.onTextSend(sentText)
                    }
                }
            }
        })

        mViewBinding.root.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                //判断窗口可见区域大小
                val r = Rect()
                // The visible frame's bottom edge rises above the screen bottom while the keyboard
                // covers part of the window.
                window!!.decorView.getWindowVisibleDisplayFrame(r)

                //屏幕高度与Window可见区域底部的差值大于0表示软键盘显示中，软键盘收起时关闭对话框。
                val h = ScreenUtils.getScreenHeight(mContext)
                val diff = h - r.bottom // 等于键盘高度
                // Example: screen height 2340 and visible bottom 1500 give diff 840; when the
                // keyboard hides, bottom returns to 2340, diff becomes 0 while mLastDiff is 840,
                // so the dialog closes.
                if (diff <= 0 && mLastDiff > 0) {
                    dismiss()
                }
                mLastDiff = diff
            }
        })
    }

    private fun setLayout() {
        window!!.setGravity(Gravity.BOTTOM)
        val wm = window
        val lp = wm!!.attributes
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        wm.attributes = lp
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Requests the keyboard whenever this window gains focus.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    fun showSoft() {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's current state; focus moves to the field 500 ms
        // later.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        mViewBinding.etComment.postDelayed(object : Runnable {
            override fun run() {
                mViewBinding.etComment.requestFocus()
            }
        }, 500)
    }

    /**
     * The delays let the window lay out first: the listener gets the root's on-screen Y after 400
     * ms, and the keyboard is raised after 500 ms.
     */
    override fun show() {
        super.show()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (mOnTextSendListener != null) {
                    mOnTextSendListener!!.show(mViewBinding.root, getY(mViewBinding.root))
                }
            }
        }, 400)

        Handler().postDelayed(object : Runnable {
            override fun run() {
                KeyboardUtils.showKeyboard(mViewBinding.etComment)
            }
        }, 500)
    }

    override fun dismiss() {
        if (mOnTextSendListener != null) {
            mOnTextSendListener!!.dismiss(mViewBinding.root)
        }
        KeyboardUtils.hideKeyboard(mViewBinding.etComment)

        val et = mViewBinding.etComment
        // An empty field leaves whatever draft was stored before untouched.
        if (!TextUtils.isEmpty(et.text.toString())) {
            if (commentBean != null) commentBean.inputText = et.text.toString()
            if (commentBean == null) {
                Constants.INPUT_TEXT_CONTENT = et.text.toString()
            }
        }
        super.dismiss()
    }

    /**
     * Returns the view's top edge in screen coordinates, the second entry filled by
     * getLocationOnScreen.
     */
    private fun getY(view: View?): Int {
        if (view != null) {
            var location = IntArray(2)
            view.getLocationOnScreen(location)
            return location[1]
        } else {
            throw NullPointerException()
        }

    }
}
