/*
 * Binds each VodMediaBean to a row of an adapter built on CommonAdapter: getViewBinding inflates
 * the row binding, and convert fills it for a given position. convert loads the rounded cover and
 * author avatar through GlideUtils, then writes the title, the duration and the author name
 * followed by the publish time. An item height is derived once from the screen width when the
 * adapter is constructed.
 */
package top.dorlatec.edgefix.application.adapter.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.databinding.ItemExclusiveDesignListBinding
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class ExclusiveDesignAdapter(mContext: Activity, datas: List<VodMediaBean>) :
    CommonAdapter<VodMediaBean, ItemExclusiveDesignListBinding>(mContext, datas) {
    var height: Int

    init {
        // Multiply before dividing by 173 to keep the aspect ratio: a 1080-pixel-wide screen gives
        // 1080 / 2 = 540, then 540 * 394 = 212760, then 212760 / 173 = 1229.
        height = ScreenUtils.getScreenWidth(mContext) / 2 * 394 / 173
    }

    override fun convert(
        holder: ViewHolder,
        bean: VodMediaBean?,
        viewBinding: ItemExclusiveDesignListBinding?,
        position: Int
    ) {
        // A null binding or a null bean skips every update below, so the row is left untouched.
        if (viewBinding != null) {
            if (bean != null) {
                GlideUtils.loadRound(mContext, bean.coverUrl, viewBinding.ivBack)
                // Only the first media item supplies the duration. With no items, tvTimeLength is
                // cleared.
                if (bean.mediaItems != null && bean.mediaItems.size > 0 && bean.mediaItems[0] != null) {
                    viewBinding.tvTimeLength.text = bean.mediaItems[0].mediaTimeText
                } else {
                    viewBinding.tvTimeLength.text = ""
                }
                viewBinding.tvTitle.text = bean.userBizVodMediaTitle
                viewBinding.tvDay.text = bean.user?.nickName + bean.publishTime
                // The avatar load runs only when user is non-null, and it loads that user's
                // headPic into ivHead.
                bean.user?.let { GlideUtils.loadRound(mContext, it.headPic, viewBinding.ivHead) }
            }
        }
    }

    /**
     * attachToRoot is false because the list adds the row view itself, and parent only supplies
     * the layout params for inflation.
     */
    override fun getViewBinding(parent: ViewGroup): ItemExclusiveDesignListBinding {
        return ItemExclusiveDesignListBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
