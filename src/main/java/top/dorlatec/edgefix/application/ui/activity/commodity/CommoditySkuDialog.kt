/*
 * Shows a bottom sheet where the user picks one SKU of a product and a quantity, then passes the
 * choice to a shared callback. initData reads productId, type and an optional skuId from the
 * arguments, and initWeight builds a wrapping chip list of SKUs. initRequest asks the presenter
 * for SKU data, which arrives in showBean. showBean picks a starting SKU, and headData then sets
 * the price, the stock, skuId and the quantity cap maxCount. The quantity buttons and the text
 * watcher keep count within maxCount, and confirm hands skuId and count to mCallBack before
 * dismissing.
 */
package top.dorlatec.edgefix.application.ui.activity.commodity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogFragmentCommoditySkuBinding
import top.dorlatec.edgefix.application.databinding.ItemCommoditySkuBinding
import top.dorlatec.edgefix.application.present.commodity.CommoditySkuP
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuResultBean
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class CommoditySkuDialog : BaseVMDialogFragment<DialogFragmentCommoditySkuBinding, CommoditySkuP>() {

    override fun bindUI(rootView: View) {

    }

    /**
     * Pins the window to the bottom at full width with the AnimationPreview animation, then gives
     * the material bottom-sheet container a fixed peek height before the base onStart runs.
     */
    override fun onStart() {
        val window = dialog!!.window!! //获取window属性
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.windowAnimations = R.style.AnimationPreview
        window.attributes = layoutParams
        window.setGravity(Gravity.BOTTOM)

        val bottomSheet: View = window.findViewById<View>(R.id.design_bottom_sheet)!! //此layout定义在material包内
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // BottomSheetBehavior measures peekHeight in pixels, so the visible height depends on
        // screen density.
        bottomSheetBehavior.peekHeight = 1600
        super.onStart()
    }

    var productId: String = ""
    var skuList = mutableListOf<ProductSkuBean>()
    var adapter: CommonAdapter<ProductSkuBean, ItemCommoditySkuBinding>? = null
    /**
     * Quantity shown in tvCount; the buttons and headData keep it at or below maxCount, and the
     * watcher sets it to 0 when the field is empty.
     */
    var count: Int = 1
    /**
     * Starts from the arguments and is overwritten whenever showBean or headData selects a SKU.
     */
    var skuId: String = ""
    /**
     * Set by headData to the SKU's stock capped at 10, so a stock of 25 gives 10 and a stock of 3
     * gives 3.
     */
    var maxCount: Int = 10
    /**
     * Launch mode from the arguments: 2 hides the size row and always confirms quantity 1, while
     * 0, 1 and 3 send count.
     */
    var type = 0

    override fun getViewBinding(): DialogFragmentCommoditySkuBinding {
        return DialogFragmentCommoditySkuBinding.inflate(layoutInflater)
    }

    override fun getHeight(): Int {
        return 0
    }

    override fun initData() {
        // The value is cast to a non-null String, so every caller must supply productId; both
        // getInstance overloads do.
        productId = arguments?.get("productId") as String
        type = arguments?.getInt("type", 0)!!
        // skuId is copied only when present; the overload without it leaves skuId empty, which
        // makes showBean choose the first in-stock SKU.
        if (null != arguments && null != arguments?.getString("skuId")) {
            skuId = arguments?.getString("skuId")!!
        }
    }

    override fun initWeight() {
        // Each chip shows skuSize in the theme colour when selected and in grey otherwise; stock
        // of zero or less switches to the "none" or dashed backgrounds.
        adapter = object : CommonAdapter<ProductSkuBean, ItemCommoditySkuBinding>(context, skuList) {
            override fun convert(holder: ViewHolder, t: ProductSkuBean?, v: ItemCommoditySkuBinding?, position: Int) {
                t?.let {
                    v?.let {
                        v.root.text = t.skuSize
                        v.root.setTextColor(
                            if (t.isSelect) ThemeColorUtil.getMainThemeColor() else mContext.resources.getColor(
                                R.color.color_999999
                            )
                        )
                        if (t.skuStoreCount > 0) {
                            v.root.setBackgroundResource(if (t.isSelect) ThemeColorUtil.getSkuBg() else R.drawable.bg_round_f6f6f6_14)
                        } else {
                            v.root.setBackgroundResource(if (t.isSelect) ThemeColorUtil.getSkuNoneBg() else R.drawable.bg_round_f6f6f6_14_dash_line)
                        }

                        // Out-of-stock chips can still be clicked; headData then hides confirm
                        // because maxCount becomes 0.
                        v.root.setOnClickListener {
                            if (!t.isSelect) {
                                selectPosition(position)
                            }
                        }
                    }
                }
            }

            override fun getViewBinding(parent: ViewGroup): ItemCommoditySkuBinding {
                return ItemCommoditySkuBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }
        }
        // Chips run left to right and wrap onto a new line when a row is full.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
        }

        mViewBinding.recyclerView.layoutManager = layoutManager
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.llSize.visibility = if (type == 2) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Marks only the given index as selected, redraws the whole list, then refreshes the header
     * and limits from that SKU; position must be a valid index into skuList.
     */
    fun selectPosition(position: Int) {
        for (i in skuList.indices) {
            skuList[i].isSelect = i == position
        }
        adapter?.notifyDataSetChanged()
        headData(skuList[position])
    }

    override fun initRequest() {
        // showBean and showError each close this loading dialog with dissDialog.
        showLoadDialog()
        val map = linkedMapOf<String, String>()
        map["productId"] = productId
        getP().getCommodityBean(map)
    }

    override fun initEvent() {
        mViewBinding.tvReduce.setOnClickListener {
            // After any change, both buttons choose their backgrounds again: fafafa marks an end
            // that has been reached (count 1 or maxCount), and f5f5f5 marks one that has not.
            if (count <= 1) {
                return@setOnClickListener
            }
            count--
            mViewBinding.tvCount.setText(count.toString())
            // The setText above also runs the text watcher, which reads the same value back into
            // count.
            mViewBinding.tvReduce.setBackgroundResource(if (count == 1) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
            mViewBinding.tvIncrease.setBackgroundResource(if (count == maxCount) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
        }

        mViewBinding.tvIncrease.setOnClickListener {
            // Increase stops once count equals maxCount.
            if (count == maxCount) {
                ToastUtil.showToast("最多可选10件")
                return@setOnClickListener
            }
            count++
            mViewBinding.tvCount.setText(count.toString())
            mViewBinding.tvReduce.setBackgroundResource(if (count == 1) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
            mViewBinding.tvIncrease.setBackgroundResource(if (count == maxCount) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
        }

        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mViewBinding.tvConfirm.setOnClickListener {
            // Only type 0 rejects a count of zero or less, which happens after the field is
            // cleared. Type values other than 0–3 neither call back nor close the dialog.
            when (type) {
                0 -> {
                    if (count <= 0) {
                        ToastUtil.showToast("件数大于0")
                        return@setOnClickListener
                    }
                    mCallBack?.getSkuId(skuId, count, type)
                    dismiss()
                }
                1 -> {
                    mCallBack?.getSkuId(skuId, count, type)
                    dismiss()
                }
                2 -> {
                    mCallBack?.getSkuId(skuId, 1, type)
                    dismiss()
                }
                3 -> {
                    mCallBack?.getSkuId(skuId, count, type)
                    dismiss()
                }
            }
        }

        mViewBinding.tvCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    // The onTextChanged parameter named count shadows the field, so the field is
                    // reached through this@CommoditySkuDialog.
                    this@CommoditySkuDialog.count = 0
                    return
                }
                // Typed values are clamped to maxCount. Writing maxCount back fires this
                // watcher again, which then passes the check.
                if (s.toString().toInt() > maxCount) {
                    ToastUtil.showToast("最多可选" + maxCount + "件")
                    mViewBinding.tvCount.setText(maxCount.toString())
                    this@CommoditySkuDialog.count = maxCount
                    return
                }
                // A value within range becomes count, and the cursor moves to the end so typing
                // continues after the digits.
                this@CommoditySkuDialog.count = s.toString().toInt()
                s?.let {
                    mViewBinding.tvCount.setSelection(it.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    /**
     * Switching SKUs lowers count when it exceeds the new cap. For example, count 5 and stock 3
     * give maxCount 3, and count and the field both become 3. A stock of 0 leaves count as it is,
     * hides confirm and shows the out-of-stock label.
     */
    fun headData(productSkuBean: ProductSkuBean) {
        mViewBinding.tvPrice.text =
            "￥" + productSkuBean.sellingPrice
        mViewBinding.tvStock.text = "库存" + productSkuBean.skuStoreCount + "件"
        skuId = productSkuBean.skuId
        maxCount = productSkuBean.skuStoreCount
        if (maxCount > 10) {
            maxCount = 10
        }
        if (count > maxCount && maxCount > 0) {
            count = maxCount
            mViewBinding.tvCount.setText(count.toString())
        }
        mViewBinding.tvConfirm.visibility = if (maxCount > 0) View.VISIBLE else View.GONE
        mViewBinding.tvOutGood.visibility = if (maxCount != 0) View.GONE else View.VISIBLE
    }


    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun newPs(): CommoditySkuP {
        return CommoditySkuP()
    }

    override fun bindEvent() {}
    /**
     * A null result or a null list only closes the loading dialog. The list is replaced with the
     * response, then scanned in order for the first SKU with stock above 0. When skuId is empty,
     * that SKU is taken and its id adopted. Otherwise only an in-stock SKU with a matching id is
     * taken. If none qualifies, nothing is marked selected, but index stays 0, so the header still
     * shows the first SKU.
     */
    fun showBean(t: CommoditySkuResultBean?) {
        dissDialog()
        t?.productSkuList?.let {
            skuList.clear()
            skuList.addAll(t.productSkuList)
            var index = 0
            if (skuList.size > 0) {
                for (i in skuList.indices) {
                    if (skuList[i].skuStoreCount > 0) { //不显示选择无库存交互
                        if (TextUtils.isEmpty(skuId)) {
                            skuList[i].isSelect = true
                            this.skuId = skuList[i].skuId
                            index = i
                            break
                        }
                        if (skuId == skuList[i].skuId) {
                            skuList[i].isSelect = true
                            index = i
                            break
                        }
                    }
                }
            }
            adapter?.notifyDataSetChanged()
            // The image and colour text come from the response as a whole, not from the selected
            // SKU.
            GlideUtils.loadRound(context, t.productSkuPicture, mViewBinding.ivImage)
            if (skuList.isNotEmpty()) {
                headData(skuList[index])
            }
            mViewBinding.tvColor.text = t.skuColor
        }

    }

    /**
     * Receives the chosen SKU id, the quantity and the dialog's type.
     */
    interface CallBack {
        public fun getSkuId(getSkuId: String, count: Int, type: Int)
    }

    override fun dismiss() {
        // Closes the loading dialog as well, so it does not stay on screen after the sheet.
        dissDialog()
        super.dismiss()
    }

    companion object {
        /**
         * Held in the companion object, so all dialogs share it until setCallBack replaces it. It
         * must be set before confirm, or the choice is dropped.
         */
        var mCallBack: CallBack? = null //回调接口
        fun setCallBack(mCallBack: CallBack) {
            this.mCallBack = mCallBack
        }

        @JvmStatic
        fun getInstance(activity: FragmentActivity, productId: String, skuId: String, type: Int) {
            var commoditySkuDia =
                CommoditySkuDialog()
            val arg = Bundle()
            arg.putString("productId", productId)
            arg.putInt("type", type)
            arg.putString("skuId", skuId)
            commoditySkuDia.arguments = arg
            commoditySkuDia.show(activity.supportFragmentManager, "CommoditySkuDialog")
        }

        @JvmStatic
        fun getInstance(activity: FragmentActivity, productId: String, type: Int) {
            var commoditySkuDia =
                CommoditySkuDialog()
            val arg = Bundle()
            arg.putString("productId", productId)
            arg.putInt("type", type)
            commoditySkuDia.arguments = arg
            commoditySkuDia.show(activity.supportFragmentManager, "CommoditySkuDialog")
        }
    }
}
