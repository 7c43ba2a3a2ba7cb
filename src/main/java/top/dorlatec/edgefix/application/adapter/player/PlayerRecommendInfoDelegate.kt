/*
 * Fills the text part of a player recommend item: the recommend line, an optional user header with
 * avatar, nickname and badge, a foldable description and a grid of tag labels. Opening or closing
 * the description is reported through CallBack with the bound position. setCallBack must be called
 * before binding for those events to reach anyone. The tag grid gets a new adapter on each bind.
 */
package top.dorlatec.edgefix.application.adapter.player

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemPlayerRecommendTagBinding
import top.dorlatec.edgefix.application.databinding.LayoutItemPlayerRecommendBinding
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaTagBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.widget.textview.expandable.FoldableTextView

class PlayerRecommendInfoDelegate(mContext: Context?) : BaseItemViewDelegate<VodMediaBean, LayoutItemPlayerRecommendBinding>(mContext) {
    /**
     * Stays null until setCallBack is called, and fold events are dropped while it is null.
     */
    var mCallback: CallBack? = null
    var list: MutableList<VodMediaTagBean> = mutableListOf()

    override fun isForViewType(item: VodMediaBean?, position: Int): Boolean {
        return true
    }

    override fun converts(holder: ViewHolder?, bean: VodMediaBean?, viewBinding: LayoutItemPlayerRecommendBinding?, position: Int) {
        if(viewBinding==null||bean==null)return
        viewBinding.tvRecommendText.text = bean.recommendText
        // The text is set even when empty, so a reused row never shows the previous bean's text.
        viewBinding.tvRecommendText.visibility = if (!TextUtils.isEmpty(bean.recommendText)) View.VISIBLE else View.GONE
        // The header shows when detail is true or userExclusiveDesignId is non-empty. For example,
        // detail false with an empty id gives GONE.
        if (bean.detail) {
            viewBinding.llUser.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(bean.userExclusiveDesignId)) {
            viewBinding.llUser.visibility = View.VISIBLE
        } else {
            viewBinding.llUser.visibility = View.GONE
        }
        // Avatar, nickname and badge are written only for a visible header with a non-null user.
        // Otherwise these views keep what an earlier bind put there.
        if (viewBinding.llUser.visibility == View.VISIBLE && bean.user != null) {
            val user = bean.user
            GlideUtils.loadRound(mContext, user?.headPic, viewBinding.ivHead)
            viewBinding.tvNickName.text = user?.nickName
            // A stylistUser with a non-empty userId takes the badge before identity type 2 is
            // checked. setImageResource(0) clears the badge.
            if (user?.stylistUser != null && !TextUtils.isEmpty(user!!.stylistUser!!.userId)) {
                viewBinding.ivUserStatus.setImageResource(R.drawable.ic_user_zhuanshu)
            } else if (user?.userIdentityType == 2) {
                viewBinding.ivUserStatus.setImageResource(R.drawable.ic_user_big_stylist)
            } else {
                viewBinding.ivUserStatus.setImageResource(0)
            }
        }
        viewBinding.tvContent.text = bean.mediaDescription
        // The listener is replaced on each bind, so events carry the position of the latest bind.
        viewBinding.tvContent.setOpenAndCloseCallback(object : FoldableTextView.OpenAndCloseCallback {
            override fun onOpen() {
                mCallback?.isShowBack(true, position)
            }
            override fun onClose() {
                mCallback?.isShowBack(false, position)
            }
        })
        val tags = bean.tags
        // When tags is null, the grid keeps the layout manager and adapter from an earlier bind.
        tags?.let { list ->
            viewBinding.recyclerViewMany.layoutManager = GridLayoutManager(mContext, if (tags != null&& tags.size > 0)  list.size else 1)
            viewBinding.recyclerViewMany.adapter = object : CommonAdapter<VodMediaTagBean, ItemPlayerRecommendTagBinding>(mContext, tags) {
                override fun convert(holder: ViewHolder?, bean: VodMediaTagBean?, viewBinding: ItemPlayerRecommendTagBinding?, i: Int) {
                    if (viewBinding!=null&&bean!=null){
                        viewBinding.tvTag.text = bean.tagName
                    }
                }
                override fun getViewBinding(group: ViewGroup?): ItemPlayerRecommendTagBinding {
                    return ItemPlayerRecommendTagBinding.inflate(LayoutInflater.from(mContext), group, false)
                }
            }
        }

    }

    override fun getViewBinding(parent: ViewGroup): LayoutItemPlayerRecommendBinding {
        return LayoutItemPlayerRecommendBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    fun setCallBack(callback: CallBack) {
        mCallback = callback
    }

    /**
     * The host implements this to react to the description's fold state: isShow is true on open
     * and false on close.
     */
    interface CallBack{
        fun isShowBack(isShow: Boolean, position: Int)
    }
}
