package top.dorlatec.edgefix.application.ui.fragment.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.yzq.zxinglibraryzxing.zxing.android.CaptureActivity

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.user.IconOrderAdapter
import top.dorlatec.edgefix.application.adapter.user.IconSerivceAdapter
import top.dorlatec.edgefix.application.databinding.FragmentMainAccountBinding
import top.dorlatec.edgefix.application.model.AccountIconBean
import top.dorlatec.edgefix.application.present.main.AccountFragmentP
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.application.ui.activity.message.MessageCenterActivity
import top.dorlatec.edgefix.application.ui.activity.order.v2.MyOrderActivity
import top.dorlatec.edgefix.application.ui.activity.test.TestNetWorkActivity
import top.dorlatec.edgefix.application.ui.activity.user.AssetsActivity
import top.dorlatec.edgefix.application.ui.activity.user.AssetsBonusActivity
import top.dorlatec.edgefix.application.ui.activity.user.MyWestyleCardActivity
import top.dorlatec.edgefix.application.ui.activity.user.UserInfoActivity
import top.dorlatec.edgefix.application.ui.activity.user.WalletActivity
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.application.utils.ARouteUtils
import top.dorlatec.edgefix.common.event.refresh.RefreshAccount
import top.dorlatec.edgefix.common.event.refresh.RefreshUserStatus
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean
import top.dorlatec.edgefix.common.ui.BaseApplication
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * <pre>
 *     Description: 个人信息中心
 * </pre>
 */
class AccountFragment : BaseVMFragment<FragmentMainAccountBinding, AccountFragmentP>() {

    var mAdapterIconOrder:IconOrderAdapter? = null
    var mAdapterIconSerivce:IconSerivceAdapter? = null

    var mUser: UserInfo? = null

    override fun initWidget(root: View) {

        val orderIcons: MutableList<AccountIconBean> = ArrayList()
        mAdapterIconOrder = IconOrderAdapter(context, orderIcons)
        // The span count is the adapter's item count at this moment, so all order icons sit in one
        // row. A count of 0 would make GridLayoutManager throw, since it needs at least one span.
        mViewBinding.recyclerViewOrder.layoutManager =
            GridLayoutManager(context, mAdapterIconOrder!!.getItemCount())
        mViewBinding.recyclerViewOrder.adapter = mAdapterIconOrder

        val serviceIcons: MutableList<AccountIconBean> = ArrayList()
        mAdapterIconSerivce = IconSerivceAdapter(context, serviceIcons)
        mViewBinding.recyclerViewService.layoutManager = GridLayoutManager(context, 4)
        mViewBinding.recyclerViewService.adapter = mAdapterIconSerivce

        mViewBinding.tvVersion.text = getString(R.string.stitchfix_version) + Kits.Package.getVersionName(BaseApplication.getContext())
    }

