/*
 * Binds the top-level demand entry coded FIX_SIZE. It fills the shared header with the entry's
 * name and description, then lists bean.subList in a vertical RecyclerView through a
 * DemandSizeAdapter that gets this holder's callback.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import top.dorlatec.edgefix.application.databinding.ItemDemandSizeBinding
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

class DemandSizeHolder(mContext: Context, callBack: ServiceDemandAdapter.CallBack ) : BaseItemViewDelegate<DemandInfoBean, ItemDemandSizeBinding>(mContext) {

    /**
     * The constructor requires a non-null callback, but it is stored as nullable and handed to
     * DemandSizeAdapter as it is.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = callBack

    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        // Matches on the entry code alone, with no userSex check.
        return "FIX_SIZE" == item?.code
    }

    override fun converts(holder: ViewHolder?, bean: DemandInfoBean?, viewBinding: ItemDemandSizeBinding?, position: Int) {
        if (bean != null && viewBinding != null) {
            viewBinding.llDemandHeadText.tvTitles.setText(bean.name)
            viewBinding.llDemandHeadText.tvDesc.setText(bean.desc)
            // A new adapter and layout manager are set on every bind, so the nested list always
            // shows the subList of the bean being bound.
            val commonAdapter = DemandSizeAdapter(mContext, bean.subList, mCallBack)
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
            viewBinding.recyclerView.adapter = commonAdapter
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemDemandSizeBinding {
        return ItemDemandSizeBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }
}
