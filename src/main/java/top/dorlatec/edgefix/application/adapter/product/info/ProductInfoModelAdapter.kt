/*
 * Binds each settlement block to one list row by filling two nested vertical lists and three text
 * labels. The block's orderItems go to a ProductNormalAdapter and its capitalInfos go to a
 * ProductInfoTextAdapter. Before the hand-off, every item in orderItems is flagged so the product
 * rows show their quantity.
 */
package top.dorlatec.edgefix.application.adapter.product.info

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemProductInfoModelBinding
import top.dorlatec.edgefix.common.protocol.order.settlement.ProductInfoModelBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration

/**
 * @Description: 多模块的商品清单适配器
 */
class ProductInfoModelAdapter(
    context: Context,
    datas: MutableList<ProductInfoModelBean>
) : CommonAdapter<ProductInfoModelBean, ItemProductInfoModelBinding>(
    context,
    datas
) {
    /**
     * Builds a new inner adapter on every bind and swaps it onto the nested RecyclerView. A null
     * orderItems or capitalInfos leaves that nested list untouched.
     */
    override fun convert(
        holder: ViewHolder,
        bean: ProductInfoModelBean?,
        viewBinding: ItemProductInfoModelBinding?,
        position: Int
    ) {
        viewBinding ?: return
        bean ?: return
        // Setting isShowCount on the shared beans changes the items in place. ProductNormalAdapter
        // reads this flag to show its " xN" quantity label.
        if (bean.orderItems != null) {//商品清单
            bean.orderItems.forEach {
                it.isShowCount = true
            }
            val productNormalAdapter = ProductNormalAdapter(mContext, bean.orderItems)
            viewBinding.recyclerViewProduct.layoutManager = LinearLayoutManager(mContext)
            // An inner list has no adapter only on its first bind, so the 10px spacing decoration
            // is added once. Without this check, each rebind of a reused row would stack another
            // decoration and widen the gaps.
            if (viewBinding.recyclerViewProduct.adapter == null) {
                viewBinding.recyclerViewProduct.addItemDecoration(SpaceItemDecoration(mContext.resources.getDimensionPixelSize(
                    R.dimen.qb_px_10)))
            }
            viewBinding.recyclerViewProduct.adapter = productNormalAdapter
        }
        if (bean.capitalInfos != null) {
            val capitalInfoAdapter = ProductInfoTextAdapter(mContext, bean.capitalInfos)
            viewBinding.recyclerViewInfo.layoutManager = LinearLayoutManager(mContext)
            if (viewBinding.recyclerViewInfo.adapter == null) {
                viewBinding.recyclerViewInfo.addItemDecoration(SpaceItemDecoration(mContext.resources.getDimensionPixelSize(
                    R.dimen.qb_px_10)))
            }
            viewBinding.recyclerViewInfo.adapter = capitalInfoAdapter
        }
        // A null or empty categoryTitle falls back to the default product-list heading.
        viewBinding.tvTitle.text = if (!TextUtils.isEmpty(bean.categoryTitle)) bean.categoryTitle else "商品清单"
        // For example, a totalProductCount of 3 renders as "共3件，合计:", and tvPrice then shows the
        // subtotal with a ￥ prefix.
        viewBinding.tvCount.text = "共${bean.totalProductCount}件，合计:"
        viewBinding.tvPrice.text = "￥${bean.subtotal}"
    }

    override fun getViewBinding(parent: ViewGroup): ItemProductInfoModelBinding {
        return ItemProductInfoModelBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


}
