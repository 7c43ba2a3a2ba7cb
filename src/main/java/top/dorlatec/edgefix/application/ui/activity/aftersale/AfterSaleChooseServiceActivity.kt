/*
 * Shows the product of one order item with the after-sale service types that can be chosen for it,
 * and opens the type screen when one is picked. start passes the order item id as the
 * "orderItemId" extra, initData reads it back, and initRequest shows a loading state and asks the
 * presenter for data with that id. showData refills the product list and the service list, which
 * the two adapters built in initWidget display. showError replaces the content with an error
 * message.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleChooseServiceAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductNormalAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSaleChooseServiceBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleChooseServiceP
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceChooseBean
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceResultBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration

/**
 * 类名称：AfterSaleChooseServiceActivity
 *
 * 用于选择服务类型的类
 */
class AfterSaleChooseServiceActivity : BaseVMActivity<ActivityAfterSaleChooseServiceBinding, AfterSaleChooseServiceP>() {
    companion object {
        @JvmStatic
        fun start(context: Context, orderItemId: String?) {
            val intent = Intent(context, AfterSaleChooseServiceActivity::class.java)
            intent.putExtra("orderItemId", orderItemId)
            context.startActivity(intent)
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        orderItemId = intent.getStringExtra("orderItemId")
    }

    /**
     * Builds two vertical lists: recyclerViewHead shows listHead, which each non-null showData
     * call leaves with at most one product, and recyclerView shows the service choices with
     * spacing between items.
     */
    override fun initWidget() {
        adapterHead = ProductNormalAdapter(mContext, listHead)
        mViewBinding.recyclerViewHead.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewHead.adapter = adapterHead

        adapter = AfterSaleChooseServiceAdapter(mContext, list)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_10)))
        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                //点击转到下一页进行选择售后类型
                AfterSaleTypeActivity.start(mContext, list[position].aftersaleType, orderItemId)

            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

        })
    }


    override fun initRequest() {
        // Relies on orderItemId having been read by initData first.
        mViewBinding.statusLayout.showLoading()
        p.getAfterSaleServiceBean(orderItemId)
    }

    override fun newP(): AfterSaleChooseServiceP? {
        return AfterSaleChooseServiceP()
    }

    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.statusLayout.showError(msg)
    }

    override fun getViewBinding(): ActivityAfterSaleChooseServiceBinding {
       return ActivityAfterSaleChooseServiceBinding.inflate(layoutInflater)
    }

    //产品售后地址
     var mAddressInfo: OrderAddressInfo? = null
    //售后产品
    var adapterHead: ProductNormalAdapter? = null
    /**
     * showData clears and refills this same instance rather than assigning a new list.
     */
    var listHead: MutableList<ProductCommonBean> = mutableListOf()
    //订单项ID
    var orderItemId: String? = null

    //售后服务类型
    var adapter: AfterSaleChooseServiceAdapter? = null
    var list: MutableList<AfterSaleServiceChooseBean> = mutableListOf()
    /**
     * Ends the loading state first, even when t is null, and a null t leaves both lists and
     * mAddressInfo as they were. Otherwise the product gets this screen's orderItemId set on it
     * before it is shown, and the address is replaced, possibly by null. The choices list is then
     * rebuilt, and each adapter is notified only when its part of the result is present.
     */
    fun showData(t: AfterSaleServiceResultBean?) {
         mViewBinding.statusLayout.showFinish()
         if (t != null) {
             listHead.clear()
             if (t.aftersaleProduct != null) {
                 t.aftersaleProduct!!.orderItemId = orderItemId
                 listHead.add(t.aftersaleProduct!!)
                 adapterHead?.notifyDataSetChanged()
             }
             //售后地址
             mAddressInfo = t.aftersalePickupAddressInfo
             list.clear()
             if (t.aftersaleServiceChooses != null) {
                 list.addAll(t.aftersaleServiceChooses!!)
                 adapter?.notifyDataSetChanged()
             }
         }
	  }
}
