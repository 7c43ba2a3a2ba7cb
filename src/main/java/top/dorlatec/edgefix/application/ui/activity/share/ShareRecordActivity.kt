/*
 * Shows the user's invite records as a paged list, with three reward totals above it, and gets
 * both through the ShareRecordP presenter. initRequest asks for the statistics and for a page of
 * 10 records after lastId. showData and showRecordData then put the results on screen. An empty
 * lastId marks a fresh load: pull-to-refresh and the RxBus refresh events reset it before
 * requesting, and showRecordData then replaces the list the adapter reads instead of appending to
 * it. With no records, a picture and a share button take the list's place, and the share button
 * requests share data that opens ShareNewDialog.
 */
package top.dorlatec.edgefix.application.ui.activity.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityShareRecordBinding
import top.dorlatec.edgefix.application.databinding.ItemInviteBinding
import top.dorlatec.edgefix.application.present.share.ShareRecordP
import top.dorlatec.edgefix.application.utils.ShareNewDialog
import top.dorlatec.edgefix.common.event.RefreshFixState
import top.dorlatec.edgefix.common.event.RefreshShare
import top.dorlatec.edgefix.common.protocol.invite.InviteBean
import top.dorlatec.edgefix.common.protocol.invite.inviteResultBean
import top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 邀请分享记录
 */
class ShareRecordActivity : BaseVMActivity<ActivityShareRecordBinding, ShareRecordP>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, ShareRecordActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Binds rows straight from list, so any change to list must be followed by a notify call on
     * this adapter.
     */
    var adapter: CommonAdapter<InviteBean, ItemInviteBinding>? = null
    /**
     * Paging cursor sent as the "lastId" parameter; an empty value means start from the first
     * page.
     */
    var lastId = ""
    var isHasMore = true//hasMore - true:您可以使用滑动加载更多。false：表示所有记录已经加载完成。不需要启用滑动加载更多方式
    /**
     * Mutated in place and never reassigned, because the adapter holds this same instance.
     */
    var list: MutableList<InviteBean> = mutableListOf()

    override fun initWidget() {
        showLoadDialog()
        mViewBinding.rvInvite.layoutManager = LinearLayoutManager(this)
        adapter = object :
            CommonAdapter<InviteBean, ItemInviteBinding>(
                mContext,
                list
            ) {
            override fun getViewBinding(parent: ViewGroup?): ItemInviteBinding {
                return ItemInviteBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            }

            override fun convert(
                holder: ViewHolder,
                beans: InviteBean?,
                mViewBinding: ItemInviteBinding?,
                position: Int
            ) {
                beans?.let { inviteBean ->
                    mViewBinding?.let { view ->
                        view.tvSource.text = inviteBean.sourceLabel
                        view.tvReward.text = inviteBean.sourceStatusLabel
                        view.tvConditione.text = inviteBean.rewardStatusLabel
                        // Status 1 and 2 each set both label colors; any other value leaves the
                        // colors the row view already had.
                        when (inviteBean.rewardStatus) {
                            1 -> {
                                view.tvConditione.setTextColor(mContext.resources.getColor(R.color.baseres_size_color_two_title))
                                view.tvReward.setTextColor(mContext.resources.getColor(R.color.color_share))
                            }
                            2 -> {
                                view.tvConditione.setTextColor(mContext.resources.getColor(R.color.chart_up))
                                view.tvReward.setTextColor(mContext.resources.getColor(R.color.chart_up))
                            }
                        }
                    }
                }
            }
        }
        mViewBinding.rvInvite.adapter = adapter
    }

    override fun initEvent() {
        // Refresh clears the cursor so the next response replaces the list; load-more keeps it so
        // the next page follows the last loaded record.
        mViewBinding.srl.setOnRefreshListener {
            lastId = ""
            initRequest()
        }
        mViewBinding.srl.setOnLoadMoreListener {
            initRequest()
        }
        mViewBinding.shareDialog.setOnClickListener {
            p.getShare()
        }

        // Either event restarts paging from the first page, the same as a pull-to-refresh.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshFixState>() {
            override fun onEvent(t: RefreshFixState?) {
                lastId = ""
                initRequest()
            }
        })
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshShare>() {
            override fun onEvent(t: RefreshShare?) {
                lastId = ""
                initRequest()
            }
        })
    }

    override fun newP(): ShareRecordP = ShareRecordP()
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The statistics are requested on every call, load-more included, not only on refresh.
     */
    override fun initRequest() {
        val mMap = mutableMapOf<String, String>()
        p.getShareInfoStatistics()
        mMap["lastId"] = lastId
        mMap["count"] = "10"
        p.getShareRecord(mMap)
    }

    /**
     * Ends both the refresh and the load-more indicators, since the failed request may have come
     * from either.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
        mViewBinding.srl.finishRefresh()
        mViewBinding.srl.finishLoadMore()
    }

    override fun getViewBinding(): ActivityShareRecordBinding {
        return ActivityShareRecordBinding.inflate(layoutInflater)
    }

    //数据
    fun showData(bean: InviteInfoStatisticsResultBean) {
        dissDialog()
        // Each total is prefixed with the price unit, and spanner then halves the size of that
        // prefix's first character.
        var unit = getString(R.string.stitchfix_price_unit) + bean.rewardAvailable
        spanner(unit, mViewBinding.tvAvailable)
        unit = getString(R.string.stitchfix_price_unit) + bean.predictRewardTotal
        spanner(unit, mViewBinding.tvExpected)
        unit = getString(R.string.stitchfix_price_unit) + bean.inviteRewardTotal
        spanner(unit, mViewBinding.tvTotal)
    }

    fun showRecordData(bean: inviteResultBean) {
        dissDialog()
        mViewBinding.srl.finishLoadMore()
        mViewBinding.srl.finishRefresh()
        // Checked before lastId is overwritten below: for example, a refresh sends "" and its 10
        // records replace the list, while a load-more sends the stored cursor and its records are
        // appended.
        if (Kits.Empty.check(lastId))
            list.clear()
        // A response without a record list adds nothing.
        bean.record?.let { list.addAll(it) }
        adapter?.notifyDataSetChanged()
        // Stored only after the clear check above, so the next load-more continues from this
        // page's cursor.
        lastId = bean.lastId
        isHasMore = bean.hasMore
        // The picture is only loaded when no records exist, which is also the only case where it
        // is shown below.
        if (list.size == 0)
            Glide.with(this).load(bean.strategyPicUrl).into(mViewBinding.ivPic)
        // When hasMore is false, swipe-to-load-more is turned off until a later response sets it
        // back to true.
        mViewBinding.srl.setEnableLoadMore(isHasMore)
        // The list and the picture with the share button are mutually exclusive: records show the
        // list, and no records show the other two.
        mViewBinding.ivPic.visibility = if (list.size > 0) View.GONE else View.VISIBLE
        mViewBinding.shareDialog.visibility = if (list.size > 0) View.GONE else View.VISIBLE
        mViewBinding.rvInvite.visibility = if (list.size > 0) View.VISIBLE else View.GONE

    }

    /**
     * A null share result only closes the loading dialog and shows nothing.
     */
    fun showShareData(bean: ShareBean?) {
        dissDialog()
        bean?.let {
            ShareNewDialog(this, it).showDialog()
        }
    }

    /**
     * Sets the span over the range 0 to 1, so only the first character is drawn at half size and
     * the rest keeps the TextView's size.
     */
    fun spanner(value: String?, textView: TextView){
        val spannableString = SpannableString(value)
        spannableString.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }
}
