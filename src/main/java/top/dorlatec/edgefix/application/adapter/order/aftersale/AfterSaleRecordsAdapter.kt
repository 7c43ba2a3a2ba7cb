/*
 * Binds the after-sale history list: each row shows one UserOperationHistoryBean's creation time
 * and operation title and nests a vertical RecyclerView of its operations.
 * AfterSaleRecordItemAdapter fills the nested list and picks a text or photo layout for each
 * operation. Rows are recycled, so each bind resets the nested adapter and adds spacing only when
 * the nested list has none.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAfterSaleRecordBinding
import top.dorlatec.edgefix.common.protocol.aftersale.record.UserOperationHistoryBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration

class AfterSaleRecordsAdapter(context: Context, datas: List<UserOperationHistoryBean>) :
    CommonAdapter<UserOperationHistoryBean, ItemAfterSaleRecordBinding>(context, datas) {

    override fun convert(
        holder: ViewHolder,
        bean: UserOperationHistoryBean?,
        viewBinding: ItemAfterSaleRecordBinding?,
        position: Int
    ) {
        viewBinding?.let { binding ->
            bean?.let {
                binding.tvRecordTime.text = it.createTime
                binding.tvHeadTitle.text = "${it.operationTitle}"

                // A null operations list clears the nested adapter in the else branch, so a reused
                // row does not keep the previous record's items.
                if (it.operations != null) {
                    binding.rvContent.layoutManager =
                        LinearLayoutManager(mContext)

                    // Each addItemDecoration call stacks another decoration. Checking the count
                    // first keeps a recycled row at one spacing decoration instead of adding one
                    // more on every bind.
                    if (binding.rvContent.itemDecorationCount > 0) {
                        val decoration: RecyclerView.ItemDecoration? =
                            binding.rvContent.getItemDecorationAt(0)
                        decoration?.let {

                        } ?: run {
                            binding.rvContent.addItemDecoration(
                                SpaceItemDecoration(
                                    mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_10)
                                )
                            )
                        }
                    } else {
                        // On a first bind, the spacing comes from the qb_px_15 dimension, resolved
                        // to whole pixels.
                        binding.rvContent.addItemDecoration(
                            SpaceItemDecoration(
                                mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_15)
                            )
                        )
                    }

                    binding.rvContent.adapter =
                        AfterSaleRecordItemAdapter(
                            mContext, it.operations
                        )
                } else {
                    binding.rvContent.adapter = null
                }
            }

        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSaleRecordBinding {
        return ItemAfterSaleRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

}
