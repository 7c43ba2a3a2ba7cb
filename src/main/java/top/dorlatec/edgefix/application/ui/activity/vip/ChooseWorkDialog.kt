/*
 * Bottom-sheet dialog that lists the options of one DemandInfoSecondBean as wrapping chips and
 * hands the tapped option back to the caller. getInstance packs the bean, title and description
 * into arguments and shows the dialog. initData reads them back, and initWeight binds the header
 * text and a flexbox-laid-out adapter. The result travels through a single CallBack stored in the
 * companion object and shared by every instance; the caller sets it with setCallBack, and
 * onDestroy clears it. A tap marks the option selected, fires the callback and dismisses the
 * sheet.
 */
package top.dorlatec.edgefix.application.ui.activity.vip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.jetbrains.anko.backgroundResource
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogChooseWorkBinding
import top.dorlatec.edgefix.application.databinding.ItemChooseWorkBinding
import top.dorlatec.edgefix.application.present.vip.ChooseWorkP
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoSecondBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class ChooseWorkDialog :
    BaseVMDialogFragment<DialogChooseWorkBinding, ChooseWorkP>() {

    companion object {
        /**
         * Static slot, so only the most recently set callback is heard, whichever dialog fires it.
         */
        var mCallBack: CallBack? = null

        interface CallBack {
            fun getBean(bean: DemandInfoThirdBean)
        }

        /**
         * Shows the dialog instead of returning it; the argument keys used here must match those
         * read in initData.
         */
        @JvmStatic
        fun getInstance(
            activity: FragmentActivity,
            title: String?,
            desc: String?,
            data: DemandInfoSecondBean
        ) {
            val instance = ChooseWorkDialog()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putString("title", title)
            bundle.putString("desc", desc)
            instance.arguments = bundle
            instance.show(activity.supportFragmentManager, "ChooseWorkDialog")
        }

        fun setCallBack(callBack: CallBack) {
            mCallBack = callBack
        }
    }

    var adapter: CommonAdapter<DemandInfoThirdBean, ItemChooseWorkBinding>? = null

    var mDemandInfoSecondBean: DemandInfoSecondBean? = null
    var list: MutableList<DemandInfoThirdBean> = mutableListOf()
    var mTitle: String = ""
    var mDesc: String = ""
    var mCode: String = ""
    /**
     * Window gravity, full width and animation are applied before super.onStart. The peek height
     * of 1400 pixels is set on the bottom-sheet container found by design_bottom_sheet, which must
     * exist or the non-null assertion throws.
     */
    override fun onStart() {
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.windowAnimations = R.style.AnimationPreview
        window.attributes = params
        window.setGravity(Gravity.BOTTOM)
        val layout = window.findViewById<View>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(layout!!)
        bottomSheetBehavior.peekHeight = 1400
        super.onStart()
    }


    override fun initData() {
        // The non-null cast throws if no data argument is present, so the dialog has to be opened
        // through getInstance. Options are copied into list, which the adapter reads.
        mDemandInfoSecondBean = arguments?.get("data") as DemandInfoSecondBean
        mDemandInfoSecondBean?.optionList?.let {
            list.addAll(it)
        }
        // Calling toString on a missing or null argument gives the text null rather than an empty
        // string; getInstance never puts code, so mCode takes that form.
        mTitle = arguments?.getString("title").toString()
        mDesc = arguments?.getString("desc").toString()
        mCode = arguments?.getString("code").toString()
    }

    override fun initWeight() {
        mViewBinding.llDemandHeadText.tvTitles.text = mTitle
        mViewBinding.llDemandHeadText.tvDesc.text = mDesc
        adapter = object :
            CommonAdapter<DemandInfoThirdBean, ItemChooseWorkBinding>(context, list) {
            override fun getViewBinding(parent: ViewGroup): ItemChooseWorkBinding {
                return ItemChooseWorkBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }

            override fun convert(
                holder: ViewHolder?,
                bean: DemandInfoThirdBean?,
                viewBinding: ItemChooseWorkBinding?,
                position: Int
            ) {
                if (bean != null && viewBinding != null) {
                    viewBinding.tvWork.text = bean.name
                    // Each chip's look follows the bean's isSelected flag: a theme line background
                    // and main theme color when selected, and a grey outline with dark text
                    // otherwise.
                    viewBinding.tvWork.backgroundResource = if (bean.isSelected) ThemeColorUtil.getBtnThemeSelectLine() else R.drawable.bg_round_c0bdba_20_line
                    viewBinding.tvWork.setTextColor(
                        if (bean.isSelected) ThemeColorUtil.getMainThemeColor() else mContext.resources.getColor(
                            R.color.color_333333
                        )
                    )
                    // A tap sets the flag on this bean only and leaves the others as they are. It
                    // then passes the bean to the callback if one is set and closes the dialog.
                    viewBinding.root.setOnClickListener {
                        bean.setSelected(true)
                        mCallBack?.getBean(bean)
                        dismiss()
                    }
                }
            }

        }
        // Row direction with wrapping lets chips of varying width flow across lines, left-aligned
        // and vertically centered within each line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(FlexDirection.ROW) //设置主轴排列方式
        layoutManager.setFlexWrap(FlexWrap.WRAP) //设置是否换行
        layoutManager.alignItems = AlignItems.CENTER // 交叉轴的对齐方式
        layoutManager.justifyContent = JustifyContent.FLEX_START // 主轴上子元素的排列方式

        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun getHeight(): Int {
        return 0
    }


    override fun initEvent() {
    }

    override fun initRequest() {
    }

    /**
     * Closes the base class loading dialog and shows the message.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback so the caller is no longer reachable through it after the
        // dialog is destroyed.
        mCallBack = null
    }

    override fun newPs(): ChooseWorkP {
        return ChooseWorkP()
    }

    override fun getViewBinding(): DialogChooseWorkBinding {
        return DialogChooseWorkBinding.inflate(layoutInflater)
    }
}
