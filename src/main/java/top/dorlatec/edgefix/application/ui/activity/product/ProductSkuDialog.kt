/*
 * Dialog fragment for picking a product variant by colour, then size, then quantity, and handing
 * the chosen ProductSkuBean back through a callback kept in the companion object. initData reads
 * productId and an optional skuId from the arguments and reports a behaviour event. initWeight
 * builds two flexbox chip lists over skuColorList and skuSizeList, and initRequest asks the
 * presenter for the product's SKUs. showBean fills both lists and preselects either the first
 * colour or the colour holding the given skuId. The selection methods keep the isSelect flags, the
 * header, skuSizeId and the count limits consistent, and confirm is allowed only once skuSizeId is
 * set.
 */
package top.dorlatec.edgefix.application.ui.activity.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import dorlatec.tech.athena.Athena

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.DialogFragmentProductSkuBinding
import top.dorlatec.edgefix.application.databinding.ItemCommoditySkuBinding
import top.dorlatec.edgefix.application.present.commodity.CommoditySkuP
import top.dorlatec.edgefix.application.ui.activity.photo.PhotoDetailActivity
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuColorBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuV2ResultBean
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.ui.BaseVMDialogFragment
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

class ProductSkuDialog : BaseVMDialogFragment<DialogFragmentProductSkuBinding, CommoditySkuP>() {

    /**
     * Filled from the arguments in initData and sent with both the first request and the retry
     * request.
     */
    var productId: String = ""
    /**
     * This same list instance is handed to adapterColor, so it is cleared and refilled in place
     * rather than reassigned.
     */
    var skuColorList: MutableList<CommoditySkuColorBean> = ArrayList()
    /**
     * Holds the sizes of the selected colour and is the data list of adapterSize; its beans are
     * the same objects as the colour's productSkuList.
     */
    var skuSizeList: MutableList<ProductSkuBean> = ArrayList()
    var adapterSize: CommonAdapter<ProductSkuBean, ItemCommoditySkuBinding>? = null
    var adapterColor: CommonAdapter<CommoditySkuColorBean, ItemCommoditySkuBinding>? = null
    /**
     * The quantity shown in tvCount; the buttons keep it between 1 and maxCount, but the text
     * watcher sets it to 0 when the text is emptied.
     */
    var count = 1
    /**
     * The size SKU last passed to headSizeData; its productCount is kept in step with tvCount, and
     * confirm hands it to the callback.
     */
    var mProductSkuBean: ProductSkuBean? = null
    /**
     * skuId of the chosen size; while it is empty the quantity buttons do nothing and confirm only
     * shows a toast. It starts from the skuId argument so showBean can preselect that size.
     */
    var skuSizeId: String = ""
    var skuColor: String = ""
    var skuUrl: String = ""
    /**
     * Upper bound for count; it starts at 10 and headSizeData replaces it with the chosen size's
     * stock.
     */
    var maxCount: Int = 10
    /**
     * Size name of the last chosen size; it is kept across colour changes so selectColorPosition
     * can pick the same size name in the new colour.
     */
    var skuSize: String = ""

    override fun onDestroy() {
        super.onDestroy()
        mCallBack = null
    }

    companion object {
        /**
         * The callback is held in the companion, shared by every instance. Each setCallBack
         * replaces the previous one, and it is cleared when the dialog is destroyed.
         */
        var mCallBack: CallBack? = null

        /**
         * Returns nothing: it creates a dialog, stores productId and skuId (either may be null) as
         * arguments and shows it under the tag "CommoditySkuDialog".
         */
        @JvmStatic
        fun getInstance(activity: FragmentActivity, productId: String?, skuId: String?) {
            ProductSkuDialog().apply {
                Bundle().apply {
                    putString("productId", productId)
                    putString("skuId", skuId)
                    // Here this is the Bundle; the arguments must be set before show so initData
                    // can read them.
                    arguments = this
                }
                show(activity.supportFragmentManager, "CommoditySkuDialog")
            }
        }

        fun setCallBack(mCallBack: CallBack) {
            ProductSkuDialog.mCallBack = mCallBack
        }
    }

