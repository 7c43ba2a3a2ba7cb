/*
 * Fills each message-list row from a MessageListBean. The sender avatar and a cover image are
 * loaded rounded through GlideUtils, and the message content and creation time go into the two
 * text views. CommonAdapter hands the binding made by getViewBinding to convert. convert skips the
 * row entirely when either the binding or the bean is null.
 */
package top.dorlatec.edgefix.application.adapter.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemMessageListBinding
import top.dorlatec.edgefix.common.protocol.message.MessageListBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class MessageCenterAdapter(context: Context, datas: List<MessageListBean>) :
    CommonAdapter<MessageListBean, ItemMessageListBinding>(context, datas) {
    override fun convert(
        holder: ViewHolder,
        bean: MessageListBean?,
        viewBinding: ItemMessageListBinding?,
        position: Int
    ) {
        if (viewBinding != null && bean != null) {
            val userInfo = bean.getUserInfo()
            // Without user info the avatar load is skipped and ivUser is cleared.
            if (userInfo != null) {
                GlideUtils.loadRound(mContext, userInfo.headPic, viewBinding.ivUser)
            } else {
                viewBinding.ivUser.setImageDrawable(null)
            }
            viewBinding.tvTitle.text = bean.getMessageContent()
            viewBinding.tvTime.text = bean.getCreateTime()
            // The cover is loaded whether or not user info exists, into its own ivRadio view.
            GlideUtils.loadRound(mContext, bean.coverUrl, viewBinding.ivRadio)
        }
    }

    /**
     * The row is inflated unattached, and parent only supplies layout params, since the list
     * attaches the view itself.
     */
    override fun getViewBinding(parent: ViewGroup): ItemMessageListBinding {
        return ItemMessageListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
