/*
 * Shows recommended items as a stack of swipeable cards and sends a LIKE or NOT_LIKE for each card
 * swiped away, either by drag or by the two buttons. initWidget sizes the cards, builds the
 * adapter over records, and wires TanTanCallback into an ItemTouchHelper with
 * OverLayCardLayoutManager. initRequest asks the presenter for a batch using count and lastId, and
 * showBean adds the returned records and stores the next lastId. Each swipe removes its card, and
 * every 40th swipe requests another batch. The two click flags stop one button from starting while
 * the other button's animation is still running.
 */
package top.dorlatec.edgefix.application.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashMap
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.FragmentRecommendsBinding
import top.dorlatec.edgefix.application.databinding.ItemRecommendsBinding
import top.dorlatec.edgefix.application.present.main.RecommendsP
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.common.protocol.main.RecommendBean
import top.dorlatec.edgefix.common.protocol.main.RecommendResultBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.cardswipelayout.OverLayCardLayoutManager
import top.dorlatec.edgefix.common.widget.cardswipelayout.TanTanCallback

class RecommendsFragment : BaseVMFragment<FragmentRecommendsBinding, RecommendsP>() {

    /**
     * Created in initWidget over the records list, and the swipe listener removes cards through
     * its datas.
     */
    var mAdapter: CommonAdapter<RecommendBean, ItemRecommendsBinding>? = null
    var size = 0
    var records: MutableList<RecommendBean> = mutableListOf()
    /**
     * Paging cursor sent with each request. While it is empty, showBean treats the result as the
     * first page and clears records first.
     */
    var lastId: String = ""
    /**
     * Batch size sent as the "count" parameter on every page request.
     */
    var count = 50
    /**
     * Set false while a dislike-button animation runs, and restored by TanTanCallback's isEnable.
     * While it is false, like-button taps are ignored.
     */
    var isLeftOnClick = true
    /**
     * Mirror of isLeftOnClick for the like button: while it is false, dislike-button taps are
     * ignored.
     */
    var isRightOnClick = true
    /**
     * Swipes since the last page request. It is reset to 0 once it reaches 40.
     */
    var countResult: Int = 0

    override fun newP(): RecommendsP? {
        return RecommendsP()
    }

    override fun getViewBinding(): FragmentRecommendsBinding? {
        return FragmentRecommendsBinding.inflate(layoutInflater)
    }

    override fun initWidget(v: View?) {
        mViewBinding.rlIsshow.visibility =
            if (TextUtils.isEmpty(UserUtil.GetData.getUserRecommoned())) View.VISIBLE else View.GONE
        UserUtil.SaveData.setUserRecommoned("isShow")
        // Card width is the screen width less a margin, with a 7:9 width-to-height ratio, so
        // w=1000 gives h=1285 (integer division).
        val w = ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(
            R.dimen.qb_px_32
        )
        val h = w * 9 / 7
        // Height left for a card after the title bar and three fixed dimensions are subtracted.
        val maxH = ScreenUtils.getScreenHeight(context) - context.resources.getDimensionPixelOffset(
                R.dimen.titlebar_height
            ) - context.resources.getDimensionPixelOffset(
                R.dimen.qb_px_80
            ) - context.resources.getDimensionPixelOffset(
                R.dimen.qb_px_200
            ) - context.resources.getDimensionPixelOffset(
                R.dimen.qb_px_52
            )
        // When a full-width card would be too tall, width is derived from maxH instead. For
        // example, maxH=1100 gives ww=855 and a card height of 855*9/7=1099.
        val ww = if (h > maxH) {  //适配不同高宽比的手机
            maxH * 7 / 9
        } else w
        mAdapter = object :
            CommonAdapter<RecommendBean, ItemRecommendsBinding>(context, records) {
            override fun convert(
                holder: ViewHolder,
                t: RecommendBean?,
                vb: ItemRecommendsBinding?,
                position: Int
            ) {
                // The binding is assumed non-null. Every card is resized at bind time to ww by
                // ww*9/7.
                vb!!.rlAll.layoutParams.width = ww
                vb.rlAll.layoutParams.height = ww * 9 / 7
                vb.rlAll.requestLayout()
                if (t != null) {
                    GlideUtils.loadRound(context, t.skuPicture, vb.ivImage)
                }
            }

            override fun getViewBinding(parent: ViewGroup?): ItemRecommendsBinding? {
                return ItemRecommendsBinding.inflate(LayoutInflater.from(mContext), parent, false)
            }

        }
        callback = TanTanCallback(mViewBinding.recyclerView)
        if (callback != null) {
            callback!!.setSwipeListener(object : TanTanCallback.OnSwipeListener {
                override fun onSwiped(adapterPosition: Int, direction: Int, isLeftSwipe: Boolean) {
                    requestLike(!isLeftSwipe, records[adapterPosition].skuId, records[adapterPosition].productSourceType.toString())
                    mAdapter?.datas?.removeAt(adapterPosition)
                    mAdapter?.notifyDataSetChanged()
                    // Resets both buttons after onSwipeTo may have highlighted one during the
                    // drag.
                    mViewBinding.tvLike.setBackgroundResource(R.drawable.ic_like_default)
                    mViewBinding.tvNolike.setBackgroundResource(R.drawable.ic_dislike_default)
                    // Every 40 swipes the next batch is requested with the current lastId, and
                    // showBean inserts it ahead of the remaining cards.
                    countResult++
                    if(countResult >= 40) {
                        countResult = 0
                        val params: MutableMap<String, String> = LinkedHashMap()
                        params["count"] = count.toString()
                        params["lastId"] = lastId
                        getP()!!.getRecommendBean(params)
                    }
                    // Swiping the card at adapter position 0 hides the card area and shows the
                    // no-data view.
                    if (adapterPosition == 0) {
                        mViewBinding.rlHasData.visibility = View.GONE
                        mViewBinding.llNoData.visibility = View.VISIBLE
                    }
                }

                override fun onSwipeTo(
                    viewHolder: RecyclerView.ViewHolder,
                    swipe: Float,
                    offset: Float
                ) {
                    // A positive offset is a drag toward like. The button is highlighted only once
                    // the offset passes the swipe threshold, and only the button on the drag side
                    // is updated.
                    if (offset > 0) {
                        mViewBinding.tvLike
                            .setBackgroundResource(
                                if (offset > swipe) R.drawable.ic_like_click
                                else R.drawable.ic_like_default
                            )
                    } else {
                        mViewBinding.tvNolike
                            .setBackgroundResource(
                                if (offset < -swipe) R.drawable.ic_dislike_click
                                else R.drawable.ic_dislike_default
                            )
                    }
                }
            })

        }

        val touchHelper = ItemTouchHelper(callback!!)
        touchHelper.attachToRecyclerView(mViewBinding.recyclerView)
        // Stacks the cards on top of each other, so ItemTouchHelper drags the visible card.
        mViewBinding.recyclerView.layoutManager = OverLayCardLayoutManager(context)
        mViewBinding.recyclerView.adapter = mAdapter
    }

