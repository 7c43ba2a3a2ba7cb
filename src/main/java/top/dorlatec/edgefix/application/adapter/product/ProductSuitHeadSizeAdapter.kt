/*
 * Shows suit options, each as a rounded image inside a frame that marks whether it is selected.
 * convert loads the first image, styles the frame from the bean's isSelectHead flag, and sends
 * image taps with the row position to a registered HeadCallBack. The adapter never changes
 * isSelectHead itself, so the caller must update the beans and refresh for the frame to move.
 */
package top.dorlatec.edgefix.application.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemProductHeadSizeBinding
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

/**
 * 个性定制
 */
class ProductSuitHeadSizeAdapter(context: Context, datas: MutableList<ProductSuitBean>?) :
    CommonAdapter<ProductSuitBean?, ItemProductHeadSizeBinding?>(context, datas as MutableList<ProductSuitBean?>?) {
    override fun convert(
        holder: ViewHolder, bean: ProductSuitBean?, viewBinding: ItemProductHeadSizeBinding?, position: Int
    ) {
        if (viewBinding != null && bean != null) {
            // Only the first image is shown; a null or empty list, or a null first entry, leaves
            // the image unloaded.
            if (bean.matchCardImages != null && bean.matchCardImages.size > 0) {
                if (bean.matchCardImages[0] != null) {
                    GlideUtils.loadRound(mContext, bean.matchCardImages[0], viewBinding.ivBack)
                }
            }

            if (bean.isSelectHead) {
                viewBinding.viewFrame.setBackgroundResource(R.drawable.bg_round_main_10_line_2)
            } else {
                viewBinding.viewFrame.setBackgroundResource(R.drawable.bg_round_f0f0f0_10_line_1)
            }

            // The position is captured when the row is bound, and taps do nothing while no
            // callback is set.
            viewBinding.ivBack.setOnClickListener {
                mCallBack?.headNotifys(position)
            }

        }
    }


    private var mCallBack: HeadCallBack? = null

    interface HeadCallBack {
        fun headNotifys(
            position: Int
        )
    }

    fun setCallBack(mCallBack: HeadCallBack) {
        this.mCallBack = mCallBack
    }

    override fun getViewBinding(parent: ViewGroup?): ItemProductHeadSizeBinding {
        return ItemProductHeadSizeBinding.inflate(LayoutInflater.from(mContext), parent, false).apply {

        }
    }


}