    /**
     * Receives the chosen size SKU together with its colour name and picture url.
     */
    interface CallBack {
        fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String)
    }

    override fun dismiss() {
        dissDialog()
        super.dismiss()
    }

    override fun getViewBinding(): DialogFragmentProductSkuBinding {
        return DialogFragmentProductSkuBinding.inflate(
            layoutInflater
        )
    }

    override fun getHeight(): Int {
        return 0
    }

    override fun initData() {
        // A productId argument is required, because casting a missing value to String throws.
        productId = arguments?.get("productId") as String
        arguments?.getString("skuId")?.let { skuSizeId = it }
        val uid = UserUtil.GetData.getUserInfo().userId
        // Reports a bSkuSelect behaviour with productId as the extra, tagged with the current
        // user's id.
        Athena.wareHouseDataBuilder(uid, WHBehavior.house, WHBehavior.Companion.Builder(uid).extra(productId).behavior(WHBehavior.bSkuSelect).get()).get().report()

    }

    @SuppressLint("SetTextI18n")
    override fun initWeight() {
        adapterColor =
            object : CommonAdapter<CommoditySkuColorBean, ItemCommoditySkuBinding>(
                context, skuColorList
            ) {
                override fun convert(
                    holder: ViewHolder?,
                    bean: CommoditySkuColorBean?,
                    binding: ItemCommoditySkuBinding?,
                    position: Int
                ) {
                    binding?.let { v ->
                        bean?.let { t ->
                            v.root.text = t.skuColor
                            v.root.setTextColor(if (t.isSelect) ThemeColorUtil.getMainThemeColor() else mContext.resources.getColor(R.color.color_text_2A2121))
                            v.root.setBackgroundResource(if (t.isSelect) ThemeColorUtil.getSkuBg() else R.drawable.bg_round_f8f8f8_10)
                            v.root.setOnClickListener {
                                // A click on the chip that is already selected is ignored, so the
                                // size choice is not reset.
                                if (!t.isSelect) {
                                    selectColorPosition(position)
                                }
                            }
                        }

                    }
                }

                override fun getViewBinding(parent: ViewGroup?): ItemCommoditySkuBinding {
                    return ItemCommoditySkuBinding.inflate(LayoutInflater.from(mContext), parent, false)
                }
            }
        // Chips flow left to right and wrap onto new rows, vertically centred.
        val colorFlexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
        }
        mViewBinding.llProductChooseParameter.recyclerViewColor.layoutManager = colorFlexboxLayoutManager
        mViewBinding.llProductChooseParameter.recyclerViewColor.adapter = adapterColor

        adapterSize =
            object : CommonAdapter<ProductSkuBean, ItemCommoditySkuBinding>(context, skuSizeList) {
                override fun convert(
                    holder: ViewHolder?,
                    bean: ProductSkuBean?,
                    binding: ItemCommoditySkuBinding?,
                    position: Int
                ) {
                    binding?.let { v ->
                        bean?.let { t ->
                            v.root.text = t.skuSize
                            v.root.setTextColor(if (t.isSelect) ThemeColorUtil.getMainThemeColor() else mContext.resources.getColor(R.color.color_text_2A2121))
                            // A size with no stock (skuStoreCount of zero or less) gets the "none"
                            // or dashed background but stays clickable, so the user can still see
                            // that it is sold out.
                            if (t.skuStoreCount > 0)
                                v.root.setBackgroundResource(if (t.isSelect) ThemeColorUtil.getSkuBg() else R.drawable.bg_round_f8f8f8_10)
                            else
                                v.root.setBackgroundResource(if (t.isSelect) ThemeColorUtil.getSkuNoneBg() else R.drawable.bg_round_f8f8f8_10_dash_line)
                            v.root.setOnClickListener {
                                if (!t.isSelect) {
                                    selectSizePosition(position)
                                }
                            }
                        }

                    }
                }

                override fun getViewBinding(parent: ViewGroup?): ItemCommoditySkuBinding {
                    return ItemCommoditySkuBinding.inflate(LayoutInflater.from(mContext), parent, false)
                }
            }
        val sizeFlexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.CENTER
            justifyContent = JustifyContent.FLEX_START
        }
        mViewBinding.llProductChooseParameter.recyclerViewSize.layoutManager = sizeFlexboxLayoutManager
        mViewBinding.llProductChooseParameter.recyclerViewSize.adapter = adapterSize
    }

    /**
     * Marks only the given colour as selected, clears skuSizeId, swaps in that colour's sizes and
     * updates the header with its price range and picture. If a size name was chosen before, the
     * size with the same name in the new colour is then selected. Example: skuSize is "M" and the
     * user moves from red to blue; blue's M becomes selected and skuSizeId becomes its id. If blue
     * has no M, skuSizeId stays empty and confirm asks for a size.
     */
    fun selectColorPosition(position: Int) {
        for (index in skuColorList.indices) {
            if (index == position) {
                skuColorList[index].isSelect = true
                skuSizeId = ""
                //更新sku尺码数据
                skuSizeList.forEach {
                    // The flags are reset because the beans are shared with the previous colour's
                    // productSkuList; a stale flag would show again when returning to that colour.
                    it.isSelect = false
                }
                skuSizeList.clear()
                skuSizeList.addAll(skuColorList[index].productSkuList)
                headColorData(skuColorList[index])
            } else {
                skuColorList[index].isSelect = false
            }
        }
        if (!TextUtils.isEmpty(skuSize)) {
            skuSizeList.forEach {
                if (skuSize == it.skuSize) {
                    it.isSelect = true
                    headSizeData(it)
                } else
                    it.isSelect = false
            }
        }
        adapterColor?.notifyDataSetChanged()
        adapterSize?.notifyDataSetChanged()
    }

    /**
     * position must be a valid index into skuSizeList. skuSize is recorded before headSizeData
     * runs because headSizeData uses it for the size label.
     */
    fun selectSizePosition(position: Int) {
        for (index in skuSizeList.indices) {
            if (index == position) {
                skuSizeList[index].isSelect = true
                skuSize = skuSizeList[index].skuSize
            } else {
                skuSizeList[index].isSelect = false
            }
        }
        adapterSize?.notifyDataSetChanged()
        headSizeData(skuSizeList[position])

    }

    override fun initRequest() {
        // The loading state stays until showBean calls showFinish or showError shows the error
        // state.
        mViewBinding.statusLayout.showLoading()
        LinkedHashMap<String, String>().apply {
            put("productId", productId)
            p.getCommodityBean(this)
        }
    }

    override fun initEvent() {
        mViewBinding.llProductChooseParameter.tvReduce.setOnClickListener {
            // Quantity changes are ignored until a size is chosen.
            if (TextUtils.isEmpty(skuSizeId))
                return@setOnClickListener
            if (count <= 1)
                return@setOnClickListener
            count--
            mViewBinding.llProductChooseParameter.tvCount.setText(count.toString())
        }
        mViewBinding.llProductChooseParameter.tvIncrease.setOnClickListener {
            if (TextUtils.isEmpty(skuSizeId))
                return@setOnClickListener
            // Increasing stops at maxCount and shows a toast instead.
            if (count == maxCount) {
                ToastUtil.showToast("最多可选${maxCount}件")
                return@setOnClickListener
            }
            count++
            mViewBinding.llProductChooseParameter.tvCount.setText(count.toString())
        }
        mViewBinding.ivClose.setOnClickListener { this.dismiss() }
        mViewBinding.tvConfirm.setOnClickListener {
            if (TextUtils.isEmpty(skuSizeId)) {
                ToastUtil.showToast("请选择具体型号")
                return@setOnClickListener
            }
            // A non-empty skuSizeId is normally set together with mProductSkuBean in headSizeData,
            // whose productCount already matches tvCount.
            mCallBack?.getSkuBean(mProductSkuBean!!, skuColor, skuUrl)
            dismiss()
        }
        mViewBinding.ivImage.setOnClickListener {
            val urlList = ArrayList<String>().apply {
                add(skuUrl)
            }
            // Opens the photo viewer with the current colour's picture as the only image, starting
            // at index 0.
            PhotoDetailActivity.start(activity!!, urlList, 0)
        }
        // Keeps count in step with text typed into tvCount, clamped to maxCount.
        mViewBinding.llProductChooseParameter.tvCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变的时候执行操作
                if (TextUtils.isEmpty(s)) {
                    // An empty field sets count to 0; headSizeData raises it back to 1 on the next
                    // size choice if that size has stock.
                    this@ProductSkuDialog.count = 0
                    return
                }
                // Input that is not a number or overflows Int throws NumberFormatException, which
                // is caught and printed, so count keeps its last value.
                try {
                    // Example: with maxCount 5, typing 12 shows a toast and rewrites the text to
                    // "5". That re-enters this watcher with 5, which passes the check and updates
                    // count and productCount.
                    if (s.toString().toInt() > maxCount) {
                        ToastUtil.showToast("最多可选${maxCount}件")
                        mViewBinding.llProductChooseParameter.tvCount.setText(maxCount.toString())
                        this@ProductSkuDialog.count = maxCount
                        return
                    }
                    this@ProductSkuDialog.count = s.toString().toInt()
                    if (!TextUtils.isEmpty(mViewBinding.llProductChooseParameter.tvCount.text) && this@ProductSkuDialog.mProductSkuBean != null) {
                        this@ProductSkuDialog.mProductSkuBean?.productCount =
                            mViewBinding.llProductChooseParameter.tvCount.text.toString().toInt()
                    }
                    val length: Int = s?.length ?: 0
                    if (length > 0) {
                        // After every change the cursor is moved to the end, including after the
                        // clamping setText above.
                        mViewBinding.llProductChooseParameter.tvCount.setSelection(length)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // A retry sends the same request again but does not show the loading state first.
        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                LinkedHashMap<String, String>().apply {
                    put("productId", productId)
                    p.getCommodityBean(this)
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    fun headColorData(commoditySkuColorBean: CommoditySkuColorBean) {
        // The price shows as one value only when min and max are equal and not null; otherwise it
        // shows a range. For example, min 99 and max 129 show "￥99~￥129".
        if (commoditySkuColorBean.minSellingPrice != null && commoditySkuColorBean.minSellingPrice == commoditySkuColorBean.maxSellingPrice) {
            mViewBinding.tvPrice.text = "￥${commoditySkuColorBean.minSellingPrice}"
        } else
            mViewBinding.tvPrice.text = "￥${commoditySkuColorBean.minSellingPrice}~￥${commoditySkuColorBean.maxSellingPrice}"
        mViewBinding.llProductChooseParameter.tvStock.text = "数量(库存${commoditySkuColorBean.skuStoreCount}件)"
        skuColor = commoditySkuColorBean.skuColor
        // skuColor and skuUrl feed the callback, the size label and the photo viewer.
        skuUrl = commoditySkuColorBean.productSkuPicture
        GlideUtils.loadRound(context, commoditySkuColorBean.productSkuPicture, mViewBinding.ivImage)

    }

    @SuppressLint("SetTextI18n")
    fun headSizeData(productSkuBean: ProductSkuBean) {
        mViewBinding.tvPrice.text = "￥${productSkuBean.sellingPrice}"
        mViewBinding.llProductChooseParameter.tvStock.text = "数量(库存${productSkuBean.skuStoreCount}件)"
        skuSizeId = productSkuBean.skuId
        // maxCount is updated before tvCount is rewritten, so the text watcher fired by setText
        // checks the new value against the new limit.
        maxCount = productSkuBean.skuStoreCount
        if (count >= productSkuBean.skuStoreCount) {
            count = productSkuBean.skuStoreCount
            mViewBinding.llProductChooseParameter.tvCount.setText(count.toString())
        }
        if (count == 0 && maxCount > 0) {
            count = 1
            mViewBinding.llProductChooseParameter.tvCount.setText(count.toString())
        }
        mProductSkuBean = productSkuBean
        // Copies the quantity now shown into the bean that confirm will return.
        if (!TextUtils.isEmpty(mViewBinding.llProductChooseParameter.tvCount.text) && mProductSkuBean != null) {
            mProductSkuBean?.productCount = mViewBinding.llProductChooseParameter.tvCount.text.toString().toInt()
        }
        mViewBinding.tvSize.text = "$skuColor/$skuSize"
        mViewBinding.tvConfirm.visibility = if (maxCount > 0) View.VISIBLE else View.GONE
        mViewBinding.tvOutGood.visibility = if (maxCount != 0) View.GONE else View.VISIBLE
    }

    /**
     * Shows the message as a toast and in the status layout, whose reload listener then sends the
     * request again.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showError(msg)
    }

    override fun newPs(): CommoditySkuP {
        return CommoditySkuP()
    }

    @SuppressLint("SetTextI18n")
    fun showBean(t: CommoditySkuV2ResultBean?) {
        mViewBinding.statusLayout.showFinish()
        t?.let {
            skuColorList.clear()
            skuSizeList.clear()
            it.record?.let { record -> skuColorList.addAll(record) }
            if (skuColorList.size == 0)
                return
            mViewBinding.tvName.text = it.productName
            if (TextUtils.isEmpty(skuSizeId)) {
                // Only index 0 is acted on, so this selects just the first colour and loads its
                // sizes.
                skuColorList.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.isSelect = true
                        skuSizeList.addAll(bean.productSkuList)
                        headColorData(bean)
                        mViewBinding.tvSize.text = "$skuColor/请选择码数"
                    }
                }

            } else
                skuColorList.forEach { bean ->
                    for (productSkuBean in bean.productSkuList) {
                        if (skuSizeId == productSkuBean.skuId) {
                            bean.isSelect = true
                            skuColor = bean.skuColor
                            skuUrl = bean.productSkuPicture
                            productSkuBean.isSelect = true
                            skuSize = productSkuBean.skuSize
                            skuSizeList.addAll(bean.productSkuList)
                            GlideUtils.loadRound(context, bean.productSkuPicture, mViewBinding.ivImage)
                            headSizeData(productSkuBean)
                            // break only leaves the loop over one colour's sizes; the forEach
                            // still checks the remaining colours.
                            break
                        }
                    }
                }

            // Both adapters are refreshed only after the lists and flags are complete, because the
            // lists were changed in place.
            adapterSize?.notifyDataSetChanged()
            adapterColor?.notifyDataSetChanged()
        }
    }

    override fun bindEvent() {
    }

    override fun bindUI(rootView: View?) {
    }

}