    /**
     * Sends one rating to the presenter, with favoriteStatus set to LIKE or NOT_LIKE, plus the
     * item's skuId and source type.
     */
    fun requestLike(isLike: Boolean, skuId: String, type: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["skuId"] = skuId
        params["favoriteStatus"] = if (isLike) "LIKE" else "NOT_LIKE"
        params["productSourceType"] = type
        getP()!!.recommendLike(params)
    }

    /**
     * Assigned in initWidget and read by the button handlers in initEvent.
     */
    var callback: TanTanCallback? = null

    /**
     * On the first request lastId is still empty, so showBean replaces records rather than adding
     * to them.
     */
    override fun initRequest() {
        showLoadDialog()
        val params: MutableMap<String, String> = LinkedHashMap()
        params["count"] = count.toString()
        params["lastId"] = lastId
        getP()!!.getRecommendBean(params)
    }


    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun initEvent() {
        mViewBinding.tvNolike.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (OnClickUtil.isFastClick(300)) {
                    // A tap made while the like animation is pending is dropped, so the two
                    // directions never run at once.
                    if (!isRightOnClick) { return }
                    isLeftOnClick = false
                    if (callback != null) {
                        // toLeft animates the top card off to the left, which reaches onSwiped
                        // like a manual left swipe.
                        callback!!.toLeft(mViewBinding.recyclerView, object : TanTanCallback.CallBack {
                            override fun isEnable() {
                                isLeftOnClick = true
                            }
                        })
                    }
                }
            }
        })
        mViewBinding.tvLike.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (OnClickUtil.isFastClick(300)) {
                    if (!isLeftOnClick) { return }
                    isRightOnClick = false
                    if (callback != null) {
                        // toRight is the same as toLeft but toward like. isEnable re-enables the
                        // dislike button.
                        callback!!.toRight(mViewBinding.recyclerView, object : TanTanCallback.CallBack {
                            override fun isEnable() {
                                isRightOnClick = true
                            }
                        })
                    }
                }
            }
        })
        /*title的点击事件*/
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
            }

            override fun rightClick() {
            }
        })
        // The three guide images form a sequence: each tap hides one and shows the next, and the
        // third tap closes the overlay.
        mViewBinding.ivIsShow1.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mViewBinding.ivIsShow1.visibility = View.GONE
                mViewBinding.ivIsShow2.visibility = View.VISIBLE
            }

        })
        mViewBinding.ivIsShow2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mViewBinding.ivIsShow2.visibility = View.GONE
                mViewBinding.ivIsShow3.visibility = View.VISIBLE
            }

        })
        mViewBinding.ivIsShow3.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mViewBinding.ivIsShow3.visibility = View.GONE
                mViewBinding.rlIsshow.visibility = View.GONE
            }

        })
        // An empty listener makes the overlay clickable, so it consumes taps instead of letting
        // them reach the cards beneath.
        mViewBinding.rlIsshow.setOnClickListener {

        }

        mViewBinding.tvBuy.setOnClickListener {
            VipCardsActivity.start(context)
        }


    }

    /**
     * Closes the loading dialog opened by initRequest before showing the message.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    /*主页面数据回显*/
    fun showBean(t: RecommendResultBean?) {
        // Closes the loading dialog and always reveals the data area, even when the result is
        // null.
        dissDialog()
        mViewBinding.llData.visibility = View.VISIBLE
        if (t != null) {
            if (TextUtils.isEmpty(lastId)) {
                this.records.clear()
            }
            // New records go in at index 0, ahead of any cards still in the list.
            this.records.addAll(0, t.getRecord())
            mAdapter?.notifyDataSetChanged()
            this.size = this.records.size
            mViewBinding.tvAll.text = "慧搭脑每天为你精推荐单品"
            // Stored for the next request, including the page requested after 40 swipes.
            this.lastId = t.lastId
            // The no-data view and the card area are toggled together from the record count, so
            // exactly one of them is visible.
            mViewBinding.llNoData.visibility =
                if (records.size > 0) View.GONE else View.VISIBLE
            mViewBinding.rlHasData.visibility =
                if (records.size > 0) View.VISIBLE else View.GONE
        }
    }

}
