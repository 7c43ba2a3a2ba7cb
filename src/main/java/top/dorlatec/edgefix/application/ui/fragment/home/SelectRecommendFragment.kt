/*
 * Shows a paged feed of recommended videos by hosting a child VideoSidePlayerFragment and feeding
 * it pages requested through SelectRecommendP. Paging is driven by a cursor: an empty mLastId
 * marks a first-page request, each response's lastId becomes the next cursor, and isHasMore
 * decides whether onLoadMore fetches again or ends the feed. Initial, retry and load-more
 * responses arrive in showSelectRecommendListBean, while swipe and targeted refreshes arrive in
 * showRefreshSelectRecommendListBean. Ending the feed or destroying the fragment releases the
 * player held by TXVodPlayerManager, and the status layout then shows an empty state whose button
 * depends on VIP and stylist status.
 */
package top.dorlatec.edgefix.application.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.droidlover.xdroidmvp.log.XLog

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.FragmentSelectRecommendBinding
import top.dorlatec.edgefix.application.present.main.SelectRecommendP
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.application.ui.dialog.StylistUserDialog
import top.dorlatec.edgefix.application.utils.TXVodPlayerManager
import top.dorlatec.edgefix.common.protocol.home.recommend.HomeMediaResultBean
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * 精选推荐
 */
class SelectRecommendFragment: BaseVMFragment<FragmentSelectRecommendBinding, SelectRecommendP>(), VideoSidePlayerFragment.CallBack {
	companion object {
		private const val TAG = "SelectRecommendFragment"

		fun getInstance(): SelectRecommendFragment {
			return SelectRecommendFragment()
		}
	}

	/**
	 * Set to true only when onLoadMore finds no further pages, reset to false by every response
	 * handler, and read through finishPlay().
	 */
	var isFinishPlay = false
	/**
	 * Holds only first-page records, because later pages go straight to the child, so it mainly
	 * answers whether anything was loaded.
	 */
	var list = mutableListOf<VodMediaBean>()
	private var videoSidePlayerFragment: VideoSidePlayerFragment? = null

	override fun initWidget(v: View?) {
		// The child reports back through this fragment's CallBack methods onRefresh and
		// onLoadMore.
		videoSidePlayerFragment = VideoSidePlayerFragment.getInstance(0, false, this)
		childFragmentManager.beginTransaction()
			.add(R.id.fl_container, videoSidePlayerFragment!!)
			.commit()
	}

