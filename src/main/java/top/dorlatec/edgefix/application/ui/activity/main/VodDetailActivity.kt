/*
 * Runs a full-screen video detail page that receives a list of video beans, a paging cursor and a
 * start position from the intent extras written by start(), and shows them in a
 * VideoSidePlayerFragment hosted in fl_container. initData must fill the fields before
 * initWidget's delayed hand-off, because that call passes list, mLastId, mHasMore and position to
 * the fragment. More items come back through onLoadMore, the presenter and showData, which appends
 * them and advances mLastId. The comment bar opens an InputTextMsgDialog that sends through the
 * presenter, reports a comment behaviour and clears the shared draft in
 * Constants.INPUT_TEXT_CONTENT. RxBus EventShowBottomView events fade two overlay views in or out.
 */
package top.dorlatec.edgefix.application.ui.activity.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.Serializable

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityVodDetailBinding
import top.dorlatec.edgefix.application.present.vod.VodDetilP
import top.dorlatec.edgefix.application.ui.dialog.InputTextMsgDialog
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.EventShowBottomView
import top.dorlatec.edgefix.common.protocol.home.comment.CommentResultBean
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodVoiceAsideMediaBean
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.user.UserUtil

class VodDetailActivity : BaseVMActivity<ActivityVodDetailBinding, VodDetilP>(),
    VideoSidePlayerFragment.CallBack {


    override fun initData(savedInstanceState: Bundle?) {
        // Copies the extra into a new mutable list, so later changes stay separate from the list
        // object that was deserialized from the intent.
        list = (intent.getSerializableExtra("list") as List<VodMediaBean>).toMutableList()
        // start() always writes lastId, so the non-null assertion holds for launches made through
        // it.
        mLastId = intent.getStringExtra("lastId")!!
        position = intent.getIntExtra("position",0)
        // Defaults to true, so paging stays enabled when the extra is absent.
        mHasMore = intent.getBooleanExtra("hasMore",true)
        mCurrentBean = intent.getSerializableExtra("bean") as VodMediaBean?
        coverImage()
    }

    /**
     * Shows the current bean's cover at once, sizes it from the first media item, and schedules it
     * to hide. Nothing happens when mCurrentBean is null or its coverUrl is empty.
     */
    fun coverImage() {
        if (mCurrentBean != null) {
            val cover = mCurrentBean?.coverUrl
            if (!TextUtils.isEmpty(cover)) {
                mViewBinding.ivVideoMainCover.visibility = View.VISIBLE
                Glide.with(mContext!!)
                    .asBitmap()
                    .load(cover)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val w = bitmap.width
                            val h = bitmap.height
                            // Compares the first media item's pixel area with 1920*1080 =
                            // 2,073,600. At or above that, the cover fills its parent. Below it,
                            // the cover takes the screen width and keeps the bitmap's aspect
                            // ratio. This assumes mediaItems has at least one element and that it
                            // is a VodVoiceAsideMediaBean.
                            if ((mCurrentBean!!.mediaItems[0] as VodVoiceAsideMediaBean).width * (mCurrentBean!!.mediaItems[0] as VodVoiceAsideMediaBean).height >= 1920 * 1080) {
                                mViewBinding.ivVideoMainCover.layoutParams.width =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                mViewBinding.ivVideoMainCover.layoutParams.height =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                mViewBinding.ivVideoMainCover.requestLayout()
                            } else {
                                mViewBinding.ivVideoMainCover.layoutParams.width =
                                    ScreenUtils.getScreenWidth(mContext)
                                mViewBinding.ivVideoMainCover.layoutParams.height =
                                    mViewBinding.ivVideoMainCover.layoutParams.width * h / w
                                mViewBinding.ivVideoMainCover.requestLayout()
                            }
                            mViewBinding.ivVideoMainCover.setImageBitmap(bitmap)
                        }
                    })
                // Visibility was set to VISIBLE just above, so the hide is always scheduled. It
                // fires 300 ms after the load request, whether or not the bitmap has arrived.
                if (mViewBinding.ivVideoMainCover.visibility == View.VISIBLE) {
                    Handler().postDelayed({
                        mViewBinding.ivVideoMainCover.visibility = View.GONE
                    }, 300)
                }
            }
        }
    }

    override fun initWidget() {
        // Passes this activity as the fragment's CallBack.
        videoSidePlayerFragment = VideoSidePlayerFragment.getInstance(position,true,this)
        supportFragmentManager.beginTransaction().add(R.id.fl_container,videoSidePlayerFragment!!).commit()
        // commit() is asynchronous. The 100 ms delay gives the fragment time to attach before it
        // receives the first page of data.
        Handler().postDelayed(
                {
                    videoSidePlayerFragment?.firstFillhData(list,mLastId,mHasMore,position)
                },100)
    }

    override fun onStart() {
        super.onStart()
        setStatusWhiteFull()
    }

    override fun initEvent() {
        mViewBinding.llBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.llItemPlayerBottomComment.root.setOnClickListener {
            // The dialog is seeded with the shared draft text, so an unsent message reappears the
            // next time the dialog opens.
            val inputTextMsgDialog = InputTextMsgDialog(mContext, Constants.INPUT_TEXT_CONTENT,null,object : InputTextMsgDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    // A comment is sent only when the fragment's current video has an id.
                    // Otherwise the text is dropped and the draft is kept.
                    if (videoSidePlayerFragment?.getCurrentVodBean()?.userBizVodMediaId != null){
                        p.getCommentReply(
                            videoSidePlayerFragment?.getCurrentVodBean()?.userBizVodMediaId!!,
                            "","",msg, 0)
                        val userId = UserUtil.GetData.getUserInfo().userId
                        report(Athena.wareHouseDataBuilder(userId,  //uuid
                            WHBehavior.house,  //topic
                            WHBehavior.Companion.Builder(userId)
                                .vid( videoSidePlayerFragment?.getCurrentVodBean()?.userBizVodMediaId)//视频id
                                .extra(msg)
                                .behavior(WHBehavior.bComment)//行为类型
                                .get()).get())
                        // Clears the draft only after a send, so the next dialog opens empty.
                        Constants.INPUT_TEXT_CONTENT = ""
                    }
                }
                override fun dismiss(dialogView: View) {
                }
                override fun show(dialogView: View, top: Int) {
                }
            })
            inputTextMsgDialog.show()
        }
        // Subscribes with this activity as the tag. Events are acted on only while a
        // VodDetailActivity is the top activity.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<EventShowBottomView>() {
            override fun onEvent(t: EventShowBottomView?) {
                if (ActivityManager.getInstance().topActivity is VodDetailActivity) {
                    if (t == null) return
                    if (t.isShow) {
                        // Fade-in: both overlays are made visible when the animation starts, so
                        // the fade can be seen. One animation instance drives both views.
                        val alphaanimation = AlphaAnimation(0.0f, 1.0f)
                        alphaanimation.duration = 350
                        alphaanimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                                mViewBinding.viewBottomAlpha.visibility = View.VISIBLE
                                // swallow clicks while the overlay is shown
                                mViewBinding.viewBottomAlpha.setOnClickListener {

                                }
                                mViewBinding.viewTopAlpha.visibility = View.VISIBLE
                                mViewBinding.viewTopAlpha.setOnClickListener {

                                }
                            }

                            override fun onAnimationEnd(p0: Animation?) {
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                        })
                        mViewBinding.viewBottomAlpha.startAnimation(alphaanimation)
                        mViewBinding.viewTopAlpha.startAnimation(alphaanimation)
                    } else {
                        // Fade-out: the overlays are hidden only when the animation ends, so they
                        // stay visible while they fade.
                        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
                        alphaAnimation.duration = 350
                        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                            }

                            override fun onAnimationEnd(p0: Animation?) {
                                mViewBinding.viewBottomAlpha.visibility = View.GONE
                                mViewBinding.viewTopAlpha.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }

                        })
                        mViewBinding.viewBottomAlpha.startAnimation(alphaAnimation)
                        mViewBinding.viewTopAlpha.startAnimation(alphaAnimation)
                    }
                }
            }

        })
    }

    override fun newP(): VodDetilP {
        return VodDetilP()
    }

    override fun getViewBinding(): ActivityVodDetailBinding = ActivityVodDetailBinding.inflate(layoutInflater)

    override fun onRefresh(isRefresh: Boolean) {
    }

    /**
     * Clears the shared draft so it does not carry over to a later screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.INPUT_TEXT_CONTENT = ""
    }

    /**
     * Asks the presenter for the page after mLastId only while more pages exist. The result comes
     * back through showData.
     */
    override fun onLoadMore() {
        if (mHasMore) {
            p.getExclusiveDesignBean(mLastId)
        }
    }

    /**
     * Closes the loading dialog first, even when bean is null. The fragment gets the old cursor
     * together with the new records, and mLastId then advances to bean.lastId for the next
     * request.
     */
    fun showData(bean: HomeMediaResultBean?) {
        dissDialog()
        bean?.let {
            mHasMore = it.isHasMore
            videoSidePlayerFragment?.addAllData(bean.record, mLastId,mHasMore)
            mLastId = bean.lastId
        }
    }

    /**
     * Adds one to the current video's comment count after a reply succeeds, for example 4 becomes
     * 5. It skips the increment when the count is null and refreshes the fragment's view either
     * way.
     */
    fun showCommentReplyBean(
        bean: CommentResultBean,
        targetCommentId: String,
        targetUserId: String,
        position: Int
    ) {
        if ( videoSidePlayerFragment?.getCurrentVodBean()!= null){
            videoSidePlayerFragment?.getCurrentVodBean()?.commentCount?.let {
                videoSidePlayerFragment?.getCurrentVodBean()?.commentCount = videoSidePlayerFragment?.getCurrentVodBean()?.commentCount!! + 1
            }
        }
        videoSidePlayerFragment?.notifyDataView()
    }

    override fun showError(msg: String) {
    }

    /**
     * Paging cursor. It comes from the intent, and showData replaces it after each page.
     */
    var mLastId = ""
    /**
     * Set from each page's isHasMore, and it gates onLoadMore.
     */
    var mHasMore = true
    private var videoSidePlayerFragment : VideoSidePlayerFragment? = null
    /**
     * The list initially handed to the fragment. Later pages go straight to the fragment through
     * addAllData.
     */
    var list = mutableListOf<VodMediaBean>()
    /**
     * Start index in the list. It is passed both to the fragment factory and to the first data
     * fill.
     */
    var position = 0
    /**
     * Read from the intent and used only to show the cover image.
     */
    private var mCurrentBean: VodMediaBean? = null
    companion object{
        @JvmStatic
        fun start(context: Context, position: Int,list : List<VodMediaBean>,lastId: String, hasMore: Boolean, bean: VodMediaBean){
            var intent = Intent(context,VodDetailActivity::class.java)
            intent.putExtra("position",position)
            // The runtime list must be Serializable, otherwise this cast throws before the activity
            // starts.
            intent.putExtra("list",list as Serializable)
            intent.putExtra("lastId",lastId)
            intent.putExtra("hasMore",hasMore)
            intent.putExtra("bean",bean)
            context.startActivity(intent)
        }
    }
}
