/*
 * Shows a list of match products in which each row can be selected, given a SKU and given a
 * quantity, editing its CommodityMatchBean in place. The host activity learns of each change
 * through CallBack: chooseInfo for a selection toggle, and notifysCartInfo for a new SKU or a new
 * count. Choosing a SKU goes through ProductSkuDialog, and typing a count goes through
 * CartChangeDialog. The adapter never refreshes a row itself, so new values show only after the
 * host rebinds it.
 */
package top.dorlatec.edgefix.application.adapter.commodity

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemCommodityMuchBinding
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityMuchActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog
import top.dorlatec.edgefix.application.ui.dialog.CartChangeDialog
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * Every dialog call casts mContext to CommodityMuchActivity, so the adapter must be built with
 * that activity as its context.
 */
class CommodityMuchAdapter(context: Context?, datas: List<CommodityMatchBean>?) : CommonAdapter<CommodityMatchBean, ItemCommodityMuchBinding>(context, datas) {
    /**
     * Stays null until setCallBack is called, and every notification is skipped while it is null,
     * even though the bean is still changed.
     */
    private var mCallBack: CallBack? = null
    fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    /**
     * chooseInfo is sent only for rows that already have a SKU, while notifysCartInfo is sent
     * after a SKU pick or any count change.
     */
    interface CallBack {
        fun chooseInfo(productId: String, isChoose: Boolean)
        fun notifysCartInfo(productId: String, productSkuBean: ProductSkuBean)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder's closures always point at the
     * bean for its current position.
     */
    override fun convert(holder: ViewHolder?, bean: CommodityMatchBean?, binding: ItemCommodityMuchBinding?, position: Int) {
        if (binding == null || bean == null) {
            return
        }
        //是否选中
        binding.ivChoose.isSelected = bean.isSelect
        //封面
        GlideUtils.loadRound(mContext, bean.productSkuPicture, binding.llCommodityItem.ivHead)
        //标题
        binding.llCommodityItem.tvTitle.text = bean.productName
        //尺码
        binding.llCommodityItem.tvSize.text = if (bean.productSkuBean != null) "${bean.skuColor}${bean.productSkuBean?.skuSize}" else "请选择规格"
        //价格
        binding.llCommodityItem.tvPrice.text = if (!TextUtils.isEmpty(bean.productSkuBean?.sellingPrice)) "￥${bean.productSkuBean?.sellingPrice}" else "￥0"
        // 查看详情
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ProductDetailActivity.start(mContext, bean.productId)
            }
        })
        //选中图标
        binding.llChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //未选中规格 先选规格
                if (bean.productSkuBean == null) {
                    // A row without a SKU can't be selected directly, so the first tap opens the
                    // SKU dialog with an empty skuId.
                    ProductSkuDialog.getInstance(mContext as CommodityMuchActivity, bean.productId, "")
                    // The callback is set on ProductSkuDialog itself after getInstance, so each
                    // tap registers a handler for this row's bean.
                    ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                        override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                            // A picked SKU replaces the bean's SKU, colour and picture and always
                            // marks the row selected.
                            bean.productSkuBean = productSkuBean
                            bean.isSelect = true
                            bean.skuColor = skuColor
                            bean.productSkuPicture = url
                            //选中规格后就选中数组
                            if (mCallBack != null) {
                                // Reports the pick through notifysCartInfo, not chooseInfo, even
                                // though isSelect changed.
                                mCallBack!!.notifysCartInfo(bean.productId, bean.productSkuBean)
                            }
                        }
                    })
                    // Without this return the same tap would also flip isSelect before any SKU was
                    // chosen.
                    return
                }
                //已选规格取消或添加还原
                bean.isSelect = !bean.isSelect
                //取消或选中的回调
                if (mCallBack != null) {
                    // Sends the state after the flip, so tapping a selected row sends false.
                    mCallBack!!.chooseInfo(bean.productId, bean.isSelect)
                }
            }
        })
        //尺码选择
        binding.llCommodityItem.llSize.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the current skuId, or an empty string when no SKU has been chosen yet.
                ProductSkuDialog.getInstance(mContext as CommodityMuchActivity, bean.productId, if (bean.productSkuBean != null) bean.productSkuBean.skuId else "")
                ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                    override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                        bean.productSkuBean = productSkuBean
                        // Changing the size reselects the row even if the user had deselected it.
                        bean.isSelect = true
                        bean.skuColor = skuColor
                        bean.productSkuPicture = url
                        //选中规格后就选中数组
                        if (mCallBack != null) {
                            mCallBack!!.notifysCartInfo(bean.productId, bean.productSkuBean)
                        }
                    }
                })
            }
        })
        //默认显示数量
        binding.llCommodityItem.llCommodityCountOpare.tvSkuCount.text = "0"
        // A count appears only with a SKU and a positive count, so a null SKU or a count of 0
        // leaves "0".
        if (!(bean.productSkuBean == null || bean.productSkuBean.productCount <= 0)) {
            binding.llCommodityItem.llCommodityCountOpare.tvSkuCount.text = bean!!.productSkuBean.productCount.toString()
        }
        binding.llCommodityItem.llCommodityCountOpare.tvSkuCount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (bean.productSkuBean == null) {
                    return
                }
                val skuStoreCount: Int = if (bean.productSkuBean != null) bean.productSkuBean.skuStoreCount else 0
                val productCount: Int = if (bean.productSkuBean != null) bean.productSkuBean.productCount else 0
                // CartChangeDialog gets the stock and current count, and the count it returns
                // overwrites productCount with no bound checked here.
                val cartChangeDialog = CartChangeDialog(skuStoreCount, productCount, object : CartChangeDialog.CallBack {
                    override fun notifysCartInfo(count: Int) {
                        bean.productSkuBean.productCount = count
                        if (mCallBack != null) {
                            mCallBack!!.notifysCartInfo(bean.productId, bean.productSkuBean)
                        }
                    }
                })
                cartChangeDialog.showDialog()
            }
        })
        //减
        binding.llCommodityItem.llCommodityCountOpare.tvReduce.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (bean.productSkuBean == null) {
                    return
                }
                // Decrement stops at 1: a count of 3 becomes 2, while a count of 1 stays 1 and
                // shows a toast.
                if (bean.productSkuBean.productCount <= 1) {
                    ToastUtil.showToast("所选数量已超过库存数")
                    return
                }
                bean.productSkuBean.productCount = bean.productSkuBean.productCount - 1
                if (mCallBack != null) {
                    mCallBack!!.notifysCartInfo(bean.productId, bean.productSkuBean)
                }
            }
        })
        //添加
        binding.llCommodityItem.llCommodityCountOpare.tvIncrease.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (bean.productSkuBean == null) {
                    return
                }
                // Increment is allowed only while count plus one is within skuStoreCount: with
                // stock 5, a count of 4 becomes 5, and 5 is refused.
                if (bean.productSkuBean.productCount + 1 > bean.productSkuBean.skuStoreCount) {
                    ToastUtil.showToast("所选数量已超过库存数")
                    return
                }
                bean.productSkuBean.productCount = bean.productSkuBean.productCount + 1
                if (mCallBack != null) {
                    mCallBack!!.notifysCartInfo(bean.productId, bean.productSkuBean)
                }
            }
        })
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply but RecyclerView adds
     * the view itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemCommodityMuchBinding {
        return ItemCommodityMuchBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
