/*
 * Shows a paged coupon list for one coupon status and, for status 1, lets the user redeem a coupon
 * code. Requests go through the CouponP presenter via loadData, which puts the paging cursor
 * lastIdStr into the shared mMap. Results come back through showData or showError. An empty
 * lastIdStr means the first page: refresh, the initial request and a successful redemption all
 * reset it, so showData replaces the list instead of appending to it. The adapter holds the same
 * list instance, so changes to the list only need notifyDataSetChanged.
 */
package top.dorlatec.edgefix.application.ui.fragment.coupon

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.adapter.coupon.MyCouponAdapter
import top.dorlatec.edgefix.application.databinding.FragmentCouponBinding
import top.dorlatec.edgefix.application.present.coupon.CouponP
import top.dorlatec.edgefix.common.protocol.coupon.MyCouponBean
import top.dorlatec.edgefix.common.protocol.coupon.MyCouponPageBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.ListDividerItemDecoration
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class CouponFragment : BaseVMFragment<FragmentCouponBinding, CouponP>() {

    var adapter: MyCouponAdapter? = null


    companion object {
        @JvmStatic
        fun getInstance(type: Int): CouponFragment {
            val fragment = CouponFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Coupon status sent as couponStatus. The value 1 also keeps the redeem row visible and
     * changes how errors are shown.
     */
    var type = 1

    /**
     * Holds the parameters for both the list call and the redeem call. Each call clears it first
     * so keys from the other request don't leak in.
     */
    var mMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Paging cursor: the lastId of the last page received, or empty to ask for the first page.
     */
    var lastIdStr: String? = ""

    // 是否有更多数据
    var hasMore: Boolean? = false

    /**
     * Backing list, handed to the adapter by reference in initWidget.
     */
    var list: MutableList<MyCouponBean> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        type = arguments!!.getInt("type")
    }

    override fun initWidget(v: View) {
        // Relies on initData having already set type from the arguments.
        if (type != 1) {
            mViewBinding.llExchange.visibility = View.GONE
        }

        mViewBinding.listDetail.layoutManager = LinearLayoutManager(this.context)
        mViewBinding.listDetail.addItemDecoration(ListDividerItemDecoration(this.context))
        adapter = MyCouponAdapter(this.context, list, type)
        mViewBinding.listDetail.adapter = adapter

    }

    override fun initEvent() {
        mViewBinding.srl.setEnableLoadMore(true)
        mViewBinding.srl.setOnRefreshListener {
            lastIdStr = ""
            loadData()
        }

        // When the last page reported no more data, the load-more spinner is closed at once and no
        // request is made.
        mViewBinding.srl.setOnLoadMoreListener {
            if (hasMore!!) {
                loadData()
            } else {
                mViewBinding.srl.finishLoadMore(true)
            }
        }
        mViewBinding.tvExchange.setOnClickListener {
            // Redeems only when the code field is non-empty. The list reload happens later, in
            // receivedSuccessfully.
            if (!Kits.Empty.check(mViewBinding.etCouponCode.text.toString())) {
                mMap.clear()
                mMap["couponId"] = mViewBinding.etCouponCode.text.toString()
                p.getCouponClaim(mMap)
                showLoadDialog("")
            } else {
                Toast.makeText(activity, "请输入优惠码", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun initRequest() {
        super.initRequest()
        mViewBinding.statusLayout.showLoading()
        lastIdStr = ""
        loadData()
    }

    fun loadData() {
        mMap.clear()
        // The page size is fixed at 10. For example, after a page with lastId "A", the next
        // request sends lastId "A".
        mMap["lastId"] = lastIdStr!!
        mMap["count"] = "10"
        mMap["couponStatus"] = type
        p.getCouponList(mMap)
    }

    override fun newP(): CouponP {
        return CouponP()
    }

    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.srl.finishLoadMore(false)
        mViewBinding.srl.finishRefresh(false)
        // With an empty list and status 1, the redeem row stays usable, so only a toast is shown.
        // Other statuses replace the content with the error page.
        if (list.isEmpty()) {
            if (type == 1) {
                mViewBinding.statusLayout.showFinish()
                ToastUtil.showToast(msg)
            } else {
                mViewBinding.statusLayout.showError(msg)
            }
        } else {
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    override fun getViewBinding(): FragmentCouponBinding {
        return FragmentCouponBinding.inflate(layoutInflater)
    }


    fun showData(bean: MyCouponPageBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if (bean != null) {
            if (bean.record != null) {
                // An empty cursor means this response is a first page. For example, after a
                // refresh with 25 items loaded and 10 returned, the list becomes those 10, not 35.
                if (StringUtils.isEmpty(lastIdStr)) {
                    list.clear()
                }
                list.addAll(bean.record!!)
                adapter?.notifyDataSetChanged()
                // The cursor and hasMore change only when record is non-null, so a null record
                // leaves paging where it was.
                hasMore = bean.hasMore
                lastIdStr = bean.lastId
            }
            if (list.size > 0) {
                mViewBinding.listDetail.visibility = View.VISIBLE
            } else {
                mViewBinding.listDetail.visibility = View.GONE
            }
        }
        // Also reached when bean is null, so a null response with no earlier data ends on the
        // empty page.
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showEmpty()
        }
    }

    fun receivedSuccessfully() {
        dissDialog()
        mViewBinding.etCouponCode.setText("")
        // Reloads from the first page so the list is rebuilt after a claim.
        lastIdStr = ""
        loadData()
    }


}
