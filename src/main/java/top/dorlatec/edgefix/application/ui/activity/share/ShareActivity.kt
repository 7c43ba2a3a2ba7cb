/*
 * Shows the invitation/share screen, with share buttons, reward totals and promotional images, all
 * driven by the ShareAP presenter. initRequest starts three requests, and the presenter hands
 * results back through showShareData, showData and showShareInfoData, or through showError on
 * failure. Pull-to-refresh and the RefreshFixState and RefreshShare bus events reload only the
 * info and statistics; the share bean is fetched once. The share, banner and code buttons rely on
 * mShareBean and mShareUtil, so they do nothing until showShareData has received a non-null bean.
 */
package top.dorlatec.edgefix.application.ui.activity.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.util.HashMap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityShareBinding
import top.dorlatec.edgefix.application.present.share.ShareAP
import top.dorlatec.edgefix.application.ui.dialog.ShareBannerDialog
import top.dorlatec.edgefix.application.ui.dialog.ShareCodeDialog
import top.dorlatec.edgefix.application.utils.ShareUtil
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.RefreshFixState
import top.dorlatec.edgefix.common.event.RefreshShare
import top.dorlatec.edgefix.common.protocol.share.InviteInfoStatisticsResultBean
import top.dorlatec.edgefix.common.protocol.share.InviteShareInfoBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.wxShare
import top.dorlatec.edgefix.common.ui.BaseModel
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.network.Result

/**
 * 社交分享
 */
class ShareActivity : BaseVMActivity<ActivityShareBinding, ShareAP>() {
    /**
     * Built only in showShareData from a non-null bean; until then the safe calls in both share
     * listeners skip the share.
     */
    private var mShareUtil: ShareUtil? = null
    /**
     * Read by the banner and code dialogs; it keeps its last non-null value, because a later null
     * result does not clear it.
     */
    private var mShareBean: ShareBean? = null

    override fun newP(): ShareAP? { return ShareAP() }

    /**
     * Ends both the loading dialog and the refresh animation, so a failed request does not leave
     * the screen stuck in a loading state.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.srl.finishRefresh()
        ToastUtil.showToast(msg)
    }

    override fun initData(savedInstanceState: Bundle?) { }

    override fun initWidget() { }

    override fun initEvent() {
        // Pull-to-refresh is the only gesture enabled, and it reloads info and statistics but not
        // the share bean.
        mViewBinding.srl.setEnableLoadMore(false)
        mViewBinding.srl.setOnRefreshListener {
            p?.getShareInfo()
            p?.getShareInfoStatistics()
        }

        mViewBinding.tvShareRecord.setOnClickListener {
            ShareRecordActivity.start(mContext)
        }

        mViewBinding.shareDialog.setOnClickListener {
            showLoadDialog()
            reports("ActionLog_Share_WX")
            report(wxShare)
            // The global flag is set to 1 before each share launch, and the circle share below
            // does the same.
            Constants.WXSHARE = 1
            mShareUtil?.startShare()
            dissDialog()

        }

        mViewBinding.shareCircle.setOnClickListener {

            showLoadDialog()
            reports("ActionLog_Share_WXPYQ")
            report(wxShare)
            Constants.WXSHARE = 1
            mShareUtil?.startCircleShare()
            dissDialog()
        }


        mViewBinding.shareBanner.setOnClickListener {
            ShareBannerDialog.showBanner(mShareBean)
        }

        mViewBinding.shareCode.setOnClickListener {
            // Does nothing until showShareData has stored a bean whose invitation code and
            // description are non-null.
            val code = mShareBean?.invitationCode
            val description = mShareBean?.invitationCodeDescription
            if (code != null && description != null) {
                ShareCodeDialog.show(code, description)
            }
        }

        // Both subscriptions use this activity as the subscriber, and each event repeats the same
        // two reloads as pull-to-refresh.
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<RefreshFixState>() {
            override fun onEvent(refreshFixState: RefreshFixState?) {
                p?.getShareInfo()
                p?.getShareInfoStatistics()
            }
        })

        RxBus.getDefault().subscribe(this,object : RxBus.Callback<RefreshShare>() {
            override fun onEvent(refreshShare: RefreshShare?) {
                p?.getShareInfo()
                p?.getShareInfoStatistics()
            }
        })
    }

    /**
     * One loading dialog covers three requests, and whichever callback or error arrives first
     * dismisses it.
     */
    override fun initRequest() {
        showLoadDialog()
        p?.getShareInfo()
        p?.getShareInfoStatistics()
        p?.getShare()
    }

