/*
 * Shows the choose-commodity screen, one row for each commodity group. Each row has a title, a
 * vertical nested list of products, an optional reduction line, an item count and a total price. A
 * new product adapter is created on every bind. The reduction line is visible only when the group
 * id is 0, disCountFee is not null or one of the listed zero strings, and couponId is not null;
 * otherwise it is hidden.
 */
package top.dorlatec.edgefix.application.adapter.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import org.jetbrains.anko.textColor
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemOrderChooseCommodityBinding
import top.dorlatec.edgefix.application.databinding.ItemOrderChooseCommodityChildrenBinding
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBean
import top.dorlatec.edgefix.common.protocol.order.CommodityOrderBeans
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

// 选择商品界面
class OrderChooseCommodityAdapter(context: Context, lists: List<CommodityOrderBeans>) : CommonAdapter<CommodityOrderBeans, ItemOrderChooseCommodityBinding>(context, lists) {
    override fun convert(holder: ViewHolder?, t: CommodityOrderBeans?, v: ItemOrderChooseCommodityBinding?, position: Int) {
        if (v != null && t != null) {
            v.tvTitle.text = t.title
            //商品recyclerView
            val productAdapter = object : CommonAdapter<CommodityOrderBean, ItemOrderChooseCommodityChildrenBinding>(mContext, t.mList) {

                override fun convert(holder: ViewHolder?, t: CommodityOrderBean?, v: ItemOrderChooseCommodityChildrenBinding?, position: Int) {
                    if (t != null && v != null) {
                        // When mPic is empty, loadRound is still called with an empty URL, so
                        // every bind issues an image load for ivHead.
                        if(!Kits.Empty.check(t.mPic)){
                            GlideUtils.loadRound(mContext, t.mPic.get(0), v.llCommodityItem.ivHead)//商品图片
                        }else{
                            GlideUtils.loadRound(mContext, "", v.llCommodityItem.ivHead)//商品图片
                        }
                        v.llCommodityItem.tvTitle.text = t.productName//商品名字
                        v.llCommodityItem.tvPrice.text = "${t.sellingPrice}"//商品价格
                        v.llCommodityItem.tvSize.text = t.skuPropertyName//商品规格
                        // The color is set on every bind, so a recycled view always ends up with
                        // this color.
                        v.llCommodityItem.tvPrice.textColor = mContext.resources.getColor(R.color.color_333333)//价格颜色

                            v.root.setOnClickListener {
                            }

                    }
                }
                override fun getViewBinding(group: ViewGroup?): ItemOrderChooseCommodityChildrenBinding = ItemOrderChooseCommodityChildrenBinding.inflate(LayoutInflater.from(mContext), group, false)
            }
            // No orientation is given, so LinearLayoutManager lays the products out vertically.
            v.recyclerView.layoutManager = LinearLayoutManager(mContext)
            v.recyclerView.adapter = productAdapter //商品列表

            //是否有优惠券
            if(t.id == 0){
                // The line is made visible first because a recycled row may still be GONE from an
                // earlier bind, and the checks below can only hide it.
                v.llReduction.visibility = View.VISIBLE
                // Zero is matched as exact text. With id 0, "0.00" hides the line, while "5.00"
                // with a couponId keeps it visible, and a form such as "0.000" also stays visible.
                if(t.disCountFee==null || t.disCountFee=="0.00" || t.disCountFee=="0.0" || t.disCountFee=="0"){
                    v.llReduction.visibility = View.GONE
                }
                if(t.couponId == null){
                    v.llReduction.visibility = View.GONE
                }

            }else{
                v.llReduction.visibility = View.GONE
            }
            // These texts are filled even when the line is hidden.
            v.tvReductionText.text = t.disCountContent
            v.tvReductionPrice.text = "-"+t.disCountFee
            // A count of 3 gives "共3件".
            v.tvCount.text = "共"+t.count+"件"
            // allPrice is appended after "¥" as it is, with no number formatting.
            v.tvPrice.text = "¥"+t.allPrice //金额
        }

    }

    override fun getViewBinding(parent: ViewGroup?): ItemOrderChooseCommodityBinding = ItemOrderChooseCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false)
}
