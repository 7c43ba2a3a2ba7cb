/*
 * Shows a vertical pager of on-demand videos and keeps the shared TXVodPlayerManager pointed at
 * the video view and player of the page on screen, both looked up through VodPlayerAdapter.
 * Outside code loads items through firstFillhData, refreshData or addAllData. When a page is
 * selected, the previous player is paused and its stop is reported. The page transformer then
 * binds the new page and resumes its player, and the callback is asked for more items near the end
 * of the list. Lifecycle and visibility callbacks pause, resume or stop whatever the manager
 * holds. onPlayEvent saves progress, loops finished videos and reports start and stop through
 * playerOpera.
 */
package top.dorlatec.edgefix.application.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLog
import com.tencent.rtmp.TXVodPlayer

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.player.VodPlayerAdapter
import top.dorlatec.edgefix.application.databinding.FragmentVideoSidePlayerBinding
import top.dorlatec.edgefix.application.present.main.VideoSidePlayerP
import top.dorlatec.edgefix.application.utils.TXVodPlayerManager
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.WxShareResult
import top.dorlatec.edgefix.common.protocol.home.point.PlayerPointResultBean
import top.dorlatec.edgefix.common.protocol.home.point.PlayerPointSubmitBean
import top.dorlatec.edgefix.common.protocol.home.recommend.SharePointBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodVoiceAsideMediaBean
import top.dorlatec.edgefix.common.protocol.submit.opare.PraiseDislikeSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.opare.ShareSubmitBean
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHWatchedVideos
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.AnimatorUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.viewpager.FlexibleVerticalViewPager

