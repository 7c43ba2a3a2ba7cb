/*
 * Builds the account screen: it asks the presenter for the current user, draws the result into the
 * bound layout, and sends taps on its rows to other screens. The first request comes from
 * initRequest. Pull-to-refresh and any RxBus event of the event-package UserInfo type repeat that
 * request. Results arrive through showUserInfo or showError, and both close the loading dialog and
 * end the refresh. showUserInfo keeps the user in mUser and saves some fields through UserUtil;
 * the click handlers read those values back. Tapping the version text twice within 600 ms uses
 * clickNumber, handler and running to open the network test screen.
 */
package top.dorlatec.edgefix.application.ui.fragment.homev2

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.kit.Kits

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.FragmentMainAccountBinding
import top.dorlatec.edgefix.application.present.main.AccountFragmentP
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityCartActivity
import top.dorlatec.edgefix.application.ui.activity.test.TestNetWorkActivity
import top.dorlatec.edgefix.application.ui.activity.user.AssetsBonusActivity
import top.dorlatec.edgefix.application.ui.activity.user.MyBoxActivity
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity
import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.ui.BaseApplication
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * Requests leave through p.getUserInfo, and replies come back to showUserInfo or showError;
 * nothing in this class calls showUserInfo itself.
 */
class AccountFragment:BaseVMFragment<FragmentMainAccountBinding, AccountFragmentP>(){
    /**
     * 用户信息
     */
    private var mUser: UserInfo? = null

    /**
     * The dialog opened here is closed only by dissDialog in showUserInfo or showError, so every
     * request started here needs one of those replies.
     */
    override fun initRequest() {
        showLoadDialog()
        p.getUserInfo()
    }

