/*
 * Renders the list item for the demand whose code is FIX_MEASUREMENT, showing a height row and a
 * weight row taken from the first two options of the item's first sub-entry. Tapping either row
 * opens an edit dialog on the top activity. When the user submits, the dialog validates the
 * number, writes it into the matching option of the same bean, updates the row text, and then
 * reports the change through the adapter callback. The click listeners capture the bean and
 * binding from the latest bind, so edits change that bean in place.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemDemandHeightWeightBinding
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class DemandHeightWeightHolder(mContext: Context?, callBack: ServiceDemandAdapter.CallBack) : BaseItemViewDelegate<DemandInfoBean, ItemDemandHeightWeightBinding>(mContext) {

    /**
     * Called after each accepted edit with the sub-entry code and the edited option's code, name,
     * value and selection flag; it is nullable even though the constructor always supplies one.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = callBack

    /**
     * A null item yields false, because a null code never equals the literal, so other delegates
     * handle it.
     */
    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        return "FIX_MEASUREMENT"==item?.code
    }

    /**
     * Runs on every bind and reattaches both row listeners each time; a recycled view therefore
     * edits only the bean from its most recent bind.
     */
    override fun converts(holder: ViewHolder?, bean: DemandInfoBean?, viewBinding: ItemDemandHeightWeightBinding?, position: Int) {
        if (bean!=null&&null!=viewBinding){
            viewBinding.llDemandHeadText.tvTitles.text = bean?.name
            viewBinding.llDemandHeadText.tvDesc.text = bean?.desc
            // The option's code, not its position, decides which row it fills, so height and
            // weight may come in either order; any other code is ignored and leaves both rows
            // untouched.
            if (bean?.subList!=null&&bean.subList.size>0&&bean.subList[0]!=null){
                if (bean.subList[0].optionList!=null&&bean.subList[0].optionList.size>0&&bean.subList[0].optionList[0]!=null){
                    if ("height"==bean.subList[0].optionList[0].code){
                        // The placeholder value is shown only as a hint with empty text, so the
                        // dialog's prefill check sees an empty field and opens blank rather than
                        // showing the placeholder.
                        if (bean.subList[0].optionList[0].value=="等待完善"){
                            viewBinding.tvHeight.hint = "等待完善"
                            viewBinding.tvHeight.text = ""
                        }else{
                            viewBinding.tvHeight.text = bean.subList[0].optionList[0].value
                        }
                        viewBinding.tvHeightTip.text = bean.subList[0].optionList[0].name
                    }else if ("weight"==bean.subList[0].optionList[0].code){
                        if (bean.subList[0].optionList[0].value=="等待完善"){
                            viewBinding.tvWeight.hint = "等待完善"
                            viewBinding.tvWeight.text = ""
                        }else{
                            viewBinding.tvWeight.text = bean.subList[0].optionList[0].value
                        }
                        viewBinding.tvWeightTip.text = bean.subList[0].optionList[0].name
                    }
                }
            }
            // Same mapping for the second option; because it runs after the first, it wins if both
            // options carry the same code.
            if (bean?.subList!=null&&bean.subList.size>0&&bean.subList[0]!=null) {
                if (bean.subList[0].optionList!=null&&bean.subList[0].optionList.size>1&&bean.subList[0].optionList[1]!=null) {
                    if ("height" == bean.subList[0].optionList[1].code) {
                        if (bean.subList[0].optionList[1].value == "等待完善") {
                            viewBinding.tvHeight.hint = "等待完善"
                            viewBinding.tvHeight.text = ""
                        } else {
                            viewBinding.tvHeight.text = bean.subList[0].optionList[1].value
                        }
                        viewBinding.tvHeightTip.text = bean.subList[0].optionList[1].name
                    } else if ("weight" == bean.subList[0].optionList[1].code) {
                        if (bean.subList[0].optionList[1].value == "等待完善") {
                            viewBinding.tvWeight.hint = "等待完善"
                            viewBinding.tvWeight.text = ""
                        } else {
                            viewBinding.tvWeight.text = bean.subList[0].optionList[1].value
                        }
                        viewBinding.tvWeightTip.text = bean.subList[0].optionList[1].name
                    }
                }
            }
            // Builds a fresh dialog on each tap, using the shared edit layout with number-only
            // input.
            viewBinding.llHeight.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val topActivity = ActivityManager.getInstance().getTopActivity()
                    var dialog: BaseNiceDialog? = NiceDialog.init().setLayoutId(R.layout.common_dialog_edit).setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: com.othershe.nicedialog.ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_title, "你的身高CM")
                            (holder.getView(R.id.et_content) as EditText).hint = "请输入你的身高"
                            (holder.getView(R.id.et_content) as EditText).inputType = InputType.TYPE_CLASS_NUMBER
                            // Prefills the dialog with the current height only when the row text
                            // is non-empty, so after a placeholder the field starts empty.
                            if (!TextUtils.isEmpty(viewBinding.tvHeight.text.toString())) holder.setText(R.id.et_content, viewBinding.tvHeight.text.toString())
                            (holder.getView(R.id.tv_cancel) as TextView).setOnClickListener {
                                dialog.dismiss()
                            }
                            (holder.getView(R.id.tv_submit) as TextView).setOnClickListener {
                                val height = (holder.getView(R.id.et_content) as EditText).text.toString()
                                // Empty input returns silently, with no toast, and the dialog
                                // stays open.
                                if (TextUtils.isEmpty(height))
                                    return@setOnClickListener
                                // toIntOrNull gives null for non-digit input or input outside Int
                                // range, and null != false is true, so such input is rejected too.
                                // The bounds are inclusive: 135 and 214 pass, while 134, 215 and
                                // "abc" show the toast.
                                if (height.toIntOrNull()?.let { it<135||it>214 } != false){
                                    ToastUtil.showToast("请填写正确的身高(135~214)cm")
                                    return@setOnClickListener
                                }
                                // Writes to the option whose code is height, matching the display
                                // above, and falls back to optionList[0] when none has that code.
                                val heightOption = bean.subList[0].optionList.firstOrNull { "height"==it?.code } ?: bean.subList[0].optionList[0]
                                // Mutates the option inside the bean, so a later rebind of this
                                // item shows the new value from the model.
                                heightOption.value = (holder.getView(R.id.et_content) as EditText).text.toString()
                                viewBinding.tvHeight.text = (holder.getView(R.id.et_content) as EditText).text.toString()
                                // Runs after the bean is updated, so the value passed is the newly
                                // entered text.
                                if (null!=mCallBack)mCallBack?.getChunckUpdate(bean.subList[0].code,heightOption.code,heightOption.name,heightOption.value,heightOption.isSelected)
                                // Dismisses only on a valid submit; rejected input leaves the
                                // dialog open for correction.
                                dialog.dismiss()
                            }
                        }
                    }).setDimAmount(0.3f).setShowBottom(false).setMargin(10).setOutCancel(true)
                    // The dialog attaches to whichever activity the manager reports as top, not
                    // necessarily the one hosting this list.
                    dialog!!.show((topActivity as FragmentActivity).supportFragmentManager)
                }
            })
            // Mirrors the height flow with its own title, hint, range and callback.
            viewBinding.llWeight.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val topActivity = ActivityManager.getInstance().getTopActivity()
                    var dialog: BaseNiceDialog? = NiceDialog.init().setLayoutId(R.layout.common_dialog_edit).setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: com.othershe.nicedialog.ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_title, "你的体重KG")
                            (holder.getView(R.id.et_content) as EditText).inputType = InputType.TYPE_CLASS_NUMBER
                            (holder.getView(R.id.et_content) as EditText).hint = "请输入你的体重"
                            // Prefill follows the same rule as height: an empty weight row,
                            // including the placeholder case, opens an empty field.
                            if (!TextUtils.isEmpty(viewBinding.tvWeight.text.toString())) holder.setText(R.id.et_content, viewBinding.tvWeight.text.toString())
                            (holder.getView(R.id.tv_cancel) as TextView).setOnClickListener {
                                dialog.dismiss()
                            }
                            (holder.getView(R.id.tv_submit) as TextView).setOnClickListener {
                                val weight = (holder.getView(R.id.et_content) as EditText).text.toString()
                                // As with height, empty input is ignored without feedback.
                                if (TextUtils.isEmpty(weight))
                                    return@setOnClickListener
                                // Inclusive range in KG: 30 and 150 pass, 29 and 151 are rejected.
                                if (weight.toIntOrNull()?.let { it<30||it>150 } != false){
                                    ToastUtil.showToast("请填写正确的体重(30~150)KG")
                                    return@setOnClickListener
                                }
                                // Writes to the option whose code is weight, as the height dialog
                                // does, and falls back to optionList[1] when none has that code.
                                val weightOption = bean.subList[0].optionList.firstOrNull { "weight"==it?.code } ?: bean.subList[0].optionList[1]
                                // The stored value is the raw field text, so leading zeros such as
                                // "070" pass validation as 70 but are kept as typed.
                                weightOption.value = (holder.getView(R.id.et_content) as EditText).text.toString()
                                viewBinding.tvWeight.text = (holder.getView(R.id.et_content) as EditText).text.toString()
                                // Reports under the first sub-entry's code, the same code the
                                // height edit uses, with the weight option's own fields.
                                if (null!=mCallBack)mCallBack?.getChunckUpdate(bean.subList[0].code,weightOption.code,weightOption.name,weightOption.value,weightOption.isSelected)
                                dialog.dismiss()
                            }
                        }
                    }).setDimAmount(0.3f).setShowBottom(false).setMargin(10).setOutCancel(true)
                    // Shown through the top activity's support fragment manager, like the height
                    // dialog.
                    dialog!!.show((topActivity as FragmentActivity).supportFragmentManager)
                }
            })

        }
    }

    /**
     * Inflates without attaching to the parent; the parent only supplies layout params, and the
     * list attaches the view itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemDemandHeightWeightBinding {
        return ItemDemandHeightWeightBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

}