class VideoSidePlayerFragment : BaseVMFragment<FragmentVideoSidePlayerBinding, VideoSidePlayerP>(),
    ITXVodPlayListener, VodPlayerAdapter.CallBack {

    companion object {

        /**
         * Position and isDetail go into the arguments bundle, and initData reads them back. The
         * callback is stored only as a field, not in the bundle.
         */
        fun getInstance(position: Int, isDetail: Boolean, callback: CallBack): VideoSidePlayerFragment = VideoSidePlayerFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putBoolean("isDetail", isDetail)
            }
            setCallBack(callback)
        }

    }

    private var mIvPause: ImageView? = null
    private var mIvPlayerCover: ImageView? = null

    /**
     * Passed to each VodPlayerAdapter that onRefreshView builds.
     */
    var isDetail: Boolean = false
    /**
     * Stays false until the first onResume gets past the parent checks. That first pass does not
     * resume playback; later passes do. onDestroy sets it back to false.
     */
    var isHasCreate: Boolean = false
    private var position: Int = 0
    /**
     * This one list instance is handed to the adapter. Every loader changes it in place, so the
     * adapter sees new items once it is notified.
     */
    var mDataList: MutableList<VodMediaBean> = mutableListOf()
    /**
     * mLastId and mHasMore are only written in this class and are kept for outside callers.
     */
    var mLastId = ""
    var mHasMore = true
    var mCallback: CallBack? = null
    /**
     * Index of the selected page. It is used to index mDataList for progress, reports and shares.
     * onPageSelected updates it, and refreshData resets it to 0.
     */
    private var mCurrentPosition = 0
    var adapter: VodPlayerAdapter? = null

    fun setCallBack(callback: CallBack) {
        mCallback = callback
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.run {
            position = getInt("position")
            isDetail = getBoolean("isDetail")
        }
    }


    /**
     * Replaces the items and jumps to the given page without rebuilding the adapter. If the
     * pager's item changes, the page-change listener updates mCurrentPosition.
     */
    fun firstFillhData(
        listVodBean: MutableList<VodMediaBean>, lastId: String, hasMore: Boolean, position: Int) {
        this.position=position
        mDataList.clear()
        mDataList.addAll(listVodBean)
        mLastId = lastId
        mHasMore = hasMore
        adapter?.notifyDataSetChanged()
        mViewBinding.verticalViewPager.currentItem = position
        // If hasMore is true, the spinning ivMore is shown and tvMore is hidden. If it is false,
        // tvMore is shown and the animation is cleared.
        mViewBinding.ivMore.visibility = if (hasMore) View.VISIBLE else View.GONE
        mViewBinding.tvMore.visibility = if (hasMore) View.GONE else View.VISIBLE
        if (mViewBinding.ivMore.visibility == View.VISIBLE) {
            AnimatorUtil.setLoadingAnimation(mViewBinding.ivMore)
        } else {
            mViewBinding.ivMore.clearAnimation()
        }
    }

    /**
     * Rebuilds the adapter at page 0 and registers the pager listeners again for the new adapter.
     */
    fun refreshData(listVodBean: MutableList<VodMediaBean>, lastId: String, hasMore: Boolean) {
        position = 0
        mCurrentPosition = 0
        mDataList.clear()
        mDataList.addAll(listVodBean)
        mLastId = lastId
        mHasMore = hasMore
        onRefreshView()
        onViewpagerEvent(mViewBinding.verticalViewPager)
        mViewBinding.ivMore.visibility = if (hasMore) View.VISIBLE else View.GONE
        mViewBinding.tvMore.visibility = if (hasMore) View.GONE else View.VISIBLE
        if (mViewBinding.ivMore.visibility == View.VISIBLE) {
            AnimatorUtil.setLoadingAnimation(mViewBinding.ivMore)
        } else {
            mViewBinding.ivMore.clearAnimation()
        }
        // Runs 300 ms later, after the rebuilt pager has had time to create its first page. If the
        // page view or its player is still missing, that step is skipped.
        Handler().postDelayed({

            adapter?.getAdapterCurrentView()?.let {
                TXVodPlayerManager.getInstance().setVideoView(it.findViewById(R.id.player_cloud_view))
            }

                //主动刷新，恢复视频播放
            TXVodPlayerManager.getInstance().videoView?.onResume()
            val player = adapter?.findPlayerInfo(mCurrentPosition)?.vodPlayer

            if (player != null) {
                TXVodPlayerManager.getInstance().setSinglePlayer(player)
                TXVodPlayerManager.getInstance().singlePlayer?.resume()
            }
        }, 300)
    }

    /**
     * Appends a further page of results. The current position and adapter stay as they are, so
     * playback is not interrupted.
     */
    fun addAllData(listVodBean: MutableList<VodMediaBean>, lastId: String, hasMore: Boolean) {
        mDataList.addAll(listVodBean)
        mLastId = lastId
        mHasMore = hasMore
        adapter?.notifyDataSetChanged()
        mViewBinding.ivMore.visibility = if (hasMore) View.VISIBLE else View.GONE
        mViewBinding.tvMore.visibility = if (hasMore) View.GONE else View.VISIBLE
        if (mViewBinding.ivMore.visibility == View.VISIBLE) {
            AnimatorUtil.setLoadingAnimation(mViewBinding.ivMore)
        } else {
            mViewBinding.ivMore.clearAnimation()
        }
    }

    /**
     * The fragment is passed to the new adapter both as the player listener (onPlayEvent) and as
     * its CallBack (praise). The new adapter wraps the same mDataList.
     */
    fun onRefreshView() {

        adapter?.run {
            adapter = null
        }

        adapter = VodPlayerAdapter(context, this, mDataList, mViewBinding.verticalViewPager,isDetail)
        adapter!!.setCallBack(this)
        mViewBinding.verticalViewPager.adapter = adapter
        mViewBinding.verticalViewPager.currentItem = 0
        mViewBinding.verticalViewPager.offscreenPageLimit = 0
        // After the reset to item 0, tells the callback whether the pager is on the first page.
        mCallback?.onRefresh(mViewBinding.verticalViewPager.currentItem == 0)
    }

    /**
     * 设置上下滑动监听事件
     * @param viewpager
     */
    fun onViewpagerEvent(viewpager: FlexibleVerticalViewPager) {
        // Replaces any earlier listener, so calling this again from refreshData does not stack
        // listeners.
        mViewBinding.verticalViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(positio: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                TXLog.e("verticalViewPager", " onPageSelected position = $position")
                // This runs before mCurrentPosition changes, so the stop report and its progress
                // belong to the page being left.
                playerOpera(2)
                mCurrentPosition = position
                mCallback?.onRefresh(position == 0)
                // At this point the manager still holds the old page's player. It is rewound and
                // paused, and the transformer later swaps in the new one.
                if (TXVodPlayerManager.getInstance().singlePlayer != null) {
                    TXVodPlayerManager.getInstance().singlePlayer?.seek(0)
                    TXVodPlayerManager.getInstance().singlePlayer?.pause()
                    TXLog.e(
                        "verticalViewPager",
                        "滑动后，让之前的播放器暂停，TXVodPlayerManager.getInstance().singlePlayer = ${TXVodPlayerManager.getInstance().singlePlayer}"
                    )
                }
                //最后四个刷新一次
                if (mDataList.size - mCurrentPosition < 4) {
                    mCallback?.onLoadMore()
                }

            }
        })
        mViewBinding.verticalViewPager.setPageTransformer(false, object : ViewPager.PageTransformer {
            override fun transformPage(page: View, position: Float) {
                TXLog.e("verticalViewPager", " transformPage pisition = $position mCurrentPosition$mCurrentPosition")
                // Transforms arrive for every page at each scroll step. Only the exact offset 0,
                // the page settled on screen, binds the player.
                when (position) {
                    //当ViewPager中的页面移动时被调用，视频是上下切换 所以只会调用0
                    0f -> {
                        mIvPause = adapter?.getAdapterCurrentView()?.findViewById(R.id.iv_pause)
                        mIvPlayerCover = adapter?.getAdapterCurrentView()?.findViewById(R.id.iv_player_cover)

                        TXVodPlayerManager.getInstance()
                            .setVideoView(
                                adapter?.getAdapterCurrentView()?.findViewById(R.id.player_cloud_view)
                            )

                        // If the adapter has no player for the current index, the view is still
                        // bound but nothing resumes. The cover is hidden later, when the first
                        // frame arrives.
                        adapter?.findPlayerInfo(mCurrentPosition)?.vodPlayer?.let {
                            //显示播放器已经开始播放中才看不到这个封面，的图标
                            mIvPause?.visibility = View.GONE

                            TXVodPlayerManager.getInstance().setSinglePlayer(it)
                            TXVodPlayerManager.getInstance().singlePlayer.resume()
                        }
                    }
                }
            }
        })

        // This second load-more trigger comes from the pager itself, independent of the four-item
        // rule.
        mViewBinding.verticalViewPager.setOnLoadListener(object : FlexibleVerticalViewPager.OnLoadMoreListener {
            override fun onLoadMore() {
                mCallback?.onLoadMore()
            }
        })
    }

    override fun initWidget(v: View) {
        onRefreshView()

    }

    override fun initEvent() {
        onViewpagerEvent(mViewBinding.verticalViewPager)
        // Share results are ignored while the fragment is not visible. A null event throws
        // NullPointerException from the callback, and ok == false does nothing.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<WxShareResult>() {
            override fun onEvent(event: WxShareResult?) {
                if (!isVisible) return
                if (event?.ok ?: throw NullPointerException()) {
                    try {
                        val bean = ShareSubmitBean()
                        // The share is tied to the item on screen. An out-of-range index is caught
                        // and printed below. showSubmitResultData clears SHARE_RECORD_ID
                        // afterwards.
                        bean.userBizVodMediaId = mDataList[mCurrentPosition].userBizVodMediaId
                        bean.userExclusiveDesignId = mDataList[mCurrentPosition].userExclusiveDesignId
                        bean.shareRecordStackParentId = Constants.SHARE_RECORD_ID
                        bean.shareOptType = 2
                        bean.shareType = 2
                        p.postShareOperaResult(bean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    override fun showError(msg: String) {
    }

    override fun newP(): VideoSidePlayerP = VideoSidePlayerP()

    override fun getViewBinding(): FragmentVideoSidePlayerBinding {
        return FragmentVideoSidePlayerBinding.inflate(layoutInflater)
    }

    /**
     * 获取当前选中的item
     * @return VodMediaBean
     */
    fun getCurrentVodBean(): VodMediaBean? {
        return if (mDataList.size > mCurrentPosition) {
            mDataList[mCurrentPosition]
        } else {
            null
        }
    }

    fun notifyDataView() {
        adapter?.notifyDataView(mCurrentPosition)
    }

    /**
     * When the parent is a SelectRecommendFragment, returns early if its getViewPagerCurrent() is
     * false or getHomeFragmentIsHidden() is true. isHasCreate is then left unchanged.
     */
    override fun onResume() {
        super.onResume()
        //页面可见的时候恢复播放
        //如果选择的精选
        parentFragment?.let { parent ->
            if (parent is SelectRecommendFragment) {
                if (!parent.getViewPagerCurrent()) return

                if (parent.getHomeFragmentIsHidden()) return
            }
        }

        // The first resume only marks the fragment as created. Playback on first show comes from
        // the transformer and the prepared event.
        if (isHasCreate) {
            if (TXVodPlayerManager.getInstance().videoView != null) {
                TXVodPlayerManager.getInstance().videoView.onResume()
            }
            if (TXVodPlayerManager.getInstance().singlePlayer != null) {
                TXVodPlayerManager.getInstance().singlePlayer?.resume()
            }
        }
        isHasCreate = true
        XLog.e("VideoSidePlayerFragment", "resume")

    }

    /**
     * onPause and onStop pause the same shared view and player. Because the manager is a
     * singleton, this affects whichever page was last bound.
     */
    override fun onPause() {
        super.onPause()
        if (TXVodPlayerManager.getInstance().videoView != null) {
            TXVodPlayerManager.getInstance().videoView.onPause()
        }
        if (TXVodPlayerManager.getInstance().singlePlayer != null) {
            TXVodPlayerManager.getInstance().singlePlayer?.pause()
        }
        XLog.e("VideoSidePlayerFragment", "onPause")
    }

    override fun onStop() {
        super.onStop()
        if (TXVodPlayerManager.getInstance().videoView != null) {
            TXVodPlayerManager.getInstance().videoView.onPause()
        }
        if (TXVodPlayerManager.getInstance().singlePlayer != null) {
            TXVodPlayerManager.getInstance().singlePlayer?.pause()
        }
        XLog.e("VideoSidePlayerFragment", "onStop")
    }

    /**
     * 是否对用户可见
     * @param isVisibleToUser Boolean
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        XLog.e("VideoSidePlayerFragment", isVisibleToUser.toString())
        if (isVisibleToUser) {
            parentFragment?.let { parent ->
                if (parent is SelectRecommendFragment) {
                    if (parent.finishPlay()) return
                }
            }
            adapter?.run {
                adapter?.getAdapterCurrentView()?.let {
                    mIvPause = it.findViewById(R.id.iv_pause)
                    TXVodPlayerManager.getInstance().setVideoView(it.findViewById(R.id.player_cloud_view))
                    TXVodPlayerManager.getInstance().videoView?.onResume()
                    adapter?.findPlayerInfo(mCurrentPosition)?.vodPlayer?.let { player ->

                        TXVodPlayerManager.getInstance().setSinglePlayer(player)
                        TXVodPlayerManager.getInstance().singlePlayer?.resume()
                    }
                }

            }
        } else {
            if (TXVodPlayerManager.getInstance().videoView != null) {
                TXVodPlayerManager.getInstance().videoView.onPause()
            }
            if (TXVodPlayerManager.getInstance().singlePlayer != null) {
                TXVodPlayerManager.getInstance().singlePlayer?.pause()
            }
        }
    }

    /**
     * Repeats the teardown in onDestroyView, which the framework calls first, so these steps can
     * run twice for one fragment. The RxBus subscription is removed only here.
     */
    override fun onDestroy() {
        adapter?.onDestroy()
        if (TXVodPlayerManager.getInstance().videoView != null) {
            TXVodPlayerManager.getInstance().videoView?.onDestroy()
        }
        if (TXVodPlayerManager.getInstance().singlePlayer != null) {
            TXVodPlayerManager.getInstance().singlePlayer?.stopPlay(true)
        }
        isHasCreate = false
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        adapter?.onDestroy()
        if (TXVodPlayerManager.getInstance().videoView != null) {
            TXVodPlayerManager.getInstance().videoView?.onDestroy()
        }
        if (TXVodPlayerManager.getInstance().singlePlayer != null) {
            TXVodPlayerManager.getInstance().singlePlayer?.stopPlay(true)
        }
        super.onDestroyView()

    }

    /**
     * The host implements this. onRefresh gets true when the pager is on its first page, and
     * onLoadMore asks for the next batch.
     */
    interface CallBack {
        fun onRefresh(isRefresh: Boolean)
        fun onLoadMore()
    }

    private fun restartPlay() {
        if (TXVodPlayerManager.getInstance().singlePlayer != null)
            TXVodPlayerManager.getInstance().singlePlayer?.resume() // resume
    }


    /**
     * 循环播放的 关键代码
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        param.run {
            when (event) {
                TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> {
                    getInt(TXLiveConstants.EVT_PARAM1)
                    getInt(TXLiveConstants.EVT_PARAM2)
                }
                TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                    //播放进度
                    getInt(TXLiveConstants.EVT_PLAY_PROGRESS).run {
                        if (this > 0 && player.isPlaying) {
                            mDataList[mCurrentPosition].progress=toString()
                        }
                    }
                }
                // Only while visible: the player resumes, the run is reported as stopped with its
                // last progress, and then reported as started again. The start report resets the
                // progress to "0".
                TXLiveConstants.PLAY_EVT_PLAY_END -> {
                    if (userVisibleHint) {
                        /**
                         * 只要播放结束就重播
                         */
                        restartPlay()
                        //播放完成 提交播放缓存
                        playerOpera(2)
                        playerOpera(1)//返回开始模拟开始播放
                        XLog.e("onPlayEvent_PLAY_EVT_PLAY_END", "PLAY_EVT_PLAY_END")
                    }
                }
                // The adapter's isBegin flag for this player is set here, and PLAY_EVT_PLAY_BEGIN
                // checks it before hiding the cover and the pause icon.
                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                    /**
                     * 表示取到播放器第一次读到帧
                     */
                    adapter?.findPlayerInfo(player)?.isBegin = true
                    if (TXVodPlayerManager.getInstance().singlePlayer === player) {
                        mIvPlayerCover?.visibility = View.GONE
                    }
                    //生成上报信息
                    if (adapter?.findPlayerInfo(mCurrentPosition)?.vodPlayer === player) {
                        playerOpera(1)
                    }
                    // A page that loads while the fragment is hidden still decodes its first
                    // frame. It is paused here so it does not play off screen.
                    if (!userVisibleHint) {
                        if (TXVodPlayerManager.getInstance().videoView != null) {
                            TXVodPlayerManager.getInstance().videoView.onPause()
                        }
                        if (TXVodPlayerManager.getInstance().singlePlayer != null) {
                            TXVodPlayerManager.getInstance().singlePlayer?.pause()
                        }
                    }
                    XLog.e("onPlayEvent_PLAY_EVT_RCV_FIRST_I_FRAME", "PLAY_EVT_RCV_FIRST_I_FRAME")
                }
                // Autostarts only the player that the manager currently holds, and only while the
                // fragment is visible. Preloaded neighbours stay idle.
                TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED-> {
                    if (TXVodPlayerManager.getInstance().singlePlayer === player && userVisibleHint) {
                        TXVodPlayerManager.getInstance().singlePlayer?.resume()
                    }
                }
                TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                    //已经开始播放了
                    adapter?.findPlayerInfo(player)?.let { playerInfo->
                        if (playerInfo.isBegin) {
                            mIvPlayerCover?.visibility = View.GONE
                            mIvPause?.visibility = View.GONE
                        }
                    }
                    XLog.e("onPlayEvent_PLAY_EVT_PLAY_BEGIN", "PLAY_EVT_PLAY_BEGIN")
                }
                else -> {
                    // Negative event codes are shown as a toast with the raw number. Other
                    // positive codes are ignored.
                    if (event < 0) {
                        TXVodPlayerManager.getInstance().singlePlayer
                        ToastUtil.showToast("event:$event")
                    }
                }
            }
            return
        }

    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
    }

    /**
     * Called by the adapter and sent straight to the presenter. praiseActionStatus is passed
     * through unchanged.
     */
    override fun praise(userBizVodMediaId: String, praiseActionStatus: Int) {
        val bean = PraiseDislikeSubmitBean()
        bean.userBizVodMediaId = userBizVodMediaId
        bean.mediaPraiseStatus = praiseActionStatus
        p.getPraiseOpare(bean)
    }

    /**
     * 发送播放缓存 type ,1开始播放，2滑动/单击暂停播放
     */
    fun playerOpera(playOptType: Int) {
        if (playOptType==1){
            mDataList[mCurrentPosition].progress="0"
        }
        try {
            val userBizVodMediaId = mDataList[mCurrentPosition].userBizVodMediaId
            val  userExclusiveDesignId = mDataList[mCurrentPosition].userExclusiveDesignId
            val progress = mDataList[mCurrentPosition].progress

            val playerPointSubmitBean = PlayerPointSubmitBean()
            playerPointSubmitBean.playTime = progress
            playerPointSubmitBean.playOptType = playOptType
            playerPointSubmitBean.userBizVodMediaId = userBizVodMediaId
            playerPointSubmitBean.userExclusiveDesignId = userExclusiveDesignId

         var   mediaLen=0
            if (mDataList[mCurrentPosition].mediaItems.size>0){
                // Media length comes from the first media item, cast to VodVoiceAsideMediaBean,
                // with its mediaTime parsed as a double and truncated. For example, "15.8" gives
                // 15 and an unparsable value gives 0.
                mediaLen = (mDataList[mCurrentPosition].mediaItems[0] as VodVoiceAsideMediaBean).mediaTime.toDoubleOrNull()?.toInt()?:0
            }

            p.postPlayerOpare(playerPointSubmitBean)

            //记录用户有效观看
            if (playOptType != 1){
                val userId = UserUtil.GetData.getUserInfo().userId
                val builder = WHWatchedVideos.Companion.Builder(userId, userBizVodMediaId).mediaLen(mediaLen)
                val data = builder.dur(progress.toDoubleOrNull()?.toInt()?:0).get()
                report(Athena.wareHouseDataBuilder(userId, WHWatchedVideos.house, data).get())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSubmitPlayer(bean: PlayerPointResultBean) {

    }

    /**
     * Clearing SHARE_RECORD_ID means later shares are submitted with an empty parent record id
     * until it is set again.
     */
    fun showSubmitResultData(bean: SharePointBean) {
        Constants.SHARE_RECORD_ID = ""
        XLog.e("  Constants.SHARE_RECORD_ID", bean.userBizVodMediaShareRecordId)
    }

}
