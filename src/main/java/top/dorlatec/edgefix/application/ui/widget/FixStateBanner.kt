/*
 * A banner built in code shows a message on the left and, on the right, either a close icon or a
 * booking button. update(type, tip) picks the mode. typeOrder shows the banner with the button,
 * typeWait shows it with the close icon, and typeDlg hides the banner and opens a modal dialog
 * holding tip. Closing the banner or confirming the dialog reports an action key through
 * HomeRepo.getReport, and failed reports go to ErrorHandle. The dialog and error handling cast the
 * hosting context to FragmentActivity, so the banner expects to be placed in one.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.droidlover.xdroidmvp.log.XLog
import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.util.ErrorHandle

class FixStateBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private lateinit var btn: TextView
    private lateinit var close: ImageView
    private lateinit var content: TextView
    /**
     * Mode codes for update; any other value hides the banner and both controls and opens no
     * dialog.
     */
    val typeOrder = 1
    val typeWait = 2
    val typeDlg = 3


    init {
        initUI()
    }

    /**
     * 更新数据
     */
    fun update(type: Int, tip: String) {
        // Example: update(typeWait, tip) makes the banner and close icon visible and hides the
        // button; update(typeDlg, tip) hides the whole banner.
        visibility = if (type == typeOrder || type == typeWait) View.VISIBLE else View.GONE
        close.visibility = if (type == typeWait) View.VISIBLE else View.GONE
        btn.visibility = if (type == typeOrder) View.VISIBLE else View.GONE
        // Text is set in every mode, including typeDlg, where the banner itself is hidden.
        content.text = tip
        if (type == typeDlg) {
            noteDialog(tip)
        }
    }

    /**
     * 初始化
     */
    private fun initUI() {
        // Sizes are given in dp and converted to pixels with Anko's dip, so they scale with screen
        // density.
        val padding = context.dip(16)
        val imgSize = context.dip(24)
        val verticalPading = context.dip(6)
        val horizonPadding = context.dip(8)
        content = TextView(context)
        // getDimension already returns pixels, so the unit is set to PX to avoid scaling the text
        // a second time.
        content.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.app_text_size_third_level)
        )
        content.textColorResource = R.color.basere_color
        val contentParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        contentParams.gravity = Gravity.CENTER_VERTICAL
        contentParams.marginStart = padding
        addView(content, contentParams)
        close = ImageView(context)
        close.imageResource = R.drawable.ic_close
        // The banner hides itself immediately; the report result never makes it visible again.
        close.setOnClickListener(object :OnClickListener{
            override fun onClick(view: View) {
                visibility = View.GONE
                report("PickupMessageReaded")
            }
        })
        val closeParams = LayoutParams(imgSize, imgSize)
        // Close icon and button share end gravity and margin, so they occupy the same slot; update
        // makes at most one of them visible.
        closeParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        closeParams.marginEnd = padding
        addView(close, closeParams)
        btn = TextView(context)
        btn.textColorResource = R.color.basere_color
        btn.backgroundResource = R.drawable.bg_round_theme_color_line
        btn.gravity = Gravity.CENTER
        btn.text = "去预约"
        btn.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.app_text_size_small)
        )
        btn.setPadding(horizonPadding, verticalPading, horizonPadding, verticalPading)
        // Opens the route through ARouter, passing status 1 as an extra.
        btn.setOnClickListener(object :OnClickListener{
            override fun onClick(view: View) {
                //跳转预约单
                ARouter.getInstance().build("/stitchfixs/ReturnActivity").withInt("status", 1)
                    .navigation()
            }

        })
        val btnParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        btnParams.gravity = Gravity.END or (Gravity.CENTER_VERTICAL)
        btnParams.marginEnd = padding
        addView(btn, btnParams)
    }

    /**
     * 弹出通知
     */
    private fun noteDialog(title: String) {
        // The dialog uses the shared common layout, with the title from a string resource and tip
        // as the body. setOutCancel(false) keeps a touch outside from dismissing it, so the submit
        // view is the path that reports the read event and closes it.
        val dialog =
            NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.apply {
                            this.setText(R.id.tv_title, this@FixStateBanner.resources.getString(R.string.successful_return))
                            this.setText(R.id.tv_content, title)
                            this.setTextColor(
                                R.id.tv_submit,
                                ContextCompat.getColor(this@FixStateBanner.context as FragmentActivity, R.color.basere_color)
                            )
                            this.setOnClickListener(R.id.tv_submit, object :OnClickListener{
                                override fun onClick(view: View?) {
                                    report("ReturnSuccNotifyReaded")
                                    dialog.dismiss()
                                }

                            })
                        }
                    }

                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(30)
                .setOutCancel(false)
        // Shown through the activity's support fragment manager, which needs the context to be a
        // FragmentActivity.
        dialog.show((context as FragmentActivity).supportFragmentManager)
    }
    /**
     * 上报事件
     */
    internal fun report(value: String) {
        // The request carries only one entry, actionKey, holding the event name passed by the
        // caller.
        val map = HashMap<String, String>()
        map["actionKey"] = value
        // On a result without an error, only a debug log is written. Otherwise the error message
        // and status go to ErrorHandle along with the activity and its fragment manager.
        HomeRepo.getReport(map) { baseModelResult ->
            if (!baseModelResult?.data!!.hasError) { //无错误
                XLog.d("上报成功！")
            } else {
                ErrorHandle(context as Activity, baseModelResult?.data!!.error.message,
                    baseModelResult?.data!!.status,
                    (context as FragmentActivity).supportFragmentManager)
                    .errorHandle()
            }
        }
    }
}
