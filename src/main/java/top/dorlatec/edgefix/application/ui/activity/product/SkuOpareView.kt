/*
 * A product-variant picker that lets the user choose a colour, then a size of that colour, then a
 * quantity, and reports the result through CallBack.chooseSku. Each colour bean carries its own
 * productSkuList. Choosing a colour refills skuSizeList from that list, and choosing a size
 * (headSizeData) sets skuId, takes maxCount from that size's stock and clamps count. The same
 * productSkuBean is changed in place and handed to the callback after each change. setCallBack
 * must be called before initData, or the initial selection is never reported.
 */
package top.dorlatec.edgefix.application.ui.activity.product

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemCommoditySkuBinding
import top.dorlatec.edgefix.application.databinding.LayoutProductChooseSkuBinding
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuColorBean
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class SkuOpareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var mViewBinding: LayoutProductChooseSkuBinding

    /**
     * Both adapters are built over skuColorList and skuSizeList, and the code below only clears
     * and refills these lists, never reassigns them.
     */
    var adapterColor: CommonAdapter<CommoditySkuColorBean, ItemCommoditySkuBinding>? = null
    var adapterSize: CommonAdapter<ProductSkuBean, ItemCommoditySkuBinding>? = null
    var skuColorList: MutableList<CommoditySkuColorBean> = mutableListOf()
    var skuSizeList: MutableList<ProductSkuBean> = mutableListOf()

    /**
     * Stays empty until a concrete size is resolved; while it is empty the plus and minus buttons
     * do nothing.
     */
    var skuId: String? = ""
    var skuColorName: String? = ""
    var skuSizeName: String? = ""
    /**
     * Starts at 100 and is replaced by the stock count of whichever size gets selected.
     */
    var maxCount = 100
    var count = 1
    /**
     * A single instance is reused and passed to chooseSku each time, so a listener holding the
     * reference sees later changes.
     */
    var productSkuBean = ProductSkuBean()
    private var mCallBack: CallBack? = null

    init {
        // The view is inflated with a null root, so its layout params are set explicitly before it
        // is added to this LinearLayout.
        var view = inflate(context, R.layout.layout_product_choose_sku, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)
        mViewBinding = LayoutProductChooseSkuBinding.bind(view)
        initView()
        initEvent()
    }

    fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    private fun initView() {
        // Matches the initial value of count, so the first callback already carries a quantity of
        // 1.
        productSkuBean.productCount = 1//默认给一件

        adapterColor = object :
            CommonAdapter<CommoditySkuColorBean, ItemCommoditySkuBinding>(context, skuColorList) {
            override fun convert(
                holder: ViewHolder?,
                t: CommoditySkuColorBean?,
                v: ItemCommoditySkuBinding?,//binding
                position: Int
            ) {
                if (t == null || v == null) return
                v.root.text = t?.skuColor
                v.root.setTextColor(if (t?.isSelect == true) ThemeColorUtil.getMainThemeColor() else mContext.resources.getColor(R.color.color_text_2A2121))
                v.root.setBackgroundResource(if (t?.isSelect == true) ThemeColorUtil.getSkuBg() else R.drawable.bg_round_f8f8f8_10)
                v.root.setOnClickListener {
                    // Tapping the chip that is already selected is ignored, so the size chosen
                    // under it is not reset.
                    if (t.isSelect) {
                        return@setOnClickListener
                    }
                    selectColorPosition(position)
                }
            }

            override fun getViewBinding(parent: ViewGroup): ItemCommoditySkuBinding {
                return ItemCommoditySkuBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }
        }
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW//内部子项展开方向
        manager.flexWrap = FlexWrap.WRAP//换行
        manager.alignItems = AlignItems.CENTER//子项对其方式（针对换行有效）
        manager.justifyContent = JustifyContent.FLEX_START//展开后的剩余空间布局方式
        mViewBinding.recyclerViewColor.layoutManager = manager
        mViewBinding.recyclerViewColor.adapter = adapterColor

        adapterSize = object :
            CommonAdapter<ProductSkuBean, ItemCommoditySkuBinding>(context, skuSizeList) {
            override fun convert(
                holder: ViewHolder?,
                t: ProductSkuBean?,
                v: ItemCommoditySkuBinding?,//binding
                position: Int
            ) {
                if (t == null || v == null) return
                v.root.text = t?.skuSize
                v.root.setTextColor(if (t?.isSelect == true) ThemeColorUtil.getMainThemeColor() else mContext.resources.getColor(R.color.color_text_2A2121))

                // A size with no stock still shows and can be tapped; it only gets different
                // backgrounds, both for selected and unselected.
                if (t.skuStoreCount > 0) {
                    v.root.setBackgroundResource(if (t?.isSelect == true) ThemeColorUtil.getSkuBg() else R.drawable.bg_round_f8f8f8_10)
                } else {
                    v.root.setBackgroundResource(if (t?.isSelect == true) ThemeColorUtil.getSkuNoneBg() else R.drawable.bg_round_f8f8f8_10_dash_line)
                }
                v.root.setOnClickListener {
                    if (t.isSelect) {
                        return@setOnClickListener
                    }
                    selectSizePosition(position)

                }
            }

            override fun getViewBinding(parent: ViewGroup): ItemCommoditySkuBinding {
                return ItemCommoditySkuBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }
        }
        val managerSize = FlexboxLayoutManager(context)
        managerSize.flexDirection = FlexDirection.ROW//内部子项展开方向
        managerSize.flexWrap = FlexWrap.WRAP//换行
        managerSize.alignItems = AlignItems.CENTER//子项对其方式（针对换行有效）
        managerSize.justifyContent = JustifyContent.FLEX_START//展开后的剩余空间布局方式
        mViewBinding.recyclerViewSize.layoutManager = managerSize
        mViewBinding.recyclerViewSize.adapter = adapterSize


    }

    private fun initEvent() {
        mViewBinding.tvReduce.setOnClickListener {
            // Decrement needs a resolved size and never goes below 1.
            if (TextUtils.isEmpty(skuId)) {
                return@setOnClickListener
            }
            if (count <= 1) {
                return@setOnClickListener
            }
            count--
            mViewBinding.tvCount.setText(count.toString())
            productSkuBean.productCount = count
            mCallBack?.chooseSku(productSkuBean)
        }
        mViewBinding.tvIncrease.setOnClickListener {
            if (TextUtils.isEmpty(skuId)) {
                return@setOnClickListener
            }

            // Increment stops once count reaches the stock-based maxCount, for example at 3 when
            // the stock is 3.
            if (count == maxCount) {
                ToastUtil.showToast("数量超出范围〜")
                return@setOnClickListener
            }
            count++
            mViewBinding.tvCount.setText(count.toString())
            productSkuBean.productCount = count
            mCallBack?.chooseSku(productSkuBean)
        }
        // setText calls on tvCount, from the buttons, from this watcher and from headSizeData,
        // also run this method, so it fires chooseSku on top of the caller's own call.
        mViewBinding.tvCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field sets count to 0 without notifying the callback; headSizeData
                // later raises 0 back to 1 when stock is available.
                if (TextUtils.isEmpty(s)) {
                    this@SkuOpareView.count = 0
                    return
                }
                try {
                    // For example, typing 12 with maxCount 5 shows the toast and writes "5"; that
                    // write re-enters this method, which then stores 5 and reports it.
                    if (s.toString().toInt() > maxCount) {
                        ToastUtil.showToast("数量超出范围〜")
                        mViewBinding.tvCount.setText(maxCount.toString())
                        this@SkuOpareView.count = maxCount
                        return
                    }
                    this@SkuOpareView.count = s.toString().toInt()
                    productSkuBean.productCount = this@SkuOpareView.count
                    mCallBack?.chooseSku(productSkuBean)
                    // Keeps the cursor at the end of the number after each edit.
                    mViewBinding.tvCount.setSelection(s?.length ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Rebuilds both lists from the incoming colours. An empty input only refreshes the empty
     * adapters. An empty skuId selects the first colour and no size. A non-empty skuId searches
     * every colour's sizes for that id.
     */
    fun initData(
        listSkuBean: List<CommoditySkuColorBean>,
        productId: String,
        skuId: String
    ) {
        skuColorList.clear()
        skuSizeList.clear()
        skuColorList.addAll(listSkuBean)
        if (skuColorList.size == 0) {
            adapterColor?.notifyDataSetChanged()
            adapterSize?.notifyDataSetChanged()
            return
        }
        //如果没有skuid，默认给第一个
        if (TextUtils.isEmpty(skuId)) {
            // Only the element at index 0 is acted on, and its sizes become the visible size list.
            skuColorList.withIndex().forEach { (index, data) ->
                if (index == 0) {
                    data.isSelect = true
                    skuColorName = data.skuColor
                    skuSizeList.addAll(data.productSkuList)
                    // With no size chosen yet, the property name is the colour followed by a
                    // placeholder label asking for a size.
                    productSkuBean.setPropertyName(skuColorName + "/" + "请选择码数")
                    mCallBack?.chooseSku(productSkuBean)
                }
            }
        } else {
            // Colours with a null size list and null size entries are skipped. If no size matches
            // skuId, nothing is selected and the size list stays empty.
            skuColorList.forEach { item ->
                if (item.productSkuList == null) return@forEach
                item.productSkuList.forEach sizeList@{
                    if (it == null) return@sizeList
                    if (it.skuId == skuId) {
                        item.isSelect = true
                        it.isSelect = true
                        skuColorName = item.skuColor
                        skuSizeName = it.skuSize
                        skuSizeList.addAll(item.productSkuList)
                        this@SkuOpareView.skuId = skuId
                        productSkuBean.setSkuId(it.skuId)
                        productSkuBean.setSellingPrice(it.sellingPrice)
                        productSkuBean.setSkuStoreCount(it.skuStoreCount)
                        productSkuBean.setPropertyName(skuColorName + "/" + skuSizeName)
                        mViewBinding.tvStock.setText("数量(库存" + it.skuStoreCount + "件)")
                        // Here count is only lowered to the stock; unlike headSizeData it is not
                        // raised from 0.
                        maxCount = it.skuStoreCount
                        if (count > maxCount) {
                            count = maxCount
                            mViewBinding.tvCount.setText(count.toString())
                        }
                        productSkuBean.productCount = count
                        mCallBack?.chooseSku(productSkuBean)

                    }
                }

            }

        }
        adapterColor?.notifyDataSetChanged()
        adapterSize?.notifyDataSetChanged()
    }

    /**
     * Selects the colour, clears skuId and swaps in that colour's sizes. If a size name was chosen
     * earlier, the size with the same name in the new colour is reselected through headSizeData.
     * For example, going from Red/M to Blue reselects Blue/M if it exists; otherwise skuId stays
     * empty.
     */
    fun selectColorPosition(position: Int) {
        skuColorList.withIndex().forEach { (index, data) ->
            if (index == position) {
                skuColorList.get(index).isSelect = true
                skuColorName = skuColorList.get(index).skuColor
                skuId = ""
                productSkuBean.setSkuId("")
                productSkuBean.setPropertyName(skuColorName + "/" + "请选择码数")
                // Resets the flags on the previous colour's size beans before they are dropped
                // from the list, so that colour shows no selected size if the user returns to it.
                skuSizeList.forEach {
                    it.isSelect = false
                }
                skuSizeList.clear()
                skuSizeList.addAll(skuColorList.get(position).productSkuList)
            } else {
                skuColorList.get(index).isSelect = false
            }
        }

        if (!TextUtils.isEmpty(skuSizeName)) {
            skuSizeList.forEach {
                if (skuSizeName == it.skuSize) {
                    it.isSelect = true
                    headSizeData(it)
                } else {
                    it.isSelect = false
                }
            }
        }
        // Reports only when no matching size restored a skuId, because headSizeData has already
        // reported in that case.
        if (TextUtils.isEmpty(skuId)) {
            mCallBack?.chooseSku(productSkuBean)
        }
        adapterColor?.notifyDataSetChanged()
        adapterSize?.notifyDataSetChanged()
    }

    /**
     * Only the size adapter is refreshed, since the colour selection does not change; headSizeData
     * sends the callback.
     */
    fun selectSizePosition(position: Int) {
        skuSizeList.withIndex().forEach { (index, data) ->
            if (index == position) {
                skuSizeList.get(index).isSelect = true
                skuSizeName = skuSizeList.get(index).skuSize
            } else {
                skuSizeList.get(index).isSelect = false
            }
        }
        headSizeData(skuSizeList.get(position))
        adapterSize?.notifyDataSetChanged()
    }

    /**
     * Applies a chosen size: it sets the stock text, maxCount and skuId, clamps count, then copies
     * the size data into productSkuBean and reports it.
     */
    fun headSizeData(bean: ProductSkuBean) {
        mViewBinding.tvStock.setText("数量(库存" + bean.skuStoreCount + "件)")
        maxCount = bean.skuStoreCount
        skuId = bean.skuId

        // For example, count 5 with stock 3 becomes 3. With stock 0 count becomes 0, and the next
        // check leaves it at 0.
        if (count >= maxCount) {
            count = maxCount
            mViewBinding.tvCount.setText(count.toString())
        }
        // Raises a cleared field (count 0) back to 1 when the size has stock.
        if (count == 0 && maxCount > 0) {
            count = 1
            mViewBinding.tvCount.setText(count.toString())
        }

        productSkuBean.productCount = count
        productSkuBean.setSkuId(bean.skuId)
        productSkuBean.setSkuStoreCount(bean.skuStoreCount)
        productSkuBean.setSellingPrice(bean.sellingPrice)
        productSkuBean.setPropertyName(skuColorName + "/" + skuSizeName)
        mCallBack?.chooseSku(productSkuBean)
    }

    /**
     * Receives the shared productSkuBean after every colour, size or quantity change.
     */
    interface CallBack {
        fun chooseSku(productSkuBean: ProductSkuBean)
    }
}
