/*
 * Shows either a paged two-column grid of VodMediaBean records or, when the user is not a first
 * VIP, a single-column list of default images plus an open-VIP button, switching the visibility of
 * the two RecyclerViews to match. Every fetch goes through p.getExclusiveDesignBean(lastId).
 * Results arrive in showHomeMediaResultBean or showError. An empty lastId marks a first-page
 * request, so refresh and reload reset it and the next result replaces the grid's list instead of
 * extending it. A RefreshUserStatus bus event calls p.getUserInfo, and showUserInfo refetches only
 * while the grid is empty.
 */
package top.dorlatec.edgefix.application.ui.fragment.home

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import java.util.ArrayList
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.main.ExclusiveDesignAdapter
import top.dorlatec.edgefix.application.adapter.main.ExclusiveNullAdapter
import top.dorlatec.edgefix.application.databinding.FragmentExclusiveDesignBinding
import top.dorlatec.edgefix.application.present.main.ExclusiveDesignP
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.application.ui.activity.main.AboutWestyleActivity
import top.dorlatec.edgefix.application.ui.activity.main.VodDetailActivity
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.application.ui.dialog.StylistUserDialog
import top.dorlatec.edgefix.common.event.refresh.RefreshUserStatus
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean
import top.dorlatec.edgefix.common.protocol.home.recommend.ImageBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.util.GridSpacingItemDecoration