	override fun initEvent() {
		// Clearing the cursor makes showRefreshSelectRecommendListBean treat the response as a new
		// first page.
		mViewBinding.swipeRefreshLayout.setOnRefreshListener {
			mLastId = ""
			val params = mutableMapOf<String, String>()
			params["lastId"] = mLastId
			p.getRefreshSelectRecommendListBean(params)
		}
		// Status-layout button: VIP stylist users get a dialog for their stylist, other VIP users
		// go to the service-demand screen, and non-VIP users go to the VIP card screen.
		mViewBinding.statusLayout.setOnHandleListener {
			val userInfo = UserUtil.GetData.getUserInfo()
			if (UserUtil.BooleanData.isVip(userInfo)) {
				if (UserUtil.BooleanData.isStylistUser(userInfo)) {
					StylistUserDialog.show(userInfo.stylistUser)
				} else {
					ToastUtil.showToast("提交您的服务需求，开启你的时尚之路")
					ServiceDemandActivity.start(context)
				}
			} else {
				VipCardsActivity.start(context)
			}
		}
		mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
			override fun onRetry() {
				// Retry uses the normal request, so its result goes through
				// showSelectRecommendListBean.
				mViewBinding.statusLayout.showLoading()
				mLastId = ""
				val params = mutableMapOf<String, String>()
				params["lastId"] = mLastId
				p.getSelectRecommendListBean(params)
			}
		})
	}

	override fun initData(savedInstanceState: Bundle?) {

	}

	override fun initRequest() {
		mViewBinding.statusLayout.showLoading()
		val params = mutableMapOf<String, String>()
		// No lastId key is sent here, but mLastId is still empty, so the response is handled as a
		// first page.
		p.getSelectRecommendListBean(params)
	}

	override fun onRefresh(isRefresh: Boolean) {
		mViewBinding.swipeRefreshLayout.isEnabled = isRefresh
	}

	var mLastId = ""
	var mHasMore: Boolean = true
	/**
	 * With no more pages, the player view and single player are released before the end state is
	 * shown, so playback does not continue behind it.
	 */
	override fun onLoadMore() {
		if (!mHasMore) {
			//停止播放
			val manager = TXVodPlayerManager.getInstance()
			if (manager.videoView != null) {
				manager.videoView?.onDestroy()
				manager.videoView = null
			}
			if (manager.singlePlayer != null) {
				manager.singlePlayer.stopPlay(true)
				manager.singlePlayer = null
			}
			//改变页面显示状态
			val userInfo = UserUtil.GetData.getUserInfo()
			if (UserUtil.BooleanData.isVip(userInfo)) {
				// A VIP user who is not a stylist user gets an empty string as the button text.
				mViewBinding.statusLayout.showEmpty("今日推荐已完毕",
					"您已是慧搭会员，如果有特殊搭配师求可联\n系您的专属搭配师为您定制方案哦！",
					if (UserUtil.BooleanData.isStylistUser(userInfo)) {
						"立即联系我的搭配师"
					} else {
						""
					})
			} else {
				mViewBinding.statusLayout.showEmpty("今日推荐已完毕",
					"开通慧搭会员，将可获得搭配师1对1专属搭配服务",
					"立即开通会员")
			}
			isFinishPlay = true
		} else {
			val params = mutableMapOf<String, String>()
			params["lastId"] = mLastId
			p.getSelectRecommendListBean(params)
		}
	}

	override fun newP(): SelectRecommendP {
		return SelectRecommendP()
	}

	/**
	 * With items already on screen the error is only toasted, and the full error state appears
	 * only when nothing has loaded.
	 */
	override fun showError(msg: String) {
		mViewBinding.swipeRefreshLayout.isRefreshing = false
		mViewBinding.statusLayout.showFinish()
		ToastUtil.showToast(msg)
		if (list.isEmpty()) {
			mViewBinding.statusLayout.showError(msg)
		} else {
			mViewBinding.statusLayout.showFinish()
		}
	}

	override fun getViewBinding(): FragmentSelectRecommendBinding {
		return FragmentSelectRecommendBinding.inflate(layoutInflater)
	}

	fun finishPlay(): Boolean {
		return isFinishPlay
	}

	/**
	 * Example: a first response with lastId "a" and hasMore true replaces list and fills the child
	 * from position 0, then mLastId becomes "a", so the next onLoadMore sends lastId "a" and the
	 * result is appended through addAllData. The child receives the cursor from before the update.
	 */
	fun showSelectRecommendListBean(t: HomeMediaResultBean?) {
		dissDialog()
		mViewBinding.statusLayout.showFinish()
		mViewBinding.swipeRefreshLayout.isRefreshing = false
		isFinishPlay = false
		if (t != null) {
			mHasMore = t.isHasMore
			if (TextUtils.isEmpty(mLastId)) {
				list.clear()
				list.addAll(t.record)
				videoSidePlayerFragment?.firstFillhData(t.record, mLastId, mHasMore, 0)
			}else{
				videoSidePlayerFragment?.addAllData(t.record, mLastId, mHasMore)
			}
			mLastId = t.lastId
		}
		// Because list holds only the first page, this empty state is shown only when that page
		// came back empty.
		if (list.isEmpty()) {
			val userInfo = UserUtil.GetData.getUserInfo()
			if (UserUtil.BooleanData.isVip(userInfo)) {
				mViewBinding.statusLayout.showEmpty("今日推荐已完毕",
					"您已是慧搭会员，如果有特殊搭配师求可联\n系您的专属搭配师为您定制方案哦！",
					if (UserUtil.BooleanData.isStylistUser(userInfo)) {
						"立即联系我的搭配师"
					} else {
						""
					})
			} else {
				mViewBinding.statusLayout.showEmpty("今日推荐已完毕",
					"开通慧搭会员，将可获得搭配师1对1专属搭配服务",
					"立即开通会员")
			}
		}
	}

	/**
	 * Refresh responses reach the child only while the cursor is empty; otherwise only mHasMore
	 * and mLastId change.
	 */
	fun showRefreshSelectRecommendListBean(bean: HomeMediaResultBean?) {
		dissDialog()
		mViewBinding.swipeRefreshLayout.isRefreshing = false
		isFinishPlay = false
		if (bean != null) {
			mHasMore = bean.isHasMore
			// The player list is reset only for a first-page refresh. The local list is
			// replaced along with it.
			if (TextUtils.isEmpty(mLastId)) {
				list.clear()
				list.addAll(bean.record)
				if (list.isNotEmpty()) {
					mViewBinding.statusLayout.showFinish()
				}
				videoSidePlayerFragment?.refreshData(bean.record, mLastId, mHasMore)
			}
			mLastId = bean.lastId
		}
	}

	override fun onPause() {
		super.onPause()
		XLog.e(TAG, "onPause")
	}

	override fun onResume() {
		super.onResume()
		XLog.e(TAG, "resume")
	}

	override fun onDestroy() {
		super.onDestroy()
		//停止播放
		val manager = TXVodPlayerManager.getInstance()
		if (manager.videoView != null) {
			manager.videoView?.onDestroy()
			manager.videoView = null
		}
		if (manager.singlePlayer != null) {
			manager.singlePlayer.stopPlay(true)
			manager.singlePlayer = null
		}
	}

	/**
	 * Forces a first-page refresh with an optional id. The dialog shown here is dismissed by
	 * dissDialog in the response handlers.
	 */
	fun setFirstUserBizVodMediaIdRequest(firstUserBizVodMediaId: String?) {
		mLastId = ""
		showLoadDialog()
		val params = mutableMapOf<String, String>()
		params["lastId"] = mLastId
		if (firstUserBizVodMediaId != null) {
			params["firstUserBizVodMediaId"] = firstUserBizVodMediaId
		}
		p.getRefreshSelectRecommendListBean(params)
	}

	fun setUserExclusiveDesignIdRequest(userExclusiveDesignId: String?) {
		mLastId = ""
		showLoadDialog()
		val params = mutableMapOf<String, String>()
		params["lastId"] = mLastId
		if (userExclusiveDesignId != null) {
			params["userExclusiveDesignId"] = userExclusiveDesignId
		}
		p.getRefreshSelectRecommendListBean(params)
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// Forwards visibility to the child player fragment.
		videoSidePlayerFragment?.setUserVisibleHint(isVisibleToUser)

		XLog.e(TAG, isVisibleToUser.toString())
	}

	/**
	 * Returns true only when the parent HomeFragment reports page index 1. A missing parent or a
	 * parent of another type throws, and the catch turns that into false.
	 */
	fun getViewPagerCurrent(): Boolean {
		try {
			val fragment = parentFragment as HomeFragment?
			if (fragment!!.getViewPagerCurrent() == 1) {
				return true
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}

	/**
	 * Any failure to reach a HomeFragment parent also yields false here.
	 */
	fun getHomeFragmentIsHidden(): Boolean {
		try {
			val fragment = parentFragment as HomeFragment?
			if (fragment!!.isHidden) {
				return true
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}

}
