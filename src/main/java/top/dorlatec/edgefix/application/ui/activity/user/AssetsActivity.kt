/*
 * Shows the user's gift-card asset total and a paged list of gift-card wallet records, and lets
 * the user redeem a gift-card code. On start, loadData asks the presenter for the asset summary.
 * showData takes that result, fills the amount and the usage-rule texts, then chains loadList,
 * whose page result goes to showListData. Paging is cursor based: an empty lastIdStr means a first
 * page, and each reply stores the next cursor and the hasMore flag. One shared mMap is cleared and
 * refilled before every presenter call, whether for the summary, a list page or a redemption.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.wallet.AvaliableAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAssetsBinding
import top.dorlatec.edgefix.application.present.assets.AssetsP
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultGiftActivity
import top.dorlatec.edgefix.common.protocol.life.RedeemGiftCardResultBean
import top.dorlatec.edgefix.common.protocol.wallet.AssetsDataBean
import top.dorlatec.edgefix.common.protocol.wallet.MyAssetResultBean
import top.dorlatec.edgefix.common.protocol.wallet.MyPointPageBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ClearEditText
import top.dorlatec.edgefix.common.util.StringUtils

/**
 * 说明：资产页面
 */
class AssetsActivity : BaseVMActivity<ActivityAssetsBinding, AssetsP>() {
    override fun getViewBinding(): ActivityAssetsBinding {
        return ActivityAssetsBinding.inflate(layoutInflater)
    }

    override fun newP(): AssetsP {
        return AssetsP()
    }

