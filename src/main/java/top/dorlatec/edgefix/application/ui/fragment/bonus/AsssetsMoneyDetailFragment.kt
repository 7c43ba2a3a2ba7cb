/*
 * Lists asset detail entries through BonusDetailAdapter and has no presenter of its own. The owner
 * pushes data in with refresh, which replaces the rows, or addBean, which appends them, and each
 * notifies the adapter. The adapter is built in initWidget from the fragment's list, so both
 * methods throw if they are called before that.
 */
package top.dorlatec.edgefix.application.ui.fragment.bonus

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import top.dorlatec.edgefix.application.adapter.wallet.BonusDetailAdapter
import top.dorlatec.edgefix.application.databinding.FragmentAssetsListBinding
import top.dorlatec.edgefix.common.protocol.wallet.AssetsDataBean
import cn.droidlover.xdroidmvp.mvp.IPresent
import top.dorlatec.edgefix.common.ui.BaseVMFragment

class AsssetsMoneyDetailFragment : BaseVMFragment<FragmentAssetsListBinding, IPresent<*>>() {

    private var adapter: BonusDetailAdapter? = null

    /**
     * Handed to the adapter in initWidget; refresh and addBean mutate this same object.
     */
    private var list = mutableListOf<AssetsDataBean>()

    companion object {

        fun getInstance(): AsssetsMoneyDetailFragment {
            return AsssetsMoneyDetailFragment()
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
        adapter = BonusDetailAdapter(context, list)
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun showError(msg: String) {
    }

    fun refresh(list: List<AssetsDataBean>) {
        this.list.clear()
        this.list.addAll(list)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Adds more rows after the existing ones instead of replacing them.
     */
    fun addBean(list: List<AssetsDataBean>) {
        this.list.addAll(list)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Hides the list and shows the empty view without clearing the data, and needs the view
     * binding to exist.
     */
    fun clean() {
        mViewBinding.recyclerView.visibility = View.GONE
        mViewBinding.tvNull.visibility = View.VISIBLE
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getList(): List<AssetsDataBean> {
        return list
    }


}
