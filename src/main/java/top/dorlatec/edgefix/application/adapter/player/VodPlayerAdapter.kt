/*
 * Builds one vertical-pager page per VodMediaBean. Each page gets a Glide-loaded cover, the
 * operate, recommend and photo delegate rows, and its own TXVodPlayer pointed at the first media
 * item's URL. Pages are tagged with their position, so the adapter finds the visible page with
 * findViewWithTag(currentItem) when it rebinds it (notifyDataView) or fades its back overlay
 * (isShowBack). playerInfoList holds one PlayerInfo per live page: instantiateItem adds it,
 * destroyItem stops and removes the entries for that position, and onDestroy stops and clears them
 * all. The delegates call back into the adapter, which forwards praise to mCallback and refreshes
 * the current page.
 */
package top.dorlatec.edgefix.application.adapter.player

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.viewpager.widget.PagerAdapter
import cn.droidlover.xdroidmvp.log.XLog
import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.liteav.basic.log.TXCLog
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLog
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ViewPlayerContentBinding
import top.dorlatec.edgefix.application.model.PlayerInfo
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment
import top.dorlatec.edgefix.common.event.EventShowBottomView
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodVoiceAsideMediaBean
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.bitmap.BitmapUtil
import top.dorlatec.edgefix.common.widget.viewpager.FlexibleVerticalViewPager

/**
 * mMediaInfoList is the caller's own list, so clearData empties it for the caller too and getCount
 * follows its size.
 */
class VodPlayerAdapter(mContext: Context?, private val mFragment: VideoSidePlayerFragment, private val mMediaInfoList: MutableList<VodMediaBean>, var mViewPager: FlexibleVerticalViewPager, var isDetail: Boolean) : PagerAdapter(), PlayerOpareDelegate.CallBack,PlayerRecommendInfoDelegate.CallBack {

    private val TAG = "mVerticalViewPager"

    /**
     * Holds one entry per instantiated page until destroyItem or onDestroy removes it; both
     * findPlayerInfo overloads scan it in order and return the first match.
     */
    var playerInfoList = ArrayList<PlayerInfo>()
    var mContext: Context? = mContext

    /**
     * Stays null until setCallBack is called; while it is null, praise still refreshes the page
     * but nothing is forwarded.
     */
    var mCallback: CallBack? = null

    fun setCallBack(callback: CallBack) {
        mCallback = callback;
    }

    interface CallBack {
        fun praise(userBizVodMediaId: String,praiseActionStatus: Int)
    }

    fun clearData() {
        mMediaInfoList.clear()
        notifyDataSetChanged()
    }

