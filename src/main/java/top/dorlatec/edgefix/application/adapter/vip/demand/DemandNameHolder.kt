/*
 * Renders the demand item whose code is USER_APPELLATION as a header plus a text view holding the
 * user's appellation, which the user edits in a dialog. The value is read from and written back to
 * bean.subList[0].optionList[0]. The dialog's submit button stores the typed text in that option,
 * updates the text view and passes the change to the callback given at construction. The dialog is
 * shown on the fragment manager of the activity reported by ActivityManager as topmost, not on
 * this holder's context.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandNameBinding
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ActivityManager

class DemandNameHolder(mContext: Context, callBack: ServiceDemandAdapter.CallBack) :
    BaseItemViewDelegate<DemandInfoBean, ItemDemandNameBinding>(mContext) {
    var mCallBack: ServiceDemandAdapter.CallBack? = null

    init {
        mCallBack = callBack
    }

    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        // A null item never matches, because the safe call yields null.
        return "USER_APPELLATION" == item?.code
    }

    override fun converts(
        holder: ViewHolder?,
        bean: DemandInfoBean?,
        viewBinding: ItemDemandNameBinding?,
        position: Int
    ) {
        // With a null binding or bean the row is left untouched and no click listener is attached.
        if (viewBinding == null || bean == null) return
        viewBinding.llDemandHeadText.tvTitles.text = bean.name
        viewBinding.llDemandHeadText.tvDesc.text = bean.desc
        if (bean.subList != null && bean.subList.size > 0) {
            if (bean.subList[0] != null) {
                // Each level is checked for null or emptiness before indexing. A stored value
                // equal to the dialog's hint text counts as not filled in, so the text view is
                // left as it was instead of showing that text.
                if (bean.subList[0].optionList != null &&
                    bean.subList[0].optionList.size > 0 &&
                    bean.subList[0].optionList[0] != null &&
                    "请填写你的称呼" != bean.subList[0].optionList[0].value
                ) {
                    viewBinding.tv.text =
                        bean.subList[0].optionList[0].value
                }
            }
        }

        // The listener captures this bean and binding and is replaced on each bind, so edits
        // always go to the bean bound last.
        viewBinding.tv.setOnClickListener {
            val activity: Activity? = ActivityManager.getInstance().topActivity
            val dialog: BaseNiceDialog = NiceDialog.init()
                .setLayoutId(R.layout.common_dialog_edit)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                        holder: com.othershe.nicedialog.ViewHolder,
                        dialog: BaseNiceDialog
                    ) {
                        holder.setText(R.id.tv_title, "怎么称呼你")
                        (holder.getView(R.id.et_content) as EditText).hint =
                            "请填写你的称呼"
                        // Prefills the editor with the text now shown, so submitting without
                        // changes keeps the same value.
                        if (!TextUtils.isEmpty(viewBinding.tv.text.toString())) {
                            holder.setText(R.id.et_content, viewBinding.tv.text.toString())
                        }
                        // Cancel only closes the dialog; the bean, the text view and the callback
                        // are left untouched.
                        val tvCancel: TextView = holder.getView(R.id.tv_cancel) as TextView
                        tvCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        //提交
                        val tvSubmit: TextView = holder.getView(R.id.tv_submit) as TextView
                        tvSubmit.setOnClickListener {
                            // Writes into the same option object read during bind, so later binds
                            // show the submitted value.
                            val child = bean.subList[0].optionList[0]
                            // The text is stored as typed, including an empty string.
                            child.value = (holder.getView(R.id.et_content) as EditText).text.toString()
                            viewBinding.tv.text = (holder.getView(R.id.et_content) as EditText).text.toString()
                            // Sends the sub-entry code and the option's code, name, new value and
                            // its unchanged selected flag.
                            mCallBack?.getChunckUpdate(
                                bean.subList[0].code,
                                child.code,
                                child.name,
                                child.value,
                                child.isSelected
                            )
                            // The dialog closes only after the bean, the view and the callback
                            // have all been updated.
                            dialog.dismiss()
                        }
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(false)
                .setMargin(10)
                .setOutCancel(true)
            // The top activity must be a FragmentActivity, because the cast throws for any other
            // type and for null.
            dialog.show((activity as FragmentActivity).supportFragmentManager)
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemDemandNameBinding? {
        return ItemDemandNameBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }
}