class ExclusiveDesignFragment :
    BaseVMFragment<FragmentExclusiveDesignBinding, ExclusiveDesignP>() {
    companion object {
        fun getInstance(): ExclusiveDesignFragment {
            return ExclusiveDesignFragment()
        }
    }

    /**
     * The adapter holds this same list instance, so the code mutates list in place and then calls
     * notifyDataSetChanged rather than swapping in new lists.
     */
    var adapter: ExclusiveDesignAdapter? = null
    var adapterNull: ExclusiveNullAdapter? = null
    var list: MutableList<VodMediaBean> = ArrayList()
    var listImage: MutableList<ImageBean> = ArrayList()
    /**
     * The paging cursor sent with each request, taken from the last result. An empty value
     * requests the first page and makes the next result clear the list.
     */
    var lastId = ""
    var mHasMore = true

    override fun initWidget(v: View) {
        //适配器
        adapter = ExclusiveDesignAdapter(context, list)
        // The first argument matches the two spans given to the GridLayoutManager below.
        mViewBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                20,
                false
            )
        )
        //列表
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mViewBinding.recyclerView.adapter = adapter

        adapterNull = ExclusiveNullAdapter(context, listImage)
        //列表
        mViewBinding.recyclerViewNull.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerViewNull.adapter = adapterNull


        val string =
            "您的慧搭卡将在7天后过期，如需继续使用1V1人工搭配服务请及时续费！立即续费"

        val spannableStringBuilder = SpannableStringBuilder(string)
        // Colours everything except the last four characters, the trailing 立即续费. Each of these
        // characters is one UTF-16 unit, so length - 4 is where that text starts.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_vice_e61f53)),
            0,
            spannableStringBuilder.length - 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Only the trailing four characters are tappable and open VipCardsActivity.
        // updateDrawState sets just the colour and skips super, so ClickableSpan's default link
        // colour and underline are not applied.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                VipCardsActivity.start(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.setColor(context.resources.getColor(R.color.color_2264FF)) //设置文字颜色
            }
        }, spannableStringBuilder.length - 4, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mViewBinding.tvRemind.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvRemind.text=spannableStringBuilder

        // Grid mode is the starting state until a result decides which list to show.
        mViewBinding.recyclerView.visibility=View.VISIBLE
        mViewBinding.viewTop.visibility=View.VISIBLE
        mViewBinding.recyclerViewNull.visibility=View.GONE
        mViewBinding.ivOpenVip.visibility=View.GONE

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * lastId is still empty here, so this loads the first page.
     */
    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        p.getExclusiveDesignBean(lastId)
    }

    override fun initEvent() {
        // The subscription is keyed on this fragment and removed in onDestroy.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshUserStatus>() {
            override fun onEvent(t: RefreshUserStatus?) {
                p.getUserInfo()
            }
        })
        // Resetting the cursor before fetching makes showHomeMediaResultBean clear the old items.
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            lastId = ""
            p.getExclusiveDesignBean(lastId)
        }
        // Passes the current cursor so the next page is appended.
        mViewBinding.swipeRefreshLayout.setOnLoadMoreListener {
            p.getExclusiveDesignBean(lastId)
        }

        mViewBinding.ivOpenVip.setOnClickListener {
            VipCardsActivity.start(context)
        }

        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Hands over the whole list, cursor and hasMore flag along with the tapped item,
                // presumably so the detail screen can continue paging the same feed.
                VodDetailActivity.start(
                    context,
                    position,
                    list,
                    lastId,
                    mHasMore,
                    list[position]
                )
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // Returning false leaves the long press unconsumed.
                return false
            }
        })


        mViewBinding.tvClose.setOnClickListener {
            mViewBinding.llRemind.visibility = View.GONE
        }

        // Same reset as pull-to-refresh, but also puts the status layout back into loading.
        mViewBinding.statusLayout.setOnReloadingListener {
            mViewBinding.statusLayout.showLoading()
            lastId=""
            p.getExclusiveDesignBean(lastId)
        }

        mViewBinding.statusLayout.setOnBottomListener {
            AboutWestyleActivity.start(context)
        }

        // A serviceCardUseStatus of 2 goes to ServiceDemandActivity, matching the 立即启动服务 button
        // that nullViewShow sets for that status. Otherwise the stylist dialog opens only for
        // stylist users, and any other case does nothing.
        mViewBinding.statusLayout.setOnHandleListener {
            val userInfo = UserUtil.GetData.getUserInfo()
            if (userInfo.serviceCardUseStatus==2) {
                ServiceDemandActivity.start(context)
            }else if (UserUtil.BooleanData.isStylistUser(userInfo)){
                StylistUserDialog.show(userInfo.stylistUser)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this);
    }

    override fun newP(): ExclusiveDesignP {
        return ExclusiveDesignP()
    }

    /**
     * Stops both swipe indicators whichever request failed. The full error page replaces the
     * content only when nothing is loaded, so items already shown stay visible.
     */
    override fun showError(msg: String) {
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        ToastUtil.showToast(msg)
        dissDialog()
        if (list.isEmpty()) {
            mViewBinding.statusLayout.showError()
        } else {
            mViewBinding.statusLayout.showFinish()
        }

        mViewBinding.ivOpenVip.visibility=View.GONE
        mViewBinding.viewTop.visibility=View.VISIBLE


    }

    override fun getViewBinding(): FragmentExclusiveDesignBinding {
        return FragmentExclusiveDesignBinding.inflate(layoutInflater)
    }


    /**
     * Acts only when the grid list is empty after a result has been merged. For status 2 the
     * message highlights the card period text and offers to start the service. Otherwise the
     * button label is empty unless the user is a stylist user.
     */
    fun nullViewShow() {
        val userInfo = UserUtil.GetData.getUserInfo()
        if (list.isEmpty()) { //列表是空的
            if (userInfo.serviceCardUseStatus==2) {
                // Writes "" back onto the cached user object so the string template does not print
                // "null" and textUtil gets a non-null target.
                if (userInfo.serviceCardPeriodTypeText==null){
                    userInfo.serviceCardPeriodTypeText=""
                }
                val string="您购买的慧搭卡${userInfo.serviceCardPeriodTypeText}服务尚未正式启用，\n" +
                        "搭配师无法获得你的需求信息"

                val target = userInfo.serviceCardPeriodTypeText

                mViewBinding.statusLayout.showEmpty(
                    "暂无搭配方案",
                    textUtil(string,target),
                    "立即启动服务",
                    "了解慧搭"
                )

            }else{
                mViewBinding.statusLayout.showEmpty(
                    "暂无搭配方案",
                    "如有紧急搭配需求可以主动联系搭配师哦！",
                    if (UserUtil.BooleanData.isStylistUser(userInfo)){"立即联系我的搭配师"}else{""},
                    "了解慧搭"
                )
            }
        }


    }

    /**
     * Index 7 is where the period text begins in nullViewShow's message, right after the
     * seven-character prefix 您购买的慧搭卡. For example, a three-character period text is coloured over
     * indices 7 to 10. An empty spanText gives a zero-length span.
     */
    fun textUtil(content: String, spanText: String): SpannableString {
        val sp = SpannableString(content)

        sp.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.color_vice_FF9940)),
            7,
            7+spanText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return sp
    }


    /**
     * A null result only stops the indicators. The non-first-VIP branch replaces listImage and
     * leaves list, lastId and mHasMore untouched.
     */
    fun showHomeMediaResultBean(t: HomeMediaResultBean?) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.swipeRefreshLayout.finishLoadMore()
        if (t != null) {
            val userInfo = UserUtil.GetData.getUserInfo()
            if (!UserUtil.BooleanData.isFirstVip(userInfo)) {
                mViewBinding.recyclerView.visibility=View.GONE
                mViewBinding.viewTop.visibility=View.GONE
                mViewBinding.recyclerViewNull.visibility=View.VISIBLE
                mViewBinding.ivOpenVip.visibility=View.VISIBLE

                listImage.clear()
                listImage.addAll(t.defaultImages)
                adapterNull?.notifyDataSetChanged()

            }else{
                mViewBinding.recyclerView.visibility=View.VISIBLE
                mViewBinding.viewTop.visibility=View.VISIBLE
                mViewBinding.recyclerViewNull.visibility=View.GONE
                mViewBinding.ivOpenVip.visibility=View.GONE

                // The remaining time is parsed with toInt, so it must be numeric text. The
                // reminder is only ever shown here, and tvClose hides it again.
                if (!TextUtils.isEmpty(userInfo.serviceCardRemainingTime)){
                    val time = userInfo.serviceCardRemainingTime
                    if (time?.toInt()!! <7) {
                        mViewBinding.llRemind.visibility=View.VISIBLE
                    }
                }

                // This must run before lastId is overwritten below, because the old empty cursor
                // is what marks this response as a first page.
                if (TextUtils.isEmpty(lastId)) {
                    list.clear()
                }
                list.addAll(t.record)
                adapter?.notifyDataSetChanged()
                lastId = t.lastId
                mHasMore = t.isHasMore
                // Load-more is turned off once the server reports no further pages.
                mViewBinding.swipeRefreshLayout.setEnableLoadMore(t.isHasMore)
                nullViewShow()

            }
        }

    }

    /**
     * When items are already shown, a user-status refresh leaves the grid as it is.
     */
    fun showUserInfo(userInfo: UserInfo) {
        if (list.isEmpty()){
            lastId=""
            p.getExclusiveDesignBean(lastId)
        }
    }
}
