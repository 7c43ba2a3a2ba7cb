/*
 * Shows the items the user has praised as fixed-size cards, each with a rounded cover image and a
 * praise count. The card size is worked out once when the adapter is built, and every row then
 * gets that same size in convert.
 */
package top.dorlatec.edgefix.application.adapter.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemMyPraiseListBinding
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class MyPraiseAdapter(context: Context?, datas: MutableList<VodMediaBean>?) :
    CommonAdapter<VodMediaBean, ItemMyPraiseListBinding>(context, datas) {
    /**
     * Card width in pixels, set in init; with the usual row layout of three cards, each takes a
     * third of the usable width.
     */
    var width = 0
    var height = 0

    init {
        // Worked example: a 1080 px screen with a 30 px qb_px_30 offset gives (1080 - 30) / 3 =
        // 350 px wide, and 350 * 280 / 115 = 852 px high after integer division drops the
        // remainder.
        width = (ScreenUtils.getScreenWidth(mContext) -
                mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_30)) / 3
        // Height keeps a 115:280 width-to-height ratio. Because both values are computed only
        // once, a later change in screen width is not reflected.
        height = width * 280 / 115
    }

    override fun convert(
        holder: ViewHolder?,
        bean: VodMediaBean?,
        viewBinding: ItemMyPraiseListBinding?,
        position: Int
    ) {
        if (viewBinding != null && bean != null) {
            // Every bound row gets the same size, so recycled views keep a uniform card size
            // whatever their earlier size was.
            viewBinding.root.layoutParams.width = width
            viewBinding.root.layoutParams.height = height
            // requestLayout makes the new width and height take effect on a view that has already
            // been laid out.
            viewBinding.root.requestLayout()
            GlideUtils.loadRound(mContext, bean.coverUrl, viewBinding.ivHead)
            viewBinding.tvPraiseCount.text = bean.praiseCountText
        }
    }

    override fun getViewBinding(parent: ViewGroup?): ItemMyPraiseListBinding {
        return ItemMyPraiseListBinding.inflate(
            LayoutInflater.from(
                mContext
            ), parent, false
        )
    }
}
