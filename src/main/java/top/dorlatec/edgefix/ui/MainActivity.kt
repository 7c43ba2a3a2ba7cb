/*
 * Hosts the app's three main tabs (home, shopping cart, account) in one container and switches
 * them by hiding the current fragment and showing or adding the chosen one. Each switch also
 * slides a bottom indicator and restyles the tab bar after a short delay, carrying the indicator's
 * x offset between calls in startLocation and endLocation. initData stamps the entry time,
 * initWidget builds the fragments and places the indicator, initEvent wires the tab clicks and an
 * RxBus event that fades a bottom overlay, and initRequest asks the presenter for user and update
 * data. showRepost and showUpdate act on that data, and onDestroy reports how long the user
 * stayed.
 */
package top.dorlatec.edgefix.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.R
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartFragment
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment
import top.dorlatec.edgefix.application.ui.fragment.home.HomeFragment
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.EventShowBottomView
import top.dorlatec.edgefix.common.protocol.update.UpdateBean
import top.dorlatec.edgefix.common.protocol.user.UserInfo
import top.dorlatec.edgefix.common.report.bean.WHStayTime
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.UpdateDialog
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.databinding.ActivityMainBinding
import top.dorlatec.edgefix.present.MainP

@Route(path = "/app/MainActivity")
class MainActivity : BaseVMActivity<ActivityMainBinding, MainP>(){

    /**
     * The three tab fragments are created fresh in createFragment, and indexOf tells them apart by
     * reference, not by type.
     */
    var mHomeFragment //首页
            : HomeFragment? = null
    var mCartFragment //购物车
            : ShoppingCartFragment? = null
    var mMeFragment //我的
            : AccountFragment? = null
    /**
     * The fragment now shown. changeFragment hides it before showing another one.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Indicator x offsets in pixels. startLocation is where the next slide begins, and each slide
     * moves it to endLocation.
     */
    private var startLocation = 0
    private var endLocation = 0
    /**
     * Time of the last back press that showed the exit toast. Zero means none yet.
     */
    private var exitTime: Long = 0


    /**
     * The entry time stored here is later sent by reportTimeStay as the stay-in time.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Constants.TIME_COME_ING = System.currentTimeMillis()
        XLog.e("MainActivity_initData", Constants.TIME_COME_ING.toString())
    }

    /**
     * createFragment queues the first indicator slide 50 ms ahead, so initLocation still sets
     * startLocation before that slide reads it.
     */
    override fun initWidget() {
        createFragment()
        initLocation()

        // Marks the stored login flag as true each time the main screen is built.
        UserUtil.SaveData.setHasLogin(true)
    }


    override fun newP(): MainP {
        return MainP()
    }