    override fun initWidget() {
        mViewBinding.rvListDetail.layoutManager = LinearLayoutManager(this)
        // The adapter holds this same list instance, and showListData mutates it in place before
        // notifying, so list must never be reassigned.
        adapter = AvaliableAdapter(this, list)
        mViewBinding.rvListDetail.adapter = adapter
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initRequest() {
        super.initRequest()
        showLoadDialog(getString(R.string.common_loading))
        loadData()
    }

    override fun initEvent() {
        mViewBinding.srl.setEnableLoadMore(true) //是否启用上拉加载功能

        //刷新
        mViewBinding.srl.setOnRefreshListener {
            // Resetting the cursor makes showListData treat the reply as a first page and clear
            // the old rows.
            lastIdStr = ""
            loadList()
        }
        //加载
        mViewBinding.srl.setOnLoadMoreListener {
            if (hasMore!!) {
                loadList()
            } else {
                // With no further pages, the load-more spinner is stopped without sending a
                // request.
                mViewBinding.srl.finishLoadMore(true)
            }
        }

        mViewBinding.tvTi.setOnClickListener {
            // The title stays empty until showData has stored it, so tapping before the summary
            // arrives does nothing.
            if (!TextUtils.isEmpty(pointUsageTitle)) {
                initDialog(pointUsageTitle!!, pointUsageRule!!)
            }
        }

        mViewBinding.tvTopUp.setOnClickListener {
            cirperDialog()
        }

    }

    fun loadList(): Unit {
        // Example first-page request: lastId "", count "10", walletTypeEnum "GIFT_CARD". A later
        // page sends the lastId from the previous reply instead.
        mMap.clear()
        mMap["lastId"] = lastIdStr!!
        mMap["count"] = "10"
        mMap["walletTypeEnum"] = "GIFT_CARD"
        p.getqueryList(mMap)
    }

    fun loadData(): Unit {
        // Clearing is needed because the map is shared, and keys such as lastId or cardCipher from
        // earlier calls would otherwise be sent along.
        mMap?.clear()
        mMap["walletTypeEnum"] = type

        p.getAsset(mMap)


    }
    var adapter: AvaliableAdapter? = null
    var mDialog: BaseNiceDialog? = null
    var type = "GIFT_CARD"
    var mMap: MutableMap<String, Any> = mutableMapOf()
    var pointUsageTitle: String? = ""
    var pointUsageRule: String? = ""
    /**
     * Paging cursor. Empty marks a first page; otherwise it holds the lastId of the last reply.
     */
    var lastIdStr: String? = ""
    var list: MutableList<AssetsDataBean> = mutableListOf()
    /**
     * Set from each page reply and checked by load-more.
     */
    var hasMore: Boolean? = false
    fun showData(bean: MyAssetResultBean?) {
        dissDialog()
        // Both indicators are finished because the same callback ends both a pull-to-refresh and a
        // load-more.
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        if (null != bean) {
            if (!Kits.Empty.check(bean.assetAmount)) {
                // A non-empty amount is shown followed by a space; an amount judged empty by
                // Kits.Empty.check is shown as "0".
                mViewBinding.tvValue.text = bean.assetAmount + " "
            } else {
                mViewBinding.tvValue.text = "0"
            }
            pointUsageTitle = bean.pointUsageTitle
            pointUsageRule = bean.pointUsageRule
            // The list load is chained here, so on first open the list is requested only after the
            // summary reply arrives.
            loadList()
        }
    }

    fun showListData(bean: MyPointPageBean?) {
        mViewBinding.srl.finishLoadMore(true)
        mViewBinding.srl.finishRefresh(true)
        dissDialog()
        if (null != bean) {
            if (bean.record != null) {
                // Example: after a refresh lastIdStr is "", so the list is cleared and the new
                // records replace it; a following load-more carries the stored lastId, so its
                // records are appended.
                if (StringUtils.isEmpty(lastIdStr)) {
                    list.clear()
                }
                list.addAll(bean.record!!)
                adapter?.notifyDataSetChanged()
                hasMore = bean.hasMore
                lastIdStr = bean.lastId
            }
            // Swaps between the empty-state text and the list, based on the accumulated list
            // rather than on this page alone.
            if (list.size > 0) {
                mViewBinding.tvNull.visibility = View.GONE
                mViewBinding.rvListDetail.visibility = View.VISIBLE
            } else {
                mViewBinding.tvNull.visibility = View.VISIBLE
                mViewBinding.rvListDetail.visibility = View.GONE
            }

        }
    }

    override fun showError(msg: String) {

    }

    @SuppressLint("CheckResult")
    private fun initDialog(title: String, content: String): Unit {
        // Read-only dialog showing the usage title and rule, closed by the cancel icon or a tap
        // outside.
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_three)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, title)
                    holder.setText(R.id.tv_content, content)
                    holder.setOnClickListener(R.id.iv_cancel) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f) //调节灰色背景透明度[0-1]，默认0.5f
            .setShowBottom(false)     //是否在底部显示弹出
            .setMargin(50) //dialog左右两边到屏幕边缘的距离（单位：dp）
            .setOutCancel(true).show(supportFragmentManager)
    }

    //点击充值时弹出礼品卡兑换码输入框
    @SuppressLint("CheckResult")
    private fun cirperDialog(): Unit {
        NiceDialog.init().setLayoutId(R.layout.dialog_pro_code)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The dialog is kept so the cancel button and showCiperData can dismiss it
                    // later.
                    mDialog = dialog
                    holder.setText(R.id.tv_title, getString(R.string.stitchfix_gift_tou_up))
                    holder.setText(R.id.tv_submit, getString(R.string.stitchfix_bt_ok))
                    var clearEt = holder.getView(R.id.et_com) as ClearEditText
                    clearEt.hint = "请输入礼品卡兑换码"
                    holder.setText(R.id.tv_cancel, getString(R.string.cancel))
                    holder.setOnClickListener(R.id.tv_submit) {
                        // The trim removes every character up to the space code, including control
                        // characters, so whitespace-only input shows the toast instead of sending
                        // a request.
                        if (!Kits.Empty.check(clearEt.text.toString().trim { it <= ' ' })) {
                            mMap.clear()
                            mMap["cardCipher"] = clearEt.text.toString().trim { it <= ' ' }
                            p.getCipher(mMap)
                            showLoadDialog("")
                        } else {
                            Toast.makeText(this@AssetsActivity, "请输入礼品卡兑换码", Toast.LENGTH_SHORT).show()
                        }
                    }
                    holder.setOnClickListener(R.id.tv_cancel) {
                        mDialog?.dismiss()
                    }
                }
            })
            .setDimAmount(0.5f) //调节灰色背景透明度[0-1]，默认0.5f
            .setShowBottom(false)     //是否在底部显示弹出
            .setMargin(50) //dialog左右两边到屏幕边缘的距离（单位：dp）
            .setOutCancel(true).show(supportFragmentManager)
    }

    fun showCiperData(bean: RedeemGiftCardResultBean?) {
        if (null != bean) {
            // Closes the loading dialog and the code-entry dialog, then opens the gift result
            // screen with the card id and receive status from the reply.
            dissDialog()
            mDialog!!.dismiss()

            PayResultGiftActivity.start(
                mContext,
                bean.userGiftCardId,
                bean.receiveStatus
            )
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, AssetsActivity::class.java)
            // With a null context, the safe call skips starting the activity.
            context?.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default RxBus after the base teardown.
        RxBus.getDefault().unregister(this)
    }
}
