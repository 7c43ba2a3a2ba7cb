/*
 * Shows the user's invited members in a tab pager of MemberFragment pages and lets them share an
 * invite. initTab builds the pager with one page, MemberFragment.getInstance(1). When showTab
 * later reports an indirect count above zero, it adds a second page, getInstance(2), to the same
 * list and retitles the tabs. The companion flag showIndirect is shared by every instance; it
 * stops that page from being added twice and is cleared in onDestroy. Tapping tvInvite calls
 * p.getShare(), and showShareData opens a bottom share dialog built on ShareUtil.
 */
package top.dorlatec.edgefix.application.ui.activity.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityMemberBinding
import top.dorlatec.edgefix.application.present.income.MemberInfoP
import top.dorlatec.edgefix.application.ui.fragment.transaction.MemberFragment
import top.dorlatec.edgefix.application.ui.listener.OnShowTabListener
import top.dorlatec.edgefix.application.utils.ShareUtil
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.report.report as reportEvent
import top.dorlatec.edgefix.common.report.wxShare
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil

class MemberActivity : BaseVMActivity<ActivityMemberBinding, MemberInfoP>(), OnShowTabListener {

    var directFragment: MemberFragment? = null
    var indirectFragment: MemberFragment? = null
    /**
     * Same list object the adapter holds, so pages appended in showTab show up after
     * notifyDataSetChanged.
     */
    var list = mutableListOf<Fragment>()

    override fun initWidget() {
        initTab()
    }

    var adapter: BaseFragmentPagerAdapter? = null
    /**
     * Starts with a single page and a single title without counts; must run before showTab, which
     * dereferences adapter with !!.
     */
    fun initTab() {
        directFragment = MemberFragment.getInstance(1)//直接拉新
        list.add(directFragment!!)
        adapter = BaseFragmentPagerAdapter(supportFragmentManager, list, true)

        mViewBinding.viewPager.adapter = adapter
        val titles = arrayOf("直接")
        mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager, titles)
        mViewBinding.tabLayout.currentTab = 0
    }

    override fun initEvent() {
        mViewBinding.tvInvite.setOnClickListener {
            p.getShare()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun getViewBinding(): ActivityMemberBinding {
        return ActivityMemberBinding.inflate(layoutInflater)
    }

    override fun newP(): MemberInfoP {
        return MemberInfoP()
    }

    override fun showError(msg: String) {

    }

    /**
     * tvInvite becomes visible on every call. The second page is added only once, on the first
     * call with indirectInviteCount > 0 while showIndirect is false. For example, showTab(3, 0)
     * keeps one page and hides the tabs, while showTab(3, 2) adds the page and titles the tabs
     * with "(3)" and "(2)". Later calls leave the titles unchanged because the flag is already
     * set.
     */
    override fun showTab(directInviteCount: Int, indirectInviteCount: Int) {

        mViewBinding.tvInvite.isVisible = true
        if (indirectInviteCount > 0 && !showIndirect) {
            showIndirect = true
            indirectFragment = MemberFragment.getInstance(2)//间接拉新
            list.add(indirectFragment!!)
            adapter!!.notifyDataSetChanged()
            val titles = arrayOf(
                "直接" + "(${directInviteCount})",
                "间接" + "(${indirectInviteCount})"
            )
            // Rebinding rebuilds the tab strip so its two titles line up with the two pages now in
            // the adapter.
            mViewBinding.tabLayout.setViewPager(mViewBinding.viewPager, titles)
            mViewBinding.tabLayout.currentTab = 0
        }
        // Tab visibility follows the latest count on each call, even after the second page has
        // been added.
        mViewBinding.tabLayout.isVisible = indirectInviteCount > 0
    }


    override fun onDestroy() {
        super.onDestroy()
        // showIndirect lives in the companion object and outlives this instance; resetting it lets
        // the next MemberActivity add its own second page.
        showIndirect = false
    }


    /**
     * Dismisses the pending dialog first, then opens the share sheet only if a bean arrived and
     * OnClickUtil.isFastClick() returns true.
     */
    fun showShareData(bean: ShareBean?) {
        dissDialog()
        if (bean != null && OnClickUtil.isFastClick()) {
            shareDialog(bean)
        }
    }

    companion object {
        var showIndirect = false

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MemberActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Each button dismisses the sheet before acting. The two WX buttons log an action key and the
     * wxShare event, and set Constants.WXSHARE to 1 before sharing; the SMS button only calls
     * toSms.
     */
    fun shareDialog(shareModel: ShareBean) {
        val util = ShareUtil(this, shareModel)
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_share)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.share_wx,
                        View.OnClickListener {
                            this@MemberActivity.report("ActionLog_Share_WX")
                            reportEvent(wxShare)
                            dialog.dismiss()

                            Constants.WXSHARE = 1
                            util.startShare()
                        })
                    holder.setOnClickListener(R.id.share_circle,
                        View.OnClickListener {
                            this@MemberActivity.report("ActionLog_Share_WXPYQ")
                            reportEvent(wxShare)
                            dialog.dismiss()

                            Constants.WXSHARE = 1
                            util.startCircleShare()
                        })
                    holder.setOnClickListener(R.id.share_mess,
                        View.OnClickListener {
                            dialog.dismiss()
                            util.toSms()
                        })
                    holder.setOnClickListener(R.id.cancel,
                        View.OnClickListener { dialog.dismiss() })

                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(true)
            .setMargin(0)
            .setOutCancel(true)
            .show(supportFragmentManager)

    }

    /**
     * Sends the action key to HomeRepo.getReport. If the response has hasError set, ErrorHandle
     * receives its message and status; the callback asserts that the response, data and error are
     * non-null.
     */
    fun report(share: String) {

        val params = HashMap<String, String>()
        params["actionKey"] = share
        HomeRepo.getReport(params) {
            if (it!!.data!!.hasError) ErrorHandle(
                this,
                it.error!!.message,
                it.data!!.status,
                supportFragmentManager
            ).errorHandle()
        }
    }


}