    override fun initEvent() {
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshAccount?>() {
            public override fun onEvent(refreshAccount: RefreshAccount?) {
                // Both refresh events reload the same data as a pull-to-refresh.
                p.getUserInfo()
                p.getOrderUnReadInfo()
            }
        })

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshUserStatus?>() {
            public override fun onEvent(refreshUserStatus: RefreshUserStatus?) {
                p.getUserInfo()
                p.getOrderUnReadInfo()
            }
        })
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            p.getUserInfo()
            p.getOrderUnReadInfo()
        }
        // Only pull-to-refresh is used; there is no paging.
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
        mViewBinding.tvCheckOrder.setOnClickListener {
            MyOrderActivity.start(this.context)
        }
        mViewBinding.tvNickName.setOnClickListener {
            UserInfoActivity.start(this.context)
        }
        mViewBinding.llVipCard.setOnClickListener {
            // Taps do nothing until showUserInfo has received a non-null user.
            if (mUser == null) return@setOnClickListener
            // Statuses 0, 3 and 4 mean there is no usable card, so the purchase page opens. Every
            // other status opens the card page.
            if (mUser?.serviceCardUseStatus == 0 || mUser?.serviceCardUseStatus == 3 || mUser?.serviceCardUseStatus == 4) {
                VipCardsActivity.start(this.context)
            } else {
                MyWestyleCardActivity.Starter.start(this.context)
            }
        }
        mViewBinding.tvVipStatus.setOnClickListener {
            if (mUser == null) return@setOnClickListener
            // Unlike the card row, statuses outside 0 to 4 do nothing here. Status 2 with no
            // planActiveTime opens the demand form, matching the "提交需求" label set in showUserInfo.
            if (mUser?.serviceCardUseStatus == 0 || mUser?.serviceCardUseStatus == 3 || mUser?.serviceCardUseStatus == 4) {
                VipCardsActivity.start(this.context)
            } else if ( mUser?.serviceCardUseStatus == 1) {
                MyWestyleCardActivity.Starter.start(this.context)
            } else if ( mUser?.serviceCardUseStatus == 2) {
                if (TextUtils.isEmpty(mUser?.planActiveTime)) {
                    ServiceDemandActivity.start(this.context)
                } else {
                    MyWestyleCardActivity.Starter.start(this.context)
                }
            }

        }
        mViewBinding.llBalance.setOnClickListener {
            AssetsActivity.start(this.context)
        }
        mViewBinding.llBeans.setOnClickListener {
            WalletActivity.Starter.start(this.context)
        }
        mViewBinding.llCash.setOnClickListener {
            AssetsBonusActivity.Starter.start(this.context)
        }

        mViewBinding.ivMessage.setOnClickListener {
            MessageCenterActivity.Starter.start(this.context)
        }
        mViewBinding.tvVersion.setOnClickListener { gotoEnvironmental() }

        // registerForActivityResult must run while the fragment is being created, not later. Keep
        // it on this setup path and out of any click handler.
        val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val content = result.data?.getStringExtra("codedContent")
                    XLog.e("REQUEST_CODE_SCAN", content);
                    val arr = content?.split("qrCode=")?.toTypedArray()
                    if (arr!=null&&arr.size >= 2) {
                        // The dialog is dismissed by showQrCodeResultBean or showError.
                        showLoadDialog()
                        p.getQrCodeBean(arr[1])
                    }
                }
            }
        }
        mViewBinding.ivQrCode.setOnClickListener {
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                if (granted) {
                    // Any exception from launching the scanner is reported as the device not
                    // supporting the camera.
                    try {
                        val intent = Intent(this.context, CaptureActivity::class.java)
                        resultLauncher.launch(intent)
                    }catch(e:Exception){
                        showToastCenter("当前设备不支持拍照")
                    }
                } else
                    ToastUtil.showToast("请打开摄像头权限")
            }
        }
    }

    private var clickNumber = 0
    private val handler = Handler()
    var running = Runnable { clickNumber = 0 }

    // Two taps on the version label within 600 ms open the network test page
    private fun gotoEnvironmental() {
        clickNumber++
        if (clickNumber > 1) {
            // The count is reset before launching so that a third tap starts a new pair.
            clickNumber = 0
            TestNetWorkActivity.start(context)
            // The pending reset is dropped because the count is already zero.
            handler.removeCallbacks(running)
            return
        }
        handler.removeCallbacks(running)
        // A single tap is forgotten after 600 ms.
        handler.postDelayed(running, 600)
    }

    override fun initRequest() {
        // The first load fetches only user info; unread counts come from onResume.
        showLoadDialog()
        p.getUserInfo()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun newP(): AccountFragmentP? = AccountFragmentP()
    override fun showError(msg: String) {
        mViewBinding.swipeRefreshLayout.finishRefresh()
        ToastUtil.showToast(msg)
        dissDialog()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment, e.g. on another tab, skips the unread-count request.
        if (!isHidden) p.getOrderUnReadInfo()
    }

    override fun onDestroy() {
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getViewBinding(): FragmentMainAccountBinding {
        return FragmentMainAccountBinding.inflate(this.layoutInflater)
    }

    fun showUserInfo(userInfo:UserInfo?) {
        // Loading ends before the null check, so an empty response still stops the spinner and
        // dialog.
        mViewBinding.swipeRefreshLayout.finishRefresh()
        dissDialog()
        if (userInfo == null) {
            return
        }
        mUser = userInfo
        GlideUtils.loadhead(context, userInfo.headPic, mViewBinding.ivHead, UserUtil.GetData.getUserSex())
        //update userType
        val bean = UserUtil.GetData.getUserInfo()
        // Only userType and distributor are overwritten; the other stored fields are kept.
        bean.userType = userInfo.userType
        bean.distributor = userInfo.distributor
        UserUtil.SaveData.setUserBean(bean)
        var userPhone = UserUtil.GetData.getUserPhone()
        if (Kits.Empty.check(userInfo.nickName)) {
            // A phone of 8 or more characters is masked, e.g. "13812345678" becomes "138****5678".
            // Shorter or empty numbers leave the text unchanged, which also avoids an out-of-range
            // substring.
            if (!TextUtils.isEmpty(userPhone) && userPhone.length > 7) mViewBinding.tvNickName.text = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length)
        } else {
            mViewBinding.tvNickName.text = "" + userInfo.nickName
        }
        if (!TextUtils.isEmpty(userPhone) && userPhone.length > 7) mViewBinding.tvPhone.text = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length)
        // The active icon is the default and only the 0/3/4 branch switches it. Statuses outside 0
        // to 4 keep the previous label and date.
        mViewBinding.ivVipStatus.setImageResource(R.drawable.ic_vip_true)
        if (userInfo.serviceCardUseStatus == 1) {
            mViewBinding.tvVipStatus.text = ("我的服务")
            mViewBinding.tvVipDate.text = ("到期时间:" + userInfo.serviceCardExpiredTime)
        } else if (userInfo.serviceCardUseStatus == 2) {
            mViewBinding.tvVipStatus.text = if (TextUtils.isEmpty(userInfo.planActiveTime)) "提交需求" else "我的服务"
            mViewBinding.tvVipDate.text = if (TextUtils.isEmpty(userInfo.planActiveTime)) "您的服务需求还未提交" else "计划启用服务时间," + userInfo.planActiveTime
        } else if (userInfo.serviceCardUseStatus == 0 || userInfo.serviceCardUseStatus == 3 || userInfo.serviceCardUseStatus == 4) {
            mViewBinding.tvVipStatus.text = ("开通会员")
            mViewBinding.ivVipStatus.setImageResource(R.drawable.ic_vip_false)
            mViewBinding.tvVipDate.text = ""
        }
        // The cash row and its divider show only for userType 2, 3 and 5.
        mViewBinding.llCash.visibility = if (userInfo.userType == 2 || userInfo.userType == 3 || userInfo.userType == 5) View.VISIBLE else View.GONE
        mViewBinding.lineCash.visibility = if (userInfo.userType == 2 || userInfo.userType == 3 || userInfo.userType == 5) View.VISIBLE else View.GONE
        mAdapterIconSerivce?.refreshData()
        mViewBinding.tvBalance.text = "¥" + userInfo.availableBalance
        mViewBinding.tvBeans.text = userInfo.availableBeans.toString()
        mViewBinding.tvCash.text = "¥" + userInfo.rewardAvailable
    }


    //通过二维码next 逻辑进入
    fun showQrCodeResultBean(mQrCodeResultBean: QrCodeResultBean) {
        dissDialog()
        ARouteUtils.routeLinKUrl(context, mQrCodeResultBean.androidGoToUrl)
    }

    fun showUnReadResultBean(bean: UserSummaryInfoResultBean) {
        //更新订单各个状态数量
        mAdapterIconOrder?.setOrderUnReadCountBean(bean)
        //更新消息未读数量
        if (bean.userMessageSummaryInfo != null) {
            // When userMessageSummaryInfo is null, the badge keeps its previous state.
            mViewBinding.tvMessageUnread.visibility = if (bean.userMessageSummaryInfo.unReadMessageCount > 0) View.VISIBLE else View.GONE
            mViewBinding.tvMessageUnread.text = bean.userMessageSummaryInfo.unReadMessageCount.toString()
        }
    }

}
