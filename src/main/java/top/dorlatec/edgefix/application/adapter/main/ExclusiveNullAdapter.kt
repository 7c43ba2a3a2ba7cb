/*
 * Shows a list of ImageBean pictures, each stretched to the full row width at its natural aspect
 * ratio, with a viewNull view shown only under the last row. For each row, convert starts a Glide
 * bitmap load that is cached on disk in all forms and kept at its original size. A custom
 * BitmapImageViewTarget resizes the ImageView when the bitmap arrives and then sets the image. The
 * visibility of viewNull is set at once in convert and does not depend on the load. getViewBinding
 * inflates the row binding that CommonAdapter passes back to convert.
 */
package top.dorlatec.edgefix.application.adapter.main

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import top.dorlatec.edgefix.application.databinding.ItemExclusiveNullBinding
import top.dorlatec.edgefix.common.protocol.home.recommend.ImageBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class ExclusiveNullAdapter(context: Context, datas: List<ImageBean>) :
    CommonAdapter<ImageBean, ItemExclusiveNullBinding>(context, datas) {
    override fun convert(
        holder: ViewHolder,
        bean: ImageBean?,
        viewBinding: ItemExclusiveNullBinding?,
        position: Int
    ) {
        if (bean != null && viewBinding != null) {
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            // Decoded at the picture's own size, not scaled to the view's target size.
            options.override(Target.SIZE_ORIGINAL)
            // The !! makes a null mContext throw here, before any request is built.
            Glide.with(mContext!!)
                .asBitmap()
                .apply(options)
                .load(bean.url).into(
                    object : BitmapImageViewTarget(viewBinding.iv) {
                        // This override replaces the target's default handling, so the transition
                        // argument is ignored and the bitmap is set directly.
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            viewBinding.iv.layoutParams.width =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            // Height wraps the bitmap, and adjustViewBounds keeps its aspect ratio at
                            // the width the view takes from MATCH_PARENT.
                            viewBinding.iv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            viewBinding.iv.adjustViewBounds = true
                            // requestLayout makes the changed width and height apply on the next
                            // layout pass, before the new bitmap is measured.
                            viewBinding.iv.requestLayout()
                            viewBinding.iv.setImageBitmap(bitmap)
                        }
                    }
                )

            // With 3 items, only position 2 shows viewNull. Every other row sets it to GONE
            // explicitly, so a reused row that was once last does not keep it.
            viewBinding.viewNull.visibility =
                if (position == mDatas.size - 1) View.VISIBLE else View.GONE
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemExclusiveNullBinding {
        return ItemExclusiveNullBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
