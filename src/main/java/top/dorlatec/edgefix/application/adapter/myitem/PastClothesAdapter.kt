/*
 * Shows one row for each past-outfit group. The row's title is the group label, and the group's
 * children appear in a horizontal list nested inside the row. Each child shows a rounded image, a
 * keep-or-return caption and a dimmed or full-opacity frame, all decided by its reserveStatus, and
 * tapping a child opens the item route with that child's itemId. A row whose item or binding
 * arrives null is left as it was.
 */
package top.dorlatec.edgefix.application.adapter.myitem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import top.dorlatec.edgefix.application.databinding.ItemMyitemClothesBinding
import top.dorlatec.edgefix.application.databinding.ItemMyitemClothesChildrenBinding
import top.dorlatec.edgefix.common.protocol.myitem.MyItemPastListBean
import top.dorlatec.edgefix.common.protocol.myitem.PastChildrenBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

// 过往穿搭adapter
class PastClothesAdapter(context: Context, list: List<MyItemPastListBean>) : CommonAdapter<MyItemPastListBean, ItemMyitemClothesBinding>(context, list) {
    /**
     * This runs on every bind, including when a recycled row is rebound to a different group.
     */
    override fun convert(holder: ViewHolder?, t: MyItemPastListBean?, v: ItemMyitemClothesBinding?, position: Int) {
        if(t != null && v != null){
            val binding = v
            binding.itemsTitle.text = t.label
            // A new child adapter is built on each bind over this group's list, so a recycled row
            // never keeps the previous group's children. The inner t and v shadow the outer
            // parameters.
            val childrenAdapter = object : CommonAdapter<PastChildrenBean, ItemMyitemClothesChildrenBinding>(mContext, t.list)  {

                override fun convert(holder: ViewHolder?, t: PastChildrenBean?, v: ItemMyitemClothesChildrenBinding?, position: Int) {
                    if (t != null && v != null) {
                        GlideUtils.loadRound(mContext, t.itemImageUrl, v.ivClose)
                        // Status 2 shows "退回"; every other value, including 0, shows "留下".
                        v.ivCover.text = if (t.reserveStatus == 2) "退回" else "留下"
                        // The same status check dims returned items to half opacity, so caption
                        // and opacity always agree.
                        v.fl.alpha = if (t.reserveStatus == 2) 0.5F else 1F
                        // The listener captures this child's itemId, so each tile opens its own
                        // item.
                        v.root.setOnClickListener {
                            ARouter.getInstance().build("/stitchfixs/ItemActivity")
                                    .withString("itemId", t.itemId)
                                    .navigation()
                        }
                    }
                }

                override fun getViewBinding(group: ViewGroup?): ItemMyitemClothesChildrenBinding = ItemMyitemClothesChildrenBinding.inflate(LayoutInflater.from(mContext), group, false)
            }
            // The layout manager is reassigned on every bind along with the adapter.
            binding.listItems.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            binding.listItems.adapter = childrenAdapter
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemMyitemClothesBinding = ItemMyitemClothesBinding.inflate(LayoutInflater.from(mContext), parent, false)

}
