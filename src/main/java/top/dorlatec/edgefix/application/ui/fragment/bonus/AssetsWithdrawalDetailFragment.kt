/*
 * Shows withdrawal-detail rows in a RecyclerView, filled by whatever holds this fragment, because
 * it has no presenter and loads nothing itself. initWidget hands the fragment's mutable list to
 * the adapter. refresh replaces the list contents and addBean appends to them, each notifying the
 * adapter afterwards. Both must be called only after initWidget has created the adapter.
 */
package top.dorlatec.edgefix.application.ui.fragment.bonus

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import top.dorlatec.edgefix.application.adapter.wallet.MyWithdrawDetailAdapter
import top.dorlatec.edgefix.application.databinding.FragmentAssetsListBinding
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailBean
import cn.droidlover.xdroidmvp.mvp.IPresent
import top.dorlatec.edgefix.common.ui.BaseVMFragment

class AssetsWithdrawalDetailFragment : BaseVMFragment<FragmentAssetsListBinding, IPresent<*>>() {

    var adapter: MyWithdrawDetailAdapter? = null

    /**
     * The same list object goes to the adapter, and refresh and addBean change it in place.
     */
    var list = mutableListOf<MyWithdrawDetailBean>()

    companion object {

        fun getInstance(): AssetsWithdrawalDetailFragment {
            return AssetsWithdrawalDetailFragment()
        }
    }


    override fun newP(): Nothing? {
        return null
    }

    override fun getViewBinding(): FragmentAssetsListBinding {
        return FragmentAssetsListBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
    }

    override fun initWidget(v: View) {

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyWithdrawDetailAdapter(context, list)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun showError(msg: String) {
    }

    fun refresh(list: List<MyWithdrawDetailBean>) {
        this.list.clear()
        this.list.addAll(list)
        // Throws if this is called before initWidget has created the adapter.
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so later pages go after the rows already shown.
     */
    fun addBean(list: List<MyWithdrawDetailBean>) {
        this.list.addAll(list)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Only swaps the visible views to the empty state; the list data is left as it was.
     */
    fun clean() {
        if (mViewBinding != null) {
            if (mViewBinding.recyclerView != null) {
                mViewBinding.recyclerView.visibility = View.GONE
                mViewBinding.tvNull.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns the live backing list, so the caller sees later changes made by refresh or addBean.
     */
    fun getDataList(): List<MyWithdrawDetailBean> {
        return list
    }
}
