/*
 * For each bound page, convert shows the progress ring and starts a Glide load of the URL into the
 * photo view. The request listener hides the ring on success or failure. Both listener callbacks
 * return false, so Glide still puts the picture or error drawable on the view. Taps go to the
 * function set through setOnItemClickListener1 with the view, the holder and the holder's current
 * position.
 */
package top.dorlatec.edgefix.application.adapter.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import top.dorlatec.edgefix.application.databinding.ItemImagePageBinding
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * Full-screen zoomable pictures, one per page; the loading ring shows until the picture loads or
 * fails. A tap on a picture goes to the listener.
 */
class ImagePageAdapter(context: Context, datas: List<String?>) :
    CommonAdapter<String?, ItemImagePageBinding>(context, datas) {

    /**
     * Null until set; the safe call then ignores taps.
     */
    private var mListener: ((View?, RecyclerView.ViewHolder?, Int) -> Unit)? = null

    fun setOnItemClickListener1(listener: (View?, RecyclerView.ViewHolder?, Int) -> Unit) {
        mListener = listener
    }

    override fun convert(holder: ViewHolder, url: String?, viewBinding: ItemImagePageBinding, position: Int) {
        // Shown again on every bind because a recycled page may have hidden it during an earlier
        // load.
        viewBinding.circleProgressBar.visibility = View.VISIBLE
        Glide.with(mContext).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                viewBinding.circleProgressBar.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                viewBinding.circleProgressBar.visibility = View.GONE
                return false
            }
        }).into(viewBinding.photoView)
        // holder.adapterPosition is read at tap time, not the bound position, so the index follows
        // moved items. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
        viewBinding.photoView.setOnViewTapListener { view, _, _ ->
            mListener?.invoke(view, holder, holder.adapterPosition)
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemImagePageBinding {
        return ItemImagePageBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