    override fun initEvent() {
        // The event class shares its simple name with the imported protocol UserInfo, so it is
        // written out in full; the event's contents are ignored and only trigger a new request.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<top.dorlatec.edgefix.common.event.UserInfo>() {
            //订阅方法
            override fun onEvent(user: top.dorlatec.edgefix.common.event.UserInfo) {
                // No loading dialog is shown for event-driven reloads, unlike initRequest.
                p.getUserInfo()
            }
        })
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner started by the pull is stopped by finishRefresh in showUserInfo or
                // showError.
                p.getUserInfo()
            }
        })
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun rightClick() {
                ARouter.getInstance()
                    .build("/stitchfixs/FeekWebviewActivity")
                    .withString("url", "https://support.qq.com/product/YOUR_PRODUCT_ID?d-wx-push=1").navigation()
            }

            // The left title button deliberately does nothing.
            override fun leftClick() {
            }
        })
        //跳转会员
        mViewBinding.llAccountVip.root.setOnClickListener {
            // mUser stays null until the first non-null showUserInfo, so taps before that are
            // ignored.
            if(mUser == null){
                return@setOnClickListener
            }
            val integer = mUser?.serviceCardUseStatus
            // Statuses 0, 3 and 4 are the same set that showUserInfo labels as buy-a-card; every
            // other status, 1 and 2 included, opens the card page.
            if(integer !=null && integer == 0 || integer !=null && integer == 3 || integer !=null && integer == 4){
                VipCardsActivity.start(context)
            }else{
                MyWestyleCardActivity.start(context)
            }
        }
        //跳转会员
        mViewBinding.llAccountVip.tvVipStatus.setOnClickListener {
            if(mUser == null){
                return@setOnClickListener
            }
            val integer = mUser?.serviceCardUseStatus
            // Unlike the root click, status 2 branches on planActiveTime, and a status outside 0
            // to 4, or null, does nothing.
            if(integer !=null && integer == 0 || integer !=null && integer == 3 || integer !=null && integer == 4){
                VipCardsActivity.start(context)
            }else if(integer !=null && integer == 1){
                MyWestyleCardActivity.start(context)
            }else if(integer !=null && integer == 2){
                // An empty planActiveTime for status 2 is the same case in which showUserInfo sets
                // the activate-now label, so this tap leads to the demand screen.
                if(TextUtils.isEmpty(mUser?.planActiveTime)){
                    ServiceDemandActivity.start(context)
                }else{
                    MyWestyleCardActivity.start(context)
                }
            }
        }
        //跳转我的礼包
        mViewBinding.llAccountWallet.llMoney.setOnClickListener {
            // The type string tells AssetsActivity which list to show; jumpAssets only forwards it
            // with the title.
            jumpAssets(getString(R.string.stitchfix_my_over_title),"GIFT_CARD")
        }
        //跳转我的可用余额
        mViewBinding.llAccountWallet.llAvailable.setOnClickListener {
            // getUserType reads the value saved by showUserInfo. For example, type 3 passes both
            // tests and opens AssetsBonusActivity, while types 0, 1 and 4 open the reward list.
            if( UserUtil.GetData.getUserType() > 1 && UserUtil.GetData.getUserType() != 4){
                AssetsBonusActivity.start(context)
            }else{
                jumpAssets(getString(R.string.stitchfix_my_reward_title),"REWARD")
            }
        }
        //跳转回豆页面
        mViewBinding.llAccountWallet.llHuidou.setOnClickListener {
            WalletActivity.start(context)
        }
        //跳转优惠券页面
        mViewBinding.llAccountWallet.llCoupon.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/CouponActivity").navigation()
        }
        //分享返利
        mViewBinding.ivShare.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/ShareActivity").navigation()
        }
        //跳转收入
        mViewBinding.llAccountCards.llIncome.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/IncomeActivity").navigation()
        }
        //个人信息
        mViewBinding.llAccountCards.llMe.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/UserInfoActivity").navigation()
        }
        //跳转我的服务卡
        mViewBinding.llAccountCards.llMyServiceCard.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/MyCardActivity").navigation()
        }
        //跳转我的衣箱
        mViewBinding.llAccountCards.llBox.setOnClickListener {
            MyBoxActivity.start(context)
        }
        //跳转我的礼物
        mViewBinding.llAccountCards.llGift.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/GiftsActivity").navigation()
        }
        //跳转风格数据
        mViewBinding.llProportion.setOnClickListener {
            // The style page URL is the H5 domain plus the current access token; llStyle below
            // opens the same address.
            ARouter.getInstance()
                .build("/stitchfixs/StyleQuestionActivity")
                .withString("url",Api.getApiH5DoMain() + "style-summary/?accessToken=" + mUser?.accessToken).navigation()
        }
        //跳转风格页面
        mViewBinding.llAccountCards.llStyle.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/StyleQuestionActivity")
                .withString("url",Api.getApiH5DoMain() + "style-summary/?accessToken=" + mUser?.accessToken).navigation()
        }
        //跳转扩展菜单页面
        mViewBinding.llAccountCards.llReport.setOnClickListener {
            // The extras are read from mUser with !!, so this relies on a loaded user.
            // showUserInfo makes the row visible only when mExtendMenu.isShow is 1.
            ARouter.getInstance()
                .build("/stitchfixs/StyleQuestionActivity")
                .withInt("cardTimes",mUser?.remainServiceCardTimes!!)
                .withInt("orderStatus",mUser?.orderPhaseStatus!!)
                .withString("url",mUser?.mExtendMenu?.redirectUrl).navigation()
        }
        //跳转商品车
        mViewBinding.llAccountCards.llCommodityCart.setOnClickListener {
            CommodityCartActivity.start(context)
        }
        //设置
        mViewBinding.llAccountCards.llSetup.setOnClickListener {
            ARouter.getInstance()
                .build("/stitchfixs/SetUpActivity").navigation()
        }

        //显示环境
        mViewBinding.llAccountCards.tvVersion.setOnClickListener {
            // Each tap on the version text counts toward the double tap handled in
            // gotoEnvironmental.
            gotoEnvironmental()
        }
    }

    override fun newP(): AccountFragmentP {
        return AccountFragmentP()
    }

    /**
     * mUser and the views are left as they were, so data from the last successful load stays on
     * screen.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): FragmentMainAccountBinding {
        return FragmentMainAccountBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget(v: View?) {

    }

    /**
     * A null userInfo still stops both the dialog and the refresh, but it changes no stored data
     * and no views.
     */
    fun showUserInfo(userInfo: UserInfo?) {
        dissDialog()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        if (userInfo == null) return
        this.mUser = userInfo
        UserUtil.SaveData.setOrderPhaseStatus(userInfo.orderPhaseStatus)
        UserUtil.SaveData.setTotalServiceTime(userInfo.remainServiceCardTimes)
        UserUtil.SaveData.setUserType(userInfo.userType)
        // The stored user bean is loaded and only serviceCardUseStatus is replaced before saving,
        // so its other saved fields are kept.
        val userIn = UserUtil.GetData.getUserInfo()
        userIn.serviceCardUseStatus=userInfo.serviceCardUseStatus
        UserUtil.SaveData.setUserBean(userIn)

        //显示vip
        mViewBinding.llAccountVip.root.visibility = View.VISIBLE
        //显示用户信息
        GlideUtils.loadhead(context,userInfo.headPic,mViewBinding.ivHead,UserUtil.GetData.getUserSex())
        // With no nickname, the phone is masked by keeping the first three characters and
        // everything from index 7; for example 12345678901 becomes 123****8901. Numbers of 7
        // characters or fewer leave the old name text in place.
        if (!Kits.Empty.check(userInfo.nickName)) {
            mViewBinding.tvName.text = "" + userInfo.nickName
        } else {
            //手机号中间隐藏
            val phone = UserUtil.GetData.getUserPhone()
            if (!TextUtils.isEmpty(phone)&& phone.length > 7) {
                mViewBinding.tvName.text = phone.substring(
                    0,
                    3
                ) + "****" + phone.substring(7, phone.length)
            }
        }
        mViewBinding.tvProportion.text = "搭配风格：${userInfo.questionnaireFillRatio}"
        // The wallet block is pulled up by qb_px_30, then moved by qb_px_40 for statuses 0, 3 and
        // 4. Because the margin is set again on every call, repeated loads do not add up.
        val lparams = mViewBinding.llAccountWallet.root.layoutParams as RelativeLayout.LayoutParams?
        if(lparams != null){
            lparams.setMargins(0, -resources.getDimensionPixelOffset(R.dimen.qb_px_30), 0, 0)
        }
        mViewBinding.llAccountWallet.root.layoutParams = lparams

        // The icon and date are reset before the when, so a status change between loads does not
        // leave the previous state's icon or date visible. A status outside 0 to 4 keeps these
        // defaults and the earlier title text.
        mViewBinding.llAccountVip.ivVip.setImageResource(R.drawable.ic_vip_true)
        mViewBinding.llAccountVip.tvDate.visibility = View.GONE
        when (userInfo?.serviceCardUseStatus) {
            0, 3, 4 -> {
                mViewBinding.llAccountVip.tvTitle.text = "购买慧搭卡享慧搭1V1人工搭配服务"
                mViewBinding.llAccountVip.tvVipStatus.text = "购买服务卡"
                mViewBinding.llAccountVip.ivVip.setImageResource(R.drawable.ic_vip_false)
                //偏移
                val lparams = mViewBinding.llAccountWallet.root.layoutParams as RelativeLayout.LayoutParams?
                if(lparams != null){
                    lparams.setMargins(0, -resources.getDimensionPixelOffset(R.dimen.qb_px_40), 0, 0)
                }
                mViewBinding.llAccountWallet.root.layoutParams = lparams
            }
            1 -> {
                mViewBinding.llAccountVip.tvTitle.text = "慧搭搭配师为您提供1V1人工搭配服务"
                // The expiry string is shown exactly as the server sent it, followed by a suffix.
                mViewBinding.llAccountVip.tvDate.text = userInfo.serviceCardExpiredTime + "到期"
                mViewBinding.llAccountVip.tvDate.visibility = View.VISIBLE
                mViewBinding.llAccountVip.tvVipStatus.text = "我的慧搭卡"
            }
            2 -> {
                mViewBinding.llAccountVip.tvTitle.text = "慧搭搭配师为您提供1V1人工搭配服务"
                // For status 2, planActiveTime decides both the date line and the button label;
                // the click handler on tvVipStatus checks the same field.
                mViewBinding.llAccountVip.tvDate.text =
                    if (!TextUtils.isEmpty(userInfo.planActiveTime))
                        "计划启用服务时间,${userInfo.planActiveTime}"
                    else "您的服务卡服务还没启用"
                mViewBinding.llAccountVip.tvDate.visibility = View.VISIBLE
                mViewBinding.llAccountVip.tvVipStatus.text =
                    if (!TextUtils.isEmpty(userInfo.planActiveTime))
                        "我的慧搭卡"
                    else "立即启用"
            }
        }

        // Only user types 2 and 3 see the available-balance row.
        mViewBinding.llAccountWallet.llAvailable.visibility = if (userInfo.userType == 2|| userInfo.userType == 3) View.VISIBLE else View.GONE
        mViewBinding.llAccountWallet.tvMoney.text = "${userInfo.availableBalance}"
        mViewBinding.llAccountWallet.tvAvailable.text = "${userInfo.rewardAvailable}"
        mViewBinding.llAccountWallet.tvHuidou.text = "${userInfo.availableBeans}"
        mViewBinding.llAccountWallet.tvCoupon.text = "${userInfo.myCouponCount}"
        // Distributors see no share banner but do see the income row set below, so exactly one of
        // the two is shown.
        mViewBinding.ivShare.visibility=if(userInfo.distributor) View.GONE else View.VISIBLE
        ILFactory.getLoader().loadNet(
            mViewBinding.ivShare,
            userInfo?.inviteBannerPicUrl,
            null
        )
        //显示风格
        mViewBinding.llAccountCards.tvStyle.text = "" + userInfo.questionnaireFillRatio
        // At this point mUser is the userInfo assigned above, so the !! cannot fail here.
        mViewBinding.llAccountCards.llIncome.visibility = if (mUser!!.distributor) View.VISIBLE else View.GONE
        mViewBinding.llAccountCards.tvMyServiceCard.text = "待使用" + mUser!!.remainServiceCardTimes + "次"
        if (userInfo.mExtendMenu.isShow == 1) {
            mViewBinding.llAccountCards.llReport.visibility = View.VISIBLE
            mViewBinding.llAccountCards.tvMenuName.text = userInfo.mExtendMenu.name
        } else {
            mViewBinding.llAccountCards.llReport.visibility = View.GONE
        }
        //显示版本号
        mViewBinding.llAccountCards.tvVersion.text =  getString(R.string.stitchfix_version) + Kits.Package.getVersionName(
            BaseApplication.getContext())

    }
    /**
     * Every AssetsActivity launch from this screen goes through here with a title and a type
     * extra.
     */
    private fun jumpAssets(value:String,type:String){
        ARouter.getInstance()
            .build("/stitchfixs/AssetsActivity").withString("title", value).withString("type", type)
            .navigation()
    }

    /**
     * 600毫秒内连续点击两次，进入网络环境测试页面
     */
    private var clickNumber = 0
    /**
     * Trace: the first tap sets the count to 1 and schedules running in 600 ms. A second tap
     * before then raises it to 2, which resets it, opens the test screen and cancels the pending
     * reset. A tap after the reset starts counting again.
     */
    private fun gotoEnvironmental() {
        clickNumber++
        if (clickNumber > 1) {
            clickNumber = 0
            TestNetWorkActivity.start(context)
            handler.removeCallbacks(running)
        } else {
            // Removing before posting keeps at most one reset waiting.
            handler.removeCallbacks(running)
            handler.postDelayed(running, 600)
        }
    }
    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, so running
     * executes on that thread.
     */
    private val handler = Handler()
    /**
     * The only job of running is to reset the count when the 600 ms window ends.
     */
    var running = Runnable{ clickNumber = 0 }
}