    /**
     * Every player uses the fragment as its VOD listener, so events from all pages arrive in one
     * place and can be mapped back with findPlayerInfo(player). The cache folder is set only when
     * both the context and the external files dir are non-null; otherwise the player gets no cache
     * folder. Auto-play is off, so startPlay in instantiateItem does not begin playback by itself.
     */
    private fun instantiatePlayerInfo(position: Int): PlayerInfo {
        TXCLog.i(TAG, "instantiatePlayerInfo $position")
        val info = PlayerInfo()
        val player = TXVodPlayer(mContext)
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        player.setVodListener(mFragment)
        val mPlayConfig = TXVodPlayConfig()
        if (mContext != null) {
            val externalFilesDir = mContext!!.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                mPlayConfig.setCacheFolderPath(externalFilesDir.absolutePath + "/txcache");
            }
        }
        mPlayConfig.setMaxCacheItems(2);
        player.setConfig(mPlayConfig)
        player.isAutoPlay = false
        info.vodPlayer = player
        info.position = position
        playerInfoList.add(info)
        return info
    }

    /**
     * The view comes from the pager's current item while the bean comes from position, so callers
     * are expected to pass the current position. A fresh PlayerOpareDelegate rebinds the operate
     * row from the bean's present state.
     */
    fun notifyDataView(position: Int) {
        val view = mViewPager.findViewWithTag<View>(mViewPager.currentItem)
        val binding = ViewPlayerContentBinding.bind(view)
        val bean = mMediaInfoList[position]
        var bindTool = PlayerOpareDelegate(mContext)
        bindTool.converts(null, bean, binding.llItemPlayerOperate, position)
        bindTool.setCallBack(this)
    }

    /**
     * The outer callback receives no position; the page refresh still happens whether or not a
     * callback is set.
     */
    override fun praise(userBizVodMediaId: String,praiseActionStatus: Int,position: Int) {
        if (mCallback != null) {
            mCallback!!.praise(userBizVodMediaId,praiseActionStatus)
        }
        notifyDataView(position)
    }

    /**
     * Only rebinds the operate row of the current page, so changed share state on the bean is
     * shown.
     */
    override fun share(userBizVodMediaId: String,userExclusiveDesignId: String,position: Int,shareType: Int) {
        notifyDataView(position)
    }

    /**
     * This loops because findPlayerInfo returns only the first match and more than one entry can
     * share a position. Each pass stops and removes one entry, so the loop ends once none are
     * left. stopPlay(true) also clears the last frame.
     */
    protected fun destroyPlayerInfo(position: Int) {
        while (true) {
            val info = findPlayerInfo(position)
            if (info != null) {
                info.vodPlayer.stopPlay(true)
                info.vodPlayer = null
                playerInfoList.remove(info)
                TXLog.i(TAG, "destroyPlayerInfo $position")
            } else {
                break
            }
        }
    }

    fun findPlayerInfo(position: Int): PlayerInfo? {
        val count = playerInfoList.size
        for (i in 0 until count) {
            val info = playerInfoList[i]
            if (info.position == position) {
                return info
            }
        }
        return null
    }

    /**
     * This lets a listener callback that only has the player object find which page it belongs to;
     * it returns null for a player already removed.
     */
    fun findPlayerInfo(player: TXVodPlayer): PlayerInfo? {
        val count = playerInfoList.size
        for (i in 0 until count) {
            val info = playerInfoList[i]
            if (info.vodPlayer == player) {
                return info
            }
        }
        return null
    }

    /**
     * Entries removed by destroyPlayerInfo are already gone, and the safe call only guards a null
     * vodPlayer.
     */
    fun onDestroy() {
        for (info in playerInfoList) {
            info.vodPlayer?.stopPlay(true)
        }
        playerInfoList.clear()
    }

    /**
     * Returns null when no attached child carries the current item as its tag, for example after
     * clearData.
     */
    fun getAdapterCurrentView(): View? {
        return mViewPager.findViewWithTag<View>(mViewPager.currentItem)
    }


    override fun getCount(): Int {
        return mMediaInfoList.size
    }

    /**
     * The page key is the inflated view itself, because instantiateItem returns it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The player is stopped before its view leaves the container, so no player keeps rendering
     * into a detached view.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        destroyPlayerInfo(position)
        container.removeView(`object` as View)
    }

    /**
     * The position is stored in both id and tag; the tag is what findViewWithTag(currentItem)
     * matches, as a boxed Int compared by equals.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = $position")
        var videoInfo = mMediaInfoList[position]
        // This mutates the shared bean each time the page is built, so the bean carries the
        // adapter's current isDetail value.
        videoInfo.setDetail(isDetail)

        var videoView = LayoutInflater.from(mContext).inflate(R.layout.view_player_content, null)!!

        var binding= ViewPlayerContentBinding.bind(videoView)
        videoView.id = position
        videoView.tag = position

        var bindTool = PlayerOpareDelegate(mContext)
        bindTool.converts(null, videoInfo, binding.llItemPlayerOperate, position)
        bindTool.setCallBack(this)

        var recommendBindTool = PlayerRecommendInfoDelegate(mContext)
        recommendBindTool!!.converts(null, videoInfo, binding.llItemPlayerRecommend, position)
        recommendBindTool.setCallBack(this)

        var photoBindTool = PlayerPhotoDelegate(mContext)
        photoBindTool!!.converts(null, videoInfo, binding.llItemPlayerRecommendPhoto, position)
        var options = RequestOptions()
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        // Cover sizing: objectFit 3 fills the parent. Otherwise the width is set to the screen
        // width and the height keeps the bitmap's ratio with integer division; for example, a
        // 720x1280 bitmap on a 1080-wide screen gives 1080*1280/720 = 1920. mContext!! throws here
        // if the context is null.
        Glide.with(mContext!!)
                .asBitmap()
                .apply(options)
                .load(videoInfo?.coverUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        var w = bitmap.getWidth()
                        var h = bitmap.getHeight()
                        // The cover uses the first media item's objectFit so it matches the render
                        // mode chosen for the player below.
                        if(videoInfo.mediaItems!=null&&videoInfo.mediaItems.size>0&&videoInfo.mediaItems[0]!=null){
                            var bean = videoInfo.mediaItems[0]
                            if(bean?.objectFit!=null&&bean?.objectFit==3){
                                binding.ivPlayerCover.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                binding.ivPlayerCover.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                                binding.ivPlayerCover.setImageBitmap(BitmapUtil.compressQuality(bitmap))
                            }else{
                                binding.ivPlayerCover.layoutParams.width = ScreenUtils.getScreenWidth(mContext)
                                binding.ivPlayerCover.layoutParams.height = binding.ivPlayerCover.layoutParams.width * h / w
                                binding.ivPlayerCover.requestLayout()
                                binding.ivPlayerCover.setImageBitmap(BitmapUtil.compressQuality(bitmap))
                            }

                        }else{
                            binding.ivPlayerCover.layoutParams.width = ScreenUtils.getScreenWidth(mContext)
                            binding.ivPlayerCover.layoutParams.height = binding.ivPlayerCover.layoutParams.width * h / w
                            binding.ivPlayerCover.requestLayout()
                            binding.ivPlayerCover.setImageBitmap(BitmapUtil.compressQuality(bitmap))
                        }
                    }

                })
        //创建播放器
        val info = instantiatePlayerInfo(position)

        //为播放器设置参数
        if(videoInfo.mediaItems!=null&&videoInfo.mediaItems.size>0&&videoInfo.mediaItems[0]!=null){

            var bean = videoInfo.mediaItems[0]
            // objectFit 3 means fill the screen, cropping if needed; any other value keeps the
            // video's aspect ratio, mirroring the cover branch above.
            if(bean?.objectFit!=null&&bean?.objectFit==3){
                info.vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            }else{
                info.vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            }
            // When there is no first media item, the player is still created and kept in
            // playerInfoList but is never given a view or URL.
            info.vodPlayer.setPlayerView(binding.playerCloudView)
            info.vodPlayer.startPlay(videoInfo.mediaItems[0].mediaUrl)
            XLog.e("videoInfo.mediaItems[0].mediaUrl",videoInfo.mediaItems[0].mediaUrl)
        }

        // Tapping toggles playback: the pause icon shows while paused and hides on resume, which
        // is also what starts a player created with auto-play off.
        binding.playerCloudView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (info.vodPlayer.isPlaying) {
                    info.vodPlayer.pause()
                    binding.ivPause.setVisibility(View.VISIBLE)
                } else {
                    info.vodPlayer.resume()
                    binding.ivPause.setVisibility(View.GONE)
                }
            }
        })

        // The view is inflated with a null parent and added only here, after all bindings and the
        // player are set up.
        container.addView(videoView)
        return videoView
    }

    interface OnShowBackListener {
        fun isShow(isShow: Boolean)
    }

    /**
     * Posts EventShowBottomView with the same flag, then fades the current page's back overlay
     * over 350 ms. The overlay becomes visible at the start of the fade-in and is hidden only at
     * the end of the fade-out. view!! throws if no page carries the current item's tag.
     */
    override fun isShowBack(isShow: Boolean,position: Int) {
        RxBus.getDefault().post(EventShowBottomView(isShow));
        var view = mViewPager.findViewWithTag<View>(mViewPager.currentItem)
        var binding= ViewPlayerContentBinding.bind(view!!)
        if(binding!=null){

            if(isShow){
                var animation = AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(350);
                animation.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                        binding.viewBack.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {

                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                binding.viewBack.startAnimation(animation);
            }else{
                var animation = AlphaAnimation( 1.0f,0.0f);
                animation.setDuration(350);
                animation.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.viewBack.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }

                })
                binding.viewBack.startAnimation(animation);
            }
            // Pager swiping is disabled while the overlay is shown and re-enabled when it is
            // hidden.
            mViewPager.setScroll(!isShow)
            // The overlay click listener is replaced on every call; tapping it runs closeAnim on
            // the recommend row's content text.
            binding.viewBack.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.llItemPlayerRecommend.tvContent.closeAnim()
                }

            })
        }
    }

}
