/*
 * Fills invitation-record rows. Each row loads the avatar from the network, using the same
 * drawable as placeholder and error image. It joins relationship, nickname and phone with spaces
 * and shows two server-supplied status labels. The colors of those labels depend on rewardStatus.
 */
package top.dorlatec.edgefix.application.adapter.income

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemInvitationBinding
import top.dorlatec.edgefix.common.protocol.income.UserInviteRecordBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class InvitationAdapter constructor(context: Context, list: List<UserInviteRecordBean>) : CommonAdapter<UserInviteRecordBean, ItemInvitationBinding>(context, list) {
    override fun getViewBinding(parent: ViewGroup): ItemInvitationBinding {
        return ItemInvitationBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun convert(holder: ViewHolder?, t: UserInviteRecordBean?, v: ItemInvitationBinding?, position: Int) {
        if (v==null||t==null) return

        // Statuses 0 and 1 color both the price and time labels. Statuses 2 and 3 color only the
        // price label, so tvTime keeps whatever color it last had. Any other value changes no
        // color.
        when(t.rewardStatus){
            0 ->{
                v.tvPrice.setTextColor(mContext.resources.getColor(R.color.baseres_size_color_two_title))
                v.tvTime.setTextColor(mContext.resources.getColor(R.color.color_share))
            }
            1 ->{
                v.tvPrice.setTextColor(mContext.resources.getColor(R.color.baseres_size_color_two_title))
               v. tvTime.setTextColor(mContext.resources.getColor(R.color.color_share))
            }
            2 ->{
                v.tvPrice.setTextColor(mContext.resources.getColor(R.color.chart_up))
            }
            3 ->{
                v.tvPrice.setTextColor(mContext.resources.getColor(R.color.chart_up))
            }
        }
        ILFactory.getLoader().loadNet(v.ivHead, t.headPic,ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women))
        v.tvMessage.setText(t.relationship+" "+t.nickName+" "+t.phone)
        // The text always comes from the bean's labels; rewardStatus only decides the colors.
        v.tvTime.setText(t.sourceStatusLabel)
        v.tvPrice.setText(t.rewardStatusLabel)
    }

}
