/*
 * Fills member rows with an avatar, nickname and the time the member was invited, prefixed by a
 * fixed label.
 */
package top.dorlatec.edgefix.application.adapter.income

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.ItemMemberBinding
import top.dorlatec.edgefix.common.protocol.income.MyInvitationBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.user.UserUtil

class MemberAdapter constructor(context: Context, list: List<MyInvitationBean>) : CommonAdapter<MyInvitationBean, ItemMemberBinding>(context, list) {
    override fun getViewBinding(parent: ViewGroup): ItemMemberBinding {
        return ItemMemberBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun convert(holder: ViewHolder?, t: MyInvitationBean?, v: ItemMemberBinding?, position: Int) {
        if (v==null||t==null) return
        // The gender passed for the avatar comes from UserUtil, not from the row's bean, so it is
        // the same for every row.
        GlideUtils.loadhead(mContext,t.headPic,v.ivHead, UserUtil.GetData.getUserSex())
        v.tvUserName.setText(t.nickName)
        v.tvTime.setText("受邀时间："+t.inviteTime)
    }
}
