/*
 * Lists VIP card rights, each row showing a rounded logo, a name and a title. convert picks one
 * text colour for both the name and the title from the right's type, with type 0 using one colour
 * and every other type using the other. Rows with a null bean or binding are left as they are.
 */
package top.dorlatec.edgefix.application.adapter.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import org.jetbrains.anko.textColor
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemVipsCardsInfoBinding
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipInfoBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class VipCardsInfoAdapter(context: Context, list: List<ServiceCardVipInfoBean>) :
    CommonAdapter<ServiceCardVipInfoBean, ItemVipsCardsInfoBinding>(context, list) {
    override fun convert(
        holder: ViewHolder?,
        t: ServiceCardVipInfoBean?,
        v: ItemVipsCardsInfoBinding?,
        position: Int
    ) {
        if (t != null && v != null) {
            GlideUtils.loadRound(mContext, t.rightsLogo, v.ivHead)
            v.tvTitle.text = t.rightsName
            v.tvTip.text = t.rightsTitle
            // Type 0 gets color_231815 and any other value, including unexpected ones, gets
            // color_d4ab79. The tip line below applies the same rule so both texts always match.
            v.tvTitle.textColor =
                if (t.type == 0) mContext.resources.getColor(R.color.color_231815) else mContext.resources.getColor(
                    R.color.color_d4ab79
                )
            // Colour is set on every bind because recycled rows may still hold the colour of a row
            // of the other type.
            v.tvTip.textColor =
                if (t.type == 0) mContext.resources.getColor(R.color.color_231815) else mContext.resources.getColor(
                    R.color.color_d4ab79
                )
        }
    }

    /**
     * Inflates against the parent without attaching it, as RecyclerView attaches item views
     * itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemVipsCardsInfoBinding {
        return ItemVipsCardsInfoBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