    override fun getViewBinding(): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    /**
     * A null bean still ends loading and refresh but leaves the previous bean and ShareUtil in
     * place.
     */
    fun showShareData(shareBean: ShareBean?) {
        dissDialog()
        mViewBinding.srl.finishRefresh()
        shareBean?.let {
            mShareUtil =  ShareUtil(this, it)
            this.mShareBean = shareBean
        }
    }

    fun showData( bean: InviteInfoStatisticsResultBean) {
        dissDialog()
        mViewBinding.srl.finishRefresh()
        // Each amount is prefixed with the price-unit string before spanner shrinks its first
        // character; with a one-character unit, only the unit is shrunk.
        spanner(getString(R.string.stitchfix_price_unit) + bean.rewardAvailable, mViewBinding.tvAvailable)
        spanner(getString(R.string.stitchfix_price_unit) + bean.predictRewardTotal, mViewBinding.tvExpected)
        spanner(getString(R.string.stitchfix_price_unit) + bean.inviteRewardTotal, mViewBinding.tvTotal)

    }

    fun showShareInfoData(inviteShareInfoBean: InviteShareInfoBean) {
        dissDialog()
        // The refresh layout, and with it the page content, becomes visible only once the share
        // info has arrived.
        mViewBinding.srl.visibility = View.VISIBLE
        mViewBinding.srl.finishRefresh()
        // Only the banner is resized to the screen width; the other three images are set as they
        // are.
        setImager(inviteShareInfoBean.bannerPicUrl, mViewBinding.banner, true)
        setImager(inviteShareInfoBean.strategyPicUrl, mViewBinding.ivRaiders, false)
        setImager(inviteShareInfoBean.examplePicUrl, mViewBinding.ivExample, false)
        setImager(inviteShareInfoBean.awardRulePicUrl, mViewBinding.ivRule, false)
    }


    /**
     * Loads the URL as a bitmap; when isWidth is true, the view's height is also derived from the
     * bitmap's aspect ratio.
     */
    fun setImager(url : String?, imageView: ImageView, isWidth: Boolean) {
       Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() { // SimpleTarget is deprecated
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    if (isWidth) {
                    // 按屏幕宽度等比缩放高度
                    val width = resource.width
                    val height = resource.height
                    // Integer math that multiplies before dividing, e.g. a 1080-pixel-wide screen
                    // and a 750×300 bitmap give 1080*300/750 = 432.
                    val scaledHeight = Kits.Package.Width(this@ShareActivity) * height / width

                    // This changes the view's existing layout params object in place.
                    val params: ViewGroup.LayoutParams = imageView.layoutParams
                    params.height = scaledHeight
                    params.width = Kits.Package.Width(this@ShareActivity)


                        imageView.setImageBitmap(resource)
                    } else {
                        imageView.setImageBitmap(resource)
                    }
                }
            })
    }


    /**
     * Needs a value of at least one character, since the span always covers index 0 to 1.
     */
    fun spanner(value: String?,textView: TextView){
        var  sp =  SpannableString(value)
        sp.setSpan(RelativeSizeSpan(0.5f),0,1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//首个字符缩小一半
        textView.text = sp
    }

    //上报操作日志
    private fun reports(report: String) {
        // Sends a single actionKey entry, and the empty callback discards the result, so a failed
        // report goes unnoticed.
        var mMap: MutableMap<String, String> = HashMap()
        mMap["actionKey"] = report;
        HomeRepo.getReport(mMap) { result: Result<BaseModel>? -> }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent =  Intent(context, ShareActivity::class.java)
            // With a null context, the intent is built but no activity is started.
            context?.apply { startActivity(intent) }
        }
    }
}
