/*
 * Renders the item whose code is "FIX_SCENE". It shows a header with the bean's name and
 * description, plus a three-column grid of options taken from the first entry of its subList.
 * Tapping a grid cell toggles that option's isSelected flag on the bound bean itself, within
 * limits checked through ServiceDemandAdapter helpers. It then builds a DemandUpdateBean listing
 * every currently selected option and passes it to the CallBack. The grid is redrawn after each
 * accepted toggle so the selection marks follow the flags.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import top.dorlatec.edgefix.application.databinding.ItemDemandSceneBinding
import top.dorlatec.edgefix.application.databinding.ItemDemandSceneChildrenBinding
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateSecondBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 使用场景
 */
class DemandSceneHolder(mContext: Context?, callBack: ServiceDemandAdapter.CallBack) :
    BaseItemViewDelegate<DemandInfoBean, ItemDemandSceneBinding>(mContext) {

    /**
     * Receives every update built by getSelectAddList and getSelectReduceList; if it is set to
     * null, those updates are silently dropped.
     */
    var mCallBack: ServiceDemandAdapter.CallBack? = callBack

    /**
     * 是否使用该类型的布局
     *
     * @param item
     * @param position
     */
    override fun isForViewType(item: DemandInfoBean?, position: Int): Boolean {
        // The constant is written first, so a null item or a null code yields false instead of
        // failing.
        return "FIX_SCENE" == item?.code
    }

    /**
     * 条目处理情况
     *
     * @param holder
     * @param bean
     * @param viewBinding
     * @param position
     */
    override fun converts(holder: ViewHolder?, bean: DemandInfoBean?, viewBinding: ItemDemandSceneBinding?, position: Int) {
        // Header and grid both need the bean and the binding, so nothing is bound when either is
        // missing.
        if (bean == null || viewBinding == null) return
        viewBinding.llDemandHeadText.tvTitles.setText(bean.name)
        viewBinding.llDemandHeadText.tvDesc.setText(bean.desc)
        // Only the first subList entry feeds the grid. If subList is null or empty, or its first
        // entry is null, the RecyclerView keeps whatever adapter and layout manager it already
        // had.
        if (bean.subList != null && bean.subList.size > 0 && bean.subList.get(0) != null) {
            // A fresh adapter is created on every bind, over the first entry's optionList, so the
            // flags changed in the click handler are what later binds display.
            val adapter = object :
                CommonAdapter<DemandInfoThirdBean, ItemDemandSceneChildrenBinding>(
                    mContext,
                    bean.subList.get(0)?.optionList
                ) {
                override fun getViewBinding(group: ViewGroup?): ItemDemandSceneChildrenBinding {
                    return ItemDemandSceneChildrenBinding.inflate(LayoutInflater.from(mContext), group, false)
                }

                /**
                 * 条目处理情况
                 *
                 * @param holder
                 * @param item
                 * @param viewBinding
                 * @param position
                 */
                override fun convert(
                    holder: ViewHolder?,
                    item: DemandInfoThirdBean?,
                    viewBinding: ItemDemandSceneChildrenBinding?,
                    position: Int
                ) {
                    if (item == null || viewBinding == null) return
                    GlideUtils.loadRound(mContext, item.url, viewBinding.ivScenes)
                    viewBinding.tvName.setText(item.name)
                    viewBinding.ivSelected.visibility =
                        if (item.isSelected) View.VISIBLE else View.GONE
                    // The listener captures both this option and the outer bean, so it reads and
                    // writes the same objects the cell was bound with.
                    viewBinding.root.setOnClickListener { view ->
                        if (!item.isSelected) {
                            bean.subList.get(0).let {
                                // The helper inspects the whole option list before a selection. If
                                // it reports true, the tap is rejected with the toast and neither
                                // the flag nor the callback changes.
                                if (ServiceDemandAdapter.getHasThreeData(it?.optionList!!)) {
                                    ToastUtil.showToast("请至少选择一项,最多只能选择3项")
                                    return@setOnClickListener
                                }
                                // The flag is set before the update is built, so the newly chosen
                                // option is included in what the callback receives.
                                item.isSelected = true
                                getSelectAddList(bean.subList.get(0)?.optionList!!, bean.subList.get(0)?.code!!)
                            }
                        } else {
                            bean.subList.get(0).let {
                                // A deselection is refused when this option is the only selected
                                // one (count 1), so at least one option always stays selected.
                                var count:Int = ServiceDemandAdapter.getHasDataCount(it?.optionList!!)
                                // 至少保留一个选中项
                                if (count == 1) {
                                    ToastUtil.showToast("请至少选择一项,最多只能选择3项")
                                    return@setOnClickListener
                                }
                                item.isSelected = false
                                getSelectReduceList(bean.subList.get(0)?.optionList!!, bean.subList.get(0)?.code!!)
                            }
                        }
                        // Reached only after an accepted toggle, because rejected taps return from
                        // the listener earlier.
                        notifyDataSetChanged()
                    }
                }

            }
            // Three option cells per row.
            viewBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            viewBinding.recyclerView.adapter = adapter
        }
    }

    /**
     * 获取条目布局view
     */
    override fun getViewBinding(parent: ViewGroup?): ItemDemandSceneBinding {
        return ItemDemandSceneBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


    /**
     * 获取选中的数组
     *
     * @param list
     */
    fun getSelectAddList(list: List<DemandInfoThirdBean>, code: String) {
        // chunkCode is the first subList entry's code. optionCodeList gets one entry per option
        // whose isSelected is true, copying its code, name, value and flag; for example, options A
        // selected, B not, C selected gives [A, C].
        val bean = DemandUpdateBean()
        bean.chunkCode = code
        val selectList: MutableList<DemandUpdateSecondBean> = ArrayList()
        for (parent in list) {
            if (parent.isSelected) {
                val child = DemandUpdateSecondBean()
                child.code = (parent.code)
                child.name = (parent.name)
                child.value = (parent.value)
                child.selected = (parent.isSelected)
                selectList.add(child)
            }
        }
        bean.optionCodeList = selectList
        // The full current selection is sent, not just the option that was added.
        mCallBack?.getChunckMuchUpdate(bean)
    }

    /**
     * 获取选中的数组
     *
     * @param list
     */
    fun getSelectReduceList(list: List<DemandInfoThirdBean>, code: String) {
        // Built the same way as in getSelectAddList; after a deselection the cleared option is
        // simply absent, so [A, C] with C deselected gives [A].
        val bean = DemandUpdateBean()
        bean.chunkCode = code
        val selectList: MutableList<DemandUpdateSecondBean> = ArrayList()
        for (parent in list) {
            if (parent.isSelected) {
                val child = DemandUpdateSecondBean()
                child.code = (parent.code)
                child.name = (parent.name)
                child.value = (parent.value)
                child.selected = (parent.isSelected)
                selectList.add(child)
            }
        }
        bean.optionCodeList = selectList
        mCallBack?.getChunckMuchUpdate(bean)
    }
}