    /**
     * Acts only when the "vodPlay" extra is present. It switches to home and passes both ids to
     * the home fragment; either id may be null.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getStringExtra("vodPlay") != null) {
            changeFragment(mHomeFragment)
            val mediaId = intent?.getStringExtra("firstUserBizVodMediaId")
            val designId = intent?.getStringExtra("userExclusiveDesignId")
            mHomeFragment?.setViewPagerPlay(mediaId, designId)
        }
    }

    private fun createFragment() {
        // Tab fragments restored from saved state are removed, so only the new ones below are shown.
        supportFragmentManager.fragments.filter { it is HomeFragment || it is ShoppingCartFragment || it is AccountFragment }
            .forEach { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // New instances are made on every call, so any fragment state from before is not reused.
        mHomeFragment = HomeFragment()
        mCartFragment = ShoppingCartFragment()
        mMeFragment = AccountFragment()
        // The home tab is marked selected before the first switch, so the bar starts in the home
        // state.
        mViewBinding.llItemMainContentBottom.tvHome.isSelected = true
        mViewBinding.llItemMainContentBottom.ivHome.isSelected = true
        changeFragment(mHomeFragment)
    }

     /**
      * Switches the container to the given fragment. Null, an already visible fragment, or the
      * current fragment ends the call with nothing changed. The previous fragment is only hidden,
      * not removed, so it keeps its view and state.
      */
     fun changeFragment(fragment: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment == null || fragment.isVisible) {
            return
        }
        if (mCurrentFragment != null) {
            if (mCurrentFragment === fragment) {
                return
            }
            transaction.hide(mCurrentFragment!!)
        }
        // The first visit adds the fragment into ll_content; later visits only show it again.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.ll_content, fragment)
        }
        // This is updated even when the activity is finishing and the commit is skipped, and the
        // tab bar still restyles.
        mCurrentFragment = fragment
        if (!isFinishing) {
            // executePendingTransactions runs the commit at once, so the hide and show are done
            // before the tab bar is restyled.
            transaction.commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
        changeTabView(indexOf(fragment))
    }

    /**
     * Only forwards to the superclass.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
    }

    /**
     * Maps a fragment to its tab index: home 0, cart 1, account 2. Null or any other fragment
     * falls back to 0, so the bar then shows the home style.
     */
    private fun indexOf(fragment: Fragment?): Int {
        return if (fragment === mHomeFragment) {
            0
        } else if (fragment === mCartFragment) {
            1
        } else if (fragment === mMeFragment) {
            2
        } else {
            0
        }
    }

    /**
     * Clears every icon's selection at once. The slide and the per-tab styling run 50 ms later on
     * the Handler.
     */
    private fun changeTabView(index: Int) {
        mViewBinding.llItemMainContentBottom.ivHome.isSelected=false
        mViewBinding.llItemMainContentBottom.ivCart.isSelected=false
        mViewBinding.llItemMainContentBottom.ivMe.isSelected=false
        val animationButton = AnimationUtils.loadAnimation(this, R.anim.soon_in)
        Handler().postDelayed({
            // Evaluated left to right with integer division. On a 1080 px wide screen, index 1
            // gives 1*1080/3 = 360 and index 2 gives 720, so going from cart to account slides
            // from 360 to 720.
            endLocation = index * ScreenUtils.getScreenWidth(mContext) / 3
            //此处是底部导航的x轴滑动效果
            val animation = TranslateAnimation(
                    startLocation.toFloat(),
                    endLocation.toFloat(), 0f, 0f)
            animation.duration = 200
            // Keeps the indicator at the end offset after the 200 ms slide, instead of snapping
            // back to where it was laid out.
            animation.fillAfter = true
            mViewBinding.llItemMainContentBottom.viewBottomTab.startAnimation(animation)
            animation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Home hides its own label, uses a transparent bar with no top line, and calls
                    // setStatusWhiteFull. Cart and account hide their own label, use a white bar
                    // with the line shown, and call setStatusDackFull. The home label is
                    // unselected, while cart and account set all three labels selected.
                    when (index) {
                        0 -> {
                            mViewBinding.llItemMainContentBottom.ivHome.isSelected = true
                            mViewBinding.llItemMainContentBottom.ivHome.startAnimation(animationButton)
                            mViewBinding.llItemMainContentBottom.tvHome.visibility = View.INVISIBLE
                            mViewBinding.llItemMainContentBottom.tvCart.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.tvMe.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.tvHome.isSelected = false
                            mViewBinding.llItemMainContentBottom.tvCart.isSelected = false
                            mViewBinding.llItemMainContentBottom.tvMe.isSelected = false
                            mViewBinding.llItemMainContentBottom.viewLine.visibility = View.GONE
                            mViewBinding.llItemMainContentBottom.root.setBackgroundColor(
                                mContext.resources.getColor(R.color.color_transparent))
                            setStatusWhiteFull()
                        }
                        1 -> {
                            mViewBinding.llItemMainContentBottom.ivCart.isSelected = true
                            mViewBinding.llItemMainContentBottom.ivCart.startAnimation(animationButton)
                            mViewBinding.llItemMainContentBottom.tvHome.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.tvCart.visibility = View.INVISIBLE
                            mViewBinding.llItemMainContentBottom.tvMe.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.tvHome.isSelected = true
                            mViewBinding.llItemMainContentBottom.tvCart.isSelected = true
                            mViewBinding.llItemMainContentBottom.tvMe.isSelected = true
                            mViewBinding.llItemMainContentBottom.viewLine.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.root.setBackgroundColor(
                                mContext.resources.getColor(R.color.color_white))
                            setStatusDackFull()
                        }
                        2 -> {
                            mViewBinding.llItemMainContentBottom.ivMe.isSelected = true
                            mViewBinding.llItemMainContentBottom.ivMe.startAnimation(animationButton)
                            mViewBinding.llItemMainContentBottom.tvHome.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.tvCart.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.tvMe.visibility = View.INVISIBLE
                            mViewBinding.llItemMainContentBottom.tvHome.isSelected = true
                            mViewBinding.llItemMainContentBottom.tvCart.isSelected = true
                            mViewBinding.llItemMainContentBottom.tvMe.isSelected = true
                            mViewBinding.llItemMainContentBottom.viewLine.visibility = View.VISIBLE
                            mViewBinding.llItemMainContentBottom.root.setBackgroundColor(
                                mContext.resources.getColor(R.color.color_white))
                            setStatusDackFull()
                        }
                        else -> {
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })
            // Runs right after the slide starts, not when it ends, so a quick second tap begins
            // from the new target offset.
            startLocation = endLocation
        }, 50)
    }

    override fun initEvent() {
        // The llStyle item opens the shopping cart tab.
        mViewBinding.llItemMainContentBottom.llHome.setOnClickListener {
            changeFragment(mHomeFragment)
        }
        mViewBinding.llItemMainContentBottom.llStyle.setOnClickListener{
            changeFragment(mCartFragment)
        }
        mViewBinding.llItemMainContentBottom.llMe.setOnClickListener {
            changeFragment(mMeFragment)
        }
        //弹框根据值进行显示隐藏底部导航
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<EventShowBottomView?>() {
            override fun onEvent(event: EventShowBottomView?) {
                val topActivity: Activity? =
                    ActivityManager.getInstance().getTopActivity()
                if (topActivity is MainActivity) {
                    if (event == null) return
                    if (event.isShow) {
                        val animation = AlphaAnimation(0.0f, 1.0f) //渐显效果
                        animation.duration = 350
                        animation.setAnimationListener(object : AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                                mViewBinding.viewBottomAlpha.visibility = View.VISIBLE
                                // An empty click listener makes the overlay clickable, so taps on
                                // it are consumed and never reach the views behind it.
                                mViewBinding.viewBottomAlpha.setOnClickListener { }
                            }

                            override fun onAnimationEnd(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        mViewBinding.viewBottomAlpha.startAnimation(animation)
                    } else {
                        val animation = AlphaAnimation(1.0f, 0.0f) //渐隐效果
                        animation.duration = 350
                        animation.setAnimationListener(object : AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                mViewBinding.viewBottomAlpha.visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        mViewBinding.viewBottomAlpha.startAnimation(animation)
                    }
                }
            }
        })
    }

    /**
     * 初始化底部导航指示条的位置
     */
    fun initLocation() {
        // Centres the indicator under the first third of the screen, minus the qb_px_6 dimension.
        // For a 1080 px screen that is 1080/3/2 = 180 minus that dimension. The cast needs the
        // indicator's parent to be a RelativeLayout.
        val w_screen = ScreenUtils.getScreenWidth(mContext)
        val startLayoutMargin = w_screen / 3 / 2 - mContext.resources
            .getDimensionPixelOffset(R.dimen.qb_px_6)
        val layoutParams: RelativeLayout.LayoutParams = (mViewBinding.llItemMainContentBottom.viewBottomTab.layoutParams as RelativeLayout.LayoutParams)
        layoutParams.leftMargin = startLayoutMargin
        mViewBinding.llItemMainContentBottom.viewBottomTab.requestLayout()
        // The starting offset equals the laid-out left margin, so the first slide starts from this
        // value.
        startLocation = startLayoutMargin
    }

    /**
     * Shows the message and dismisses any loading dialog.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

    /**
     * Requests user info and update info from the presenter. It also forwards every RxBus string
     * event tagged "lifecycle" to getReport, and a null payload throws at the !!.
     */
    override fun initRequest() {
        super.initRequest()
        getP().getUserInfo()
        getP().getUpdate()
        RxBus.getDefault().subscribe(this, "lifecycle", object : RxBus.Callback<String?>() {
            override fun onEvent(type: String?) {
                getP().getReport(type!!)
            }
        })
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * 返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the default back behaviour never runs. A second press
        // within 2000 ms of the toast finishes the activity. For example, presses at t and t+1500
        // ms finish, but a press at t+2500 ms shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.showToast(getString(R.string.app_exit))
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only a userStatus of -1 clears the stored user and opens the login screen. A null user or
     * any other status does nothing, and this activity is not finished.
     */
    public fun showRepost(userInfo: UserInfo?) {
        if (userInfo != null) {
            if (userInfo.userStatus == -1) {
                UserUtil.RemoveData.removeUser()
                LoginActivity.start(mContext)
            }
        }
    }

    fun showUpdate(updateBean: UpdateBean?) {
        if (updateBean != null) {
            // Every "_beta" is removed from both version names before they are compared. For
            // example, a server version "2.3.0_beta" becomes "2.3.0".
            val newVersionName: String = if (updateBean.clientVersion.contains("_beta")) {
                updateBean.clientVersion.replace(Regex("_beta"), "")
            } else {
                updateBean.clientVersion
            }
            val oldVersionName: String = if (Kits.Package.getVersionName(mContext).contains("_beta")) {
                Kits.Package.getVersionName(mContext).replace(Regex("_beta"), "")
            } else {
                Kits.Package.getVersionName(mContext)
            }
            // The update dialog opens only when compareVersion returns exactly 1.
            if (Kits.Package.compareVersion(newVersionName, oldVersionName) == 1) {
                UpdateDialog(mContext, supportFragmentManager, updateBean).update()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters first, so no RxBus callback runs against this activity's views once
        // destruction starts.
        RxBus.getDefault().unregister(this)
        super.onDestroy()
        //离开 应用 记录 用户 停留 时间
        Constants.TIME_LEAVE = System.currentTimeMillis()
        XLog.e("MainActivity_onDestroy", Constants.TIME_LEAVE.toString())
        reportTimeStay()
    }

    /**
     * 上传时间停留时间
     */
    private fun reportTimeStay() {
        // Reports nothing when no user is stored. Otherwise it builds a stay-time JSON from the
        // entry and leave timestamps, wraps it with Athena.wareHouseDataBuilder under
        // WHStayTime.house for that user id, and passes the result to report.
        if (UserUtil.GetData.getUserInfo() == null) {
            return
        }
        val userId = UserUtil.GetData.getUserInfo().userId
        // 本地停留时间戳 2 本地离开时间戳
        val json: String = WHStayTime.Companion.Builder(userId)
            .timeStayIn(Constants.TIME_COME_ING)
            .timeStayOut(Constants.TIME_LEAVE)
            .get()
        report(
            Athena
                .wareHouseDataBuilder(userId, WHStayTime.house, json)
                .get()
        )

        XLog.e("MainActivity_reportTimeStay", json)

    }


}
