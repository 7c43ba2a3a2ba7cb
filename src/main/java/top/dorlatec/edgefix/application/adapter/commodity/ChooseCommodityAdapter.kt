/*
 * Builds a two-level selection list: each outer row is a CommodityBeans group, and a nested
 * adapter lists its CommodityBean children. Selection lives in each child's reserveStatus, where 1
 * means chosen and 2 means not chosen. The group flag is derived from its children on every bind.
 * Toggling a group rewrites every child's status, and toggling a child flips only its own status.
 * In both cases mCallBack.notifys runs so the owner can react; the adapter never redraws itself.
 */
package top.dorlatec.edgefix.application.adapter.commodity

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import top.dorlatec.edgefix.application.databinding.ItemChooseCommodityBinding
import top.dorlatec.edgefix.application.databinding.ItemChooseCommodityChildrenBinding
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityDetailActivity
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityUtil
import top.dorlatec.edgefix.common.protocol.commodity.CommodityBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityBeans
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class ChooseCommodityAdapter(context: Context, lists: List<CommodityBeans>,) : CommonAdapter<CommodityBeans, ItemChooseCommodityBinding>(context, lists) {

    /**
     * Null until setCallBack runs; taps before that still change the data but notify nobody.
     */
    var mCallBack: CallBack? = null

    public fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    override fun convert(
        holder: ViewHolder,
        t: CommodityBeans?,
        v: ItemChooseCommodityBinding?,
        position: Int,
    ) {
        if (v == null || t == null) {
            return
        }
        v.tvTitle.text = t.title
        v.tvContent.text = t.content

        v.llDiscount.visibility =
            if (TextUtils.isEmpty(t.allKeepDiscountTip)) View.GONE else View.VISIBLE
        v.tvDiscountContent.text = t.allKeepDiscountTip
        // For example, discountRatio 8 shows as "8折".
        v.tvDiscountCount.text = "${t.discountRatio}折"
        // The stored group flag is overwritten from the children here, so the list always starts
        // from the child states.
        t.isSelect = CommodityUtil.isChooseAll(t.mList)
        v.ivChoose.isSelected = t.isSelect
        // Selecting the group sets every child to 1, and clearing it sets every child to 2; the
        // callback receives the new group state.
        v.llChoose.setOnClickListener {
            t.isSelect = !t.isSelect
            t.mList.forEach {
                it.reserveStatus = if (t.isSelect) {
                    1
                } else {
                    2
                }
            }
            mCallBack?.notifys(t.isSelect)
        }
        // A new nested adapter over the same mList objects is created on every bind, so child taps
        // change the beans that the group logic reads.
        val adapter = object : CommonAdapter<CommodityBean, ItemChooseCommodityChildrenBinding>(
            mContext,
            t.mList,
        ) {
            override fun getViewBinding(group: ViewGroup): ItemChooseCommodityChildrenBinding? {
                return ItemChooseCommodityChildrenBinding.inflate(
                    LayoutInflater.from(mContext), group, false
                )
            }

            override fun convert(
                holder: ViewHolder?,
                bean: CommodityBean?,
                binding: ItemChooseCommodityChildrenBinding?,
                i: Int,
            ) {
                if (binding == null || bean == null) {
                    return
                }

                // Any status other than 1 shows as not chosen.
                binding.ivChoose.isSelected = bean.reserveStatus == 1
                // When the picture list is empty, an empty string is passed instead of the first
                // URL.
                GlideUtils.loadRound(
                    mContext,
                    if (Kits.Empty.check(bean.productSkuPictures)) "" else bean.productSkuPictures.get(
                        0
                    ),
                    binding.llCommodityItem.ivHead
                )
                binding.llCommodityItem.tvTitle.text = bean.productName
                binding.llCommodityItem.tvSize.text = bean.sizeSkuPropertyName
                binding.llCommodityItem.tvPrice.text = bean.sellingPrice
                // Flips 1 to 2 and anything else to 1, so a status of 2 becomes 1; the callback
                // always gets true, whatever the new state.
                binding.ivChoose.setOnClickListener {
                    bean.reserveStatus = if (bean.reserveStatus == 1) {
                        2
                    } else {
                        1
                    }
                    mCallBack?.notifys(true)
                }
               binding.root.setOnClickListener {
                   CommodityDetailActivity.start(mContext,bean.productId)
               }
            }
        }
        // The layout manager and adapter are replaced on each bind, so a recycled row shows the
        // current group's children.
        v.recyclerView.layoutManager = LinearLayoutManager(mContext)
        v.recyclerView.adapter = adapter
    }

    override fun getViewBinding(parent: ViewGroup): ItemChooseCommodityBinding {
        return ItemChooseCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    interface CallBack {
        fun notifys(isChoose: Boolean)
    }
}
