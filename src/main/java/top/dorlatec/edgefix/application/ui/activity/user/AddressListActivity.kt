/*
 * Shows the user's addresses as a paged list and, when opened for selection, returns the tapped
 * address to the caller. initData reads the launch extras, initWidget binds an adapter to the
 * shared list, and initEvent wires pull-to-refresh, load-more and an RxBus refresh event. loadData
 * sends a lastId/count map to the presenter p, which answers through showData, showError,
 * setDefaultAddressSuccess or deleteAddressSuccess. lastIdStr is the paging cursor: an empty value
 * means the first page, so showData replaces the list instead of appending to it. isSelect must be
 * read before initWidget, because the adapter receives its value only once.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.user.AddressListAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAddressListBinding
import top.dorlatec.edgefix.application.present.user.AddressListP
import top.dorlatec.edgefix.application.ui.listener.OnAddressButtonListener
import top.dorlatec.edgefix.common.event.RefreshAddressList
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.protocol.address.UserAddressPageBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class AddressListActivity : BaseVMActivity<ActivityAddressListBinding, AddressListP>(), OnAddressButtonListener {

    var adapter: AddressListAdapter? = null
    /**
     * Id of the address to mark as selected; stays null unless the launch intent carried it.
     */
    var addressId: String? = null
    /**
     * Request map reused for every page request and cleared before each one.
     */
    var mMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Paging cursor taken from the last response; empty means the next response is treated as page
     * one.
     */
    var lastIdStr: String? = ""
    var hasMore: Boolean? = false
    /**
     * The same instance is handed to the adapter, so it is only mutated in place and followed by
     * notifyDataSetChanged.
     */
    var list: MutableList<AddressBean> = mutableListOf()
    var isSelect: Boolean? = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddressListActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Selection-mode entry; the result intent built in onItemClick carries "addressId" and
         * "bean".
         */
        fun getActivityIntent(context: Context, isSelect: Boolean, addressId: String): Intent {
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            intent.putExtra("addressId", addressId)
            return intent
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (intent != null) {
            isSelect = intent.getBooleanExtra("isSelect", false)
            if (isSelect!!) {
                mViewBinding.title.setTitle("选择收货地址")
            }
            // Checked first so a missing extra leaves addressId null rather than reassigning it.
            if (intent.getStringExtra("addressId") != null) {
                addressId = intent.getStringExtra("addressId")
            }
        }

    }

    override fun initWidget() {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // The adapter keeps this list reference and this isSelect value; changing either field
        // later does not reach it.
        adapter = AddressListAdapter(mContext, list, isSelect!!)
        adapter!!.setOnButtonClickListener(this)

        mViewBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.ptrRefresh.setEnableLoadMore(true)
        mViewBinding.ptrRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing the cursor makes showData clear the list before adding the fresh first
                // page.
                lastIdStr = ""
                loadData()
            }
        })
        mViewBinding.ptrRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // hasMore comes from the previous response; when false the footer is closed
                // without any request.
                if (hasMore!!) {
                    loadData()
                } else {
                    mViewBinding.ptrRefresh.finishLoadMore(true)
                }
            }
        })
        mViewBinding.tvAdd.setOnClickListener {
            AddressActivity.start(mContext)
        }

        // Subscribed with this activity as the tag; each RefreshAddressList event reloads from
        // page one with the loading view.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshAddressList>() {
            override fun onEvent(userInfo: RefreshAddressList?) {
                lastIdStr = ""
                initRequest()
            }
        })
    }

    override fun initRequest() {
        super.initRequest()
        // Full-screen loading state, replaced by showData or showError.
        mViewBinding.statusLayout.showLoading()
        lastIdStr = ""
        loadData()
    }

    /**
     * The first page sends lastId "" and count "10"; later pages send the lastId returned by the
     * previous response.
     */
    fun loadData() {
        mMap.clear()
        mMap["lastId"] = lastIdStr!!
        mMap["count"] = "10"
        p.getAddressList(mMap)
    }

    override fun newP(): AddressListP {
        return AddressListP()
    }

    /**
     * Both refresh and load-more indicators are closed as failed; the error page only replaces an
     * empty list, otherwise the rows stay and a toast shows the message.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.ptrRefresh.finishLoadMore(false)
        mViewBinding.ptrRefresh.finishRefresh(false)
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        } else {
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    override fun getViewBinding(): ActivityAddressListBinding {
        return ActivityAddressListBinding.inflate(layoutInflater)
    }

    /**
     * A null bean or null record leaves the list unchanged, and an empty list then shows the empty
     * state.
     */
    fun showData(bean: UserAddressPageBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        mViewBinding.ptrRefresh.finishRefresh(true)
        mViewBinding.ptrRefresh.finishLoadMore(true)
        mViewBinding.llAdd.visibility = View.VISIBLE
        if (bean != null) {
            if (bean.record != null) {
                // An empty cursor means this response is page one, so the old rows are dropped.
                if (StringUtils.isEmpty(lastIdStr)) {
                    list.clear()
                }
                list.addAll(bean.record)
                // Every row is re-flagged, so only rows whose addressId equals the stored id end
                // up selected.
                if (!StringUtils.isEmpty(addressId)) {
                    for (item in list) {
                        item.isSelect = item.addressId.equals(addressId)
                    }
                }
                adapter?.notifyDataSetChanged()
                hasMore = bean.hasMore
                // Stored after appending so the next loadData asks for the page after this one.
                lastIdStr = bean.lastId
            }
            mViewBinding.recyclerView.visibility = if (list.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showEmpty()
        }
    }

    /**
     * The list is reloaded from page one instead of being patched locally.
     */
    fun setDefaultAddressSuccess() {
        showLoadDialog()
        initRequest()
    }

    /**
     * Removes the row locally without reloading; position is the index captured when the delete
     * dialog was opened.
     */
    fun deleteAddressSuccess(position: Int) {
        dissDialog()
        list.removeAt(position)
        adapter!!.notifyDataSetChanged()
        if (list.isEmpty()) {
            mViewBinding.recyclerView.visibility = View.GONE
            mViewBinding.statusLayout.showEmpty()
        }
    }


    /**
     * Only the row's addressId is sent; the list is refreshed later by setDefaultAddressSuccess.
     */
    override fun setDefaultAddress(position: Int) {
        val map = mutableMapOf<String, String>()
        val addressId = list[position].addressId
        map["addressId"] = addressId
        p.setDefaultAddress(map)
    }

    override fun onDelete(position: Int) {
        showDeleteDialog(position)
    }

    /**
     * Confirmation dialog; position is passed through deleteAddress so that deleteAddressSuccess
     * removes the same row.
     */
    fun showDeleteDialog(position: Int) {
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    tvTitle.visibility = View.VISIBLE
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvContent.visibility = View.VISIBLE
                    holder.setText(R.id.tv_title, "删除地址")
                    holder.setText(R.id.tv_content, "确认删除该收货地址？")
                    holder.setText(R.id.tv_cancel, R.string.cancel)
                    holder.setText(R.id.tv_submit, "确认")
                    holder.setOnClickListener(R.id.tv_submit) {
                        val map = mutableMapOf<String, String>()
                        // The id is read when the button is tapped, from the list as it is at that
                        // moment.
                        val addressId = list[position].addressId
                        map["addressId"] = addressId
                        showLoadDialog()
                        p.deleteAddress(map, position)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    override fun onEdit(position: Int) {
        AddressActivity.start(mContext, list[position])
    }

    /**
     * Does nothing outside selection mode; otherwise returns RESULT_OK with the row's id and bean
     * and closes the screen.
     */
    override fun onItemClick(position: Int) {
        if (isSelect!!) {
            val intent = Intent()
            intent.putExtra("addressId", list[position].addressId)
            intent.putExtra("bean", list[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
