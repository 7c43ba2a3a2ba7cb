/*
 * Binds one operation item of an after-sale record and chooses its body from the item's type. Type
 * 1 shows the text content. Types 2 and 3 hide the text and show the media URLs in a three-column
 * grid built with AfterSaleOtherPhotoAdapter. Any other type only updates the title, so the
 * content and photo views keep the visibility they last had.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import top.dorlatec.edgefix.application.databinding.ItemAfterSaleRecordItemBinding
import top.dorlatec.edgefix.common.protocol.aftersale.record.CommonKeyValueItemBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class AfterSaleRecordItemAdapter(context: Context, datas: List<CommonKeyValueItemBean>) :
    CommonAdapter<CommonKeyValueItemBean, ItemAfterSaleRecordItemBinding>(context, datas) {

    override fun convert(
        holder: ViewHolder,
        bean: CommonKeyValueItemBean?,
        viewBinding: ItemAfterSaleRecordItemBinding?,
        position: Int
    ) {
        viewBinding?.let { binding ->
            bean?.let {
                binding.tvTitle.text = it.title

                when (it.type) {
                    1 -> {
                        binding.tvContent.visibility = View.VISIBLE
                        binding.rvPhoto.visibility = View.GONE
                        binding.tvTitle.text = it.title
                        binding.tvContent.text = it.content
                    }
                    // Only the url of each media entry is passed on, so an empty medias list gives
                    // an empty grid.
                    2, 3 -> {
                        binding.tvContent.visibility = View.GONE
                        binding.rvPhoto.visibility = View.VISIBLE
                        val photoList = mutableListOf<String>()
                        it.medias.forEach { media ->
                            photoList.add(media.url)
                        }
                        // A new adapter and layout manager are set on every bind, so a recycled
                        // row never shows the photos of the item it held before.
                        val adapter = AfterSaleOtherPhotoAdapter(mContext, photoList, 1)
                        binding.rvPhoto.layoutManager =
                            GridLayoutManager(mContext, 3)
                        binding.rvPhoto.adapter = adapter
                    }
                }
            }
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSaleRecordItemBinding {
        return ItemAfterSaleRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

}
