/*
 * Hosts a two-page pager of child fragments with a tab strip and opens on the second page, the
 * recommend page. It listens on RxBus for two events. A user-status refresh triggers the HomeFP
 * presenter's user-info request. A show-bottom-view event fades an overlay over the top area in or
 * out and changes pager swiping. Other code can read the current tab or jump to the recommend page
 * with an id to load, and the hidden state is forwarded to the recommend fragment as a visibility
 * hint. Both subscriptions are bound to this instance and released in onDestroy.
 */
package top.dorlatec.edgefix.application.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus

import top.dorlatec.edgefix.application.databinding.FragmentHomeBinding
import top.dorlatec.edgefix.application.present.main.HomeFP
import top.dorlatec.edgefix.application.ui.activity.main.SearchActivity
import top.dorlatec.edgefix.common.event.EventShowBottomView
import top.dorlatec.edgefix.common.event.refresh.RefreshUserStatus
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeFP>() {

    var mExclusiveDesignFragment: ExclusiveDesignFragment? = null
    var mSelectRecommendFragment: SelectRecommendFragment? = null
    var titles=arrayOf("专属","推荐")
    /**
     * Page order matches titles: index 0 is the exclusive page and index 1 is the recommend page.
     */
    var listFragment: MutableList<Fragment> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // Cleared first so a repeated initData doesn't add a second pair of pages.
        listFragment.clear()
        mExclusiveDesignFragment = ExclusiveDesignFragment.getInstance()
        listFragment.add(mExclusiveDesignFragment!!)
        mSelectRecommendFragment = SelectRecommendFragment.getInstance()
        listFragment.add(mSelectRecommendFragment!!)
    }

    override fun initWidget(v: View) {
        val adapter = BaseFragmentPagerAdapter(childFragmentManager, listFragment, true)

        mViewBinding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both attached, so switching tabs doesn't rebuild
        // either fragment.
        mViewBinding.viewPager.offscreenPageLimit = 2
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager,titles)
        // Starts on the recommend tab.
        mViewBinding.tabLayout.currentTab=1
    }

    override fun initEvent() {
        mViewBinding.ivSearch.setOnClickListener { SearchActivity.start(context) }

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshUserStatus>() {
            override fun onEvent(event: RefreshUserStatus?) {
                p.getUserInfo()
            }
        })

        RxBus.getDefault().subscribe(this, object :RxBus.Callback<EventShowBottomView>(){
            override fun onEvent(event: EventShowBottomView?) {
                // Events that arrive while this fragment isn't visible are dropped, so the overlay
                // changes only while it is on screen.
                if (!isVisible){
                    return
                }
                if (event == null) {
                    return
                }
                // Passes isShow straight to setNoScroll, so the pager's swipe setting follows the
                // overlay.
                mViewBinding.viewPager.setNoScroll(event.isShow)
                if (event.isShow) {
                    val alpha = AlphaAnimation(0.0f, 1.0f)
                    alpha.duration = 350
                    alpha.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            mViewBinding.viewTopAlpha.visibility = View.VISIBLE
                            // The empty click listener makes the overlay consume taps, so they
                            // don't reach the views beneath it while it is shown.
                            mViewBinding.viewTopAlpha.setOnClickListener { }
                        }

                        override fun onAnimationEnd(animation: Animation?) {

                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }
                    })
                    // On fade-in the overlay becomes visible when the animation starts. On
                    // fade-out it is hidden only when the animation ends, so the whole 350 ms fade
                    // can be seen.
                    mViewBinding.viewTopAlpha.startAnimation(alpha)
                } else {
                    val alpha = AlphaAnimation(1.0f, 0.0f)
                    alpha.duration = 350
                    alpha.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            mViewBinding.viewTopAlpha.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }
                    })
                    mViewBinding.viewTopAlpha.startAnimation(alpha)
                }
            }

        })
    }

    override fun newP(): HomeFP {
        return HomeFP()
    }

    override fun onDestroy() {
        // Unregisters both subscriptions made in initEvent, which were registered against this
        // instance.
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }

    // 0  1 推荐在mTab上是第二个，下表为1
    fun getViewPagerCurrent(): Int {
        // Reads the tab strip rather than the pager; 1 means the recommend page.
        return mViewBinding.tabLayout.currentTab
    }

    //跳转推荐
    fun setViewPagerPlay(firstUserBizVodMediaId: String?, userExclusiveDesignId: String?){
        // Switches to the recommend page whatever the arguments. The id requests below run only
        // when an id is given, and firstUserBizVodMediaId takes precedence when both are
        // non-empty.
        mViewBinding.viewPager.currentItem = 1

        if (!TextUtils.isEmpty(firstUserBizVodMediaId)) {

            if (mSelectRecommendFragment != null) {
                //排除fragment未被初始化，防止刷新空指针
                mSelectRecommendFragment?.setFirstUserBizVodMediaIdRequest(firstUserBizVodMediaId)
            }
        } else if (!TextUtils.isEmpty(userExclusiveDesignId)) {

            if (mSelectRecommendFragment != null) {
                //排除fragment未被初始化，防止刷新空指针
                mSelectRecommendFragment?.setUserExclusiveDesignIdRequest(userExclusiveDesignId)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        XLog.e("HomeFragment_onHiddenChanged", hidden.toString())
        // Only the recommend fragment gets the hint, and only when its tab is selected. The
        // exclusive page gets no hint here.
        if (!hidden) { //当前显示的为Fragment
            if (mViewBinding.tabLayout.currentTab == 1) {

                mSelectRecommendFragment?.setUserVisibleHint(true)
            }

        } else {
            if (mViewBinding.tabLayout.currentTab == 1) {

                mSelectRecommendFragment?.setUserVisibleHint(false)
            }
        }

    }

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }


}
