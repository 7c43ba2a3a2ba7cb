/*
 * Shows the invitation earnings center and the invitation records split into uncompleted and
 * completed lists. initRequest asks the InvitationP presenter for earnings data, and showData
 * renders the returned bean into the header, the balance fields and the two-tab pager.
 * Pull-to-refresh repeats that request and posts RefreshDownRecord over RxBus. Load-more posts
 * RefreshUpRecord only after refreshBack has reported more pages. The invite button asks the
 * presenter for share data, which showShareData turns into a share sheet; the companion's type
 * carries the selected tab index across the class.
 */
package top.dorlatec.edgefix.application.ui.activity.withdraw

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog
import com.blankj.rxbus.RxBus
import com.google.android.material.appbar.AppBarLayout
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.qmuiteam.qmui.widget.QMUITabSegment
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityIncomeBinding
import top.dorlatec.edgefix.application.present.income.InvitationP
import top.dorlatec.edgefix.application.ui.fragment.transaction.InvitationRecordFragment
import top.dorlatec.edgefix.application.ui.listener.RefreshListener
import top.dorlatec.edgefix.application.utils.ShareUtil
import top.dorlatec.edgefix.common.Constants
import top.dorlatec.edgefix.common.event.RefreshDownRecord
import top.dorlatec.edgefix.common.event.RefreshUpRecord
import top.dorlatec.edgefix.common.protocol.income.EarningsCenterBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.report.report as reportEvent
import top.dorlatec.edgefix.common.report.wxShare
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.OnClickUtil
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import kotlin.math.abs

class IncomeActivity : BaseVMActivity<ActivityIncomeBinding, InvitationP>(),RefreshListener {

    companion object{
        /**
         * Index of the selected tab. It starts at 1 because the pager opens on its second page
         * (fragments.size - 1 = 1), and onDestroy puts it back to 1.
         */
        @JvmStatic
        var type = 1
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context,IncomeActivity::class.java)
            // With a null context the intent is still built, but the safe call skips
            // startActivity.
            context?.startActivity(intent)
        }
    }

    /**
     * Stays false until the first refresh or load-more gesture. While it is false, showData
     * rebuilds the pager instead of relabelling the existing tabs.
     */
    var mInit = false
    /**
     * Set by refreshBack. Its initial false keeps load-more disabled when initWidget runs.
     */
    var mIsLoadMore = false
    /**
     * Decides whether a load-more gesture asks the record lists for another page or just closes
     * the footer.
     */
    var mLoadMore = false
    /**
     * These four texts are overwritten on each successful showData. The reward rule pair feeds the
     * dialog behind the legend icon.
     */
    var withdrawInstructionTitle = ""
    var withdrawInstructionContent = ""
    var rewardRuleTitle = ""
    var rewardRuleContent = ""
    /**
     * Invitation code used by the copy button; it stays empty until showData has run once.
     */
    var code: String = ""

    override fun getViewBinding(): ActivityIncomeBinding {
        return ActivityIncomeBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initWidget() {
        XLog.e("StitchFix","userType = ${UserUtil.GetData.getUserType()}")
        // For user type 3 only the "members" label is cleared. The rightClick handler set in
        // initEvent is still attached.
        if(UserUtil.GetData.getUserType() == 3){
            mViewBinding.title.setRightText("")
        }else{
            mViewBinding.title.setRightText("成员")
        }
        mViewBinding.srl.setEnableLoadMore(mIsLoadMore)
        // Reloads the earnings and tells the record lists to reload. Setting mInit makes later
        // showData calls update tab labels in place.
        mViewBinding.srl.setOnRefreshListener {
            initRequest()
            RxBus.getDefault().post(RefreshDownRecord())
            mInit = true
        }
        mViewBinding.srl.setOnLoadMoreListener {
            if(mLoadMore){
               RxBus.getDefault().post(RefreshUpRecord())
            }else{
                // No further page is known, so the footer is closed right away as a success.
                mViewBinding.srl.finishLoadMore(true)
            }
            mInit = true
        }

    }

    override fun initEvent() {
        mViewBinding.appBar.setExpanded(true, true)
        // Toolbar alpha = |offset × 0.01| / totalScrollRange × 255 (white is opaque). For example,
        // offset −100 with range 600 gives 0.425 and leaves tvOk disabled, while offset −300 gives
        // 1.275 and enables it.
        mViewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mViewBinding.toolbar.alpha = changeAlpha(
                resources.getColor(R.color.white),
                abs(verticalOffset * 0.01f) / appBarLayout!!.totalScrollRange, mViewBinding.tvOk)
        })

        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                finish()
            }

            override fun rightClick() {
                MemberActivity.start(mContext)
            }

        })
        mViewBinding.tvInvite.setOnClickListener {
            // The presenter's answer arrives through showShareData.
            p.getShare()
        }
        mViewBinding.viewIncome.ivLegend.setOnClickListener {
            initDialog(rewardRuleTitle,rewardRuleContent)
        }
        mViewBinding.viewIncome.tvNow.setOnClickListener {
            WithdrawActivity.start(mContext)
        }
        mViewBinding.tvOk.setOnClickListener {
            WithdrawActivity.start(mContext)
        }
        mViewBinding.tvCopy.setOnClickListener {
            // Copies whatever code holds at the time of the tap, so before data loads this is the
            // empty string.
            SystemUtil.secopy(code)
            Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show();
        }
    }

    override fun initRequest() {
        super.initRequest()
        // super.initRequest runs first; then the earnings center data is requested.
        p.getInvitationCenter()
    }

    override fun newP(): InvitationP {
        return InvitationP()
    }

    /**
     * Stops the progress dialog, the refresh header and the status layout, so a failed request
     * does not leave a spinner showing.
     */
    override fun showError(msg: String) {
        dissDialog()
        mViewBinding.srl.finishRefresh()
        mViewBinding.statusLayout.showFinish()
        ToastUtil.showToast(msg)
    }

    /**
     * Multiplies the colour's alpha byte by fraction and enables textView only when that product
     * exceeds 1. The same product is returned as the alpha.
     */
    fun changeAlpha(color: Int, fraction: Float, textView: TextView): Float {
        val originAlpha: Int = Color.alpha(color)
        val result = fraction * originAlpha
        textView.setEnabled(result > 1)
        return fraction * originAlpha
    }

    fun showData(bean: EarningsCenterBean?) {
        mViewBinding.statusLayout.showFinish()
        mViewBinding.srl.finishRefresh()
        dissDialog()
        bean?.let {
            // The pager and tabs are built only on the first load or when no adapter exists. Later
            // loads just rewrite the counts, so the existing record fragments are kept.
            if(!mInit || mViewBinding.contentViewPager.adapter == null){
                initTabAndPager(it.undoneCount,it.finishCount);
            }else{
                val tab = mViewBinding.tabSegment.getTab(0)
                tab.text = getString(R.string.stitchfix_uncomplete) + "(" + it.undoneCount + ")"
                val tab2 = mViewBinding.tabSegment.getTab(1)
                tab2.text = getString(R.string.stitchfix_complete) + "(" + it.finishCount + ")"
                mViewBinding.tabSegment.notifyDataChanged()
            }
            // Header avatar, name and invitation code come from the bean. The user's sex is passed
            // to loadhead alongside the picture.
            GlideUtils.loadhead(mContext, it.headPic, mViewBinding.viewIncome.userUrl,UserUtil.GetData.getUserSex())
            mViewBinding.viewIncome.userName.text = it.userName
            mViewBinding.viewIncome.userCode.text = "邀请码：" + it.invitationCode
            code = it.invitationCode
            // Empty amounts show as "0.00". The available reward is written both to the header and
            // to the collapsed toolbar.
            if(!StringUtils.isEmpty(it.availableReward)){
                mViewBinding.viewIncome.tvOver.text = it.availableReward
                mViewBinding.tvAvailable.text = it.availableReward
            }else{
                mViewBinding.viewIncome.tvOver.text = "0.00"
                mViewBinding.tvAvailable.text = "0.00"
            }
            if(!StringUtils.isEmpty(it.accumulativeReward)){
                mViewBinding.viewIncome.tvValueAdd.text = it.accumulativeReward
            }else{
                mViewBinding.viewIncome.tvValueAdd.text = "0.00"
            }
            if(!StringUtils.isEmpty(it.predictReward)){
                mViewBinding.viewIncome.tvValueExpected.text = it.predictReward
            }else{
                mViewBinding.viewIncome.tvValueExpected.text = "0.00"
            }
            // Cached for initDialog; a later load replaces these values.
            rewardRuleTitle = it.rewardRuleTitle
            rewardRuleContent = it.rewardRuleContent
            withdrawInstructionTitle = it.withdrawInstructionTitle
            withdrawInstructionContent = it.withdrawInstructionContent
        }
    }

    /**
     * Centred, dimmed dialog that shows a title and content. It closes through iv_cancel or a tap
     * outside it.
     */
    fun initDialog(title: String, content: String){
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_three)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title,title)
                    holder.setText(R.id.tv_content,content)
                    holder.setOnClickListener(R.id.iv_cancel) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(50)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Builds two InvitationRecordFragment pages with arguments 0 and 1 and opens on page 1. Each
     * tab label carries its count, for example undoneCount 3 gives the uncompleted label followed
     * by "(3)".
     */
    private fun initTabAndPager(undoneCount: Int, finishCount: Int) {
        val fragments: MutableList<Fragment> = java.util.ArrayList()
        fragments.add(InvitationRecordFragment.getInstance(0))
        fragments.add(InvitationRecordFragment.getInstance(1))
        mViewBinding.contentViewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager,  fragments,false)

        mViewBinding.contentViewPager.currentItem = fragments.size - 1
        mViewBinding.tabSegment.mode = QMUITabSegment.MODE_FIXED
        mViewBinding.tabSegment.setHasIndicator(
            false
        )
        mViewBinding.tabSegment.setIndicatorPosition(false)
        mViewBinding.tabSegment.setIndicatorWidthAdjustContent(false)

        // tab
        val tab1 = QMUITabSegment.Tab(
            null,
            null, getText(R.string.stitchfix_uncomplete).toString()+"("+undoneCount+")", true
        )
        // The two colours are passed as normal and selected text colours.
        tab1.setTextColor(resources.getColor(R.color.baseres_size_color_one_title), resources.getColor(R.color.basere_color))
        val tab2 = QMUITabSegment.Tab(
            null,
            null, getText(R.string.stitchfix_complete).toString()+"("+finishCount+")", true
        )
        tab2.setTextColor(resources.getColor(R.color.baseres_size_color_one_title), resources.getColor(R.color.basere_color))

        mViewBinding.tabSegment.setTabTextSize(Kits.Dimens.dp2px(this, 14f))
        mViewBinding.tabSegment.addTab(tab1)
        mViewBinding.tabSegment.addTab(tab2)
        // Links the tabs to the pager after both tabs have been added. The false argument keeps
        // these hand-made tab labels.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.contentViewPager, false)
        mViewBinding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                mViewBinding.tabSegment.hideSignCountView(index)
                // Remembers the chosen page in the companion's type.
                type = index
            }
            override fun onTabUnselected(index: Int) {
            }

            override fun onTabReselected(index: Int) {
                mViewBinding.tabSegment.hideSignCountView(index)
            }

            override fun onDoubleTap(index: Int) {
            }
        })
    }

    /**
     * Clears the loading states first. The share sheet then opens only when the bean is non-null
     * and OnClickUtil.isFastClick returns true.
     */
    fun showShareData(bean: ShareBean?){
        mViewBinding.statusLayout.showFinish()
        mViewBinding.srl.finishRefresh()
        dissDialog()
        bean?.let {
            if(OnClickUtil.isFastClick()){
                shareDialog(bean)
            }
        }
    }

    /**
     * Bottom share sheet that reuses one ShareUtil for every option. The two WeChat options send
     * the server report and the analytics event and set Constants.WXSHARE to 1 before sharing; the
     * SMS option does none of these.
     */
    fun shareDialog(shareModel: ShareBean) {
        val shareUtil = ShareUtil(this, shareModel)
        NiceDialog.init().setLayoutId(R.layout.dialog_share).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.setOnClickListener(R.id.share_wx){
                    report("ActionLog_Share_WX")
                    reportEvent(wxShare)
                    dialog.dismiss()
                    Constants.WXSHARE = 1
                    shareUtil.startShare()
                }
                holder.setOnClickListener(R.id.share_circle){
                    report("ActionLog_Share_WXPYQ")
                    reportEvent(wxShare)
                    dialog.dismiss()
                    Constants.WXSHARE = 1
                    shareUtil.startCircleShare()
                }
                holder.setOnClickListener(R.id.share_mess){
                    dialog.dismiss()
                    shareUtil.toSms()
                }
                holder.setOnClickListener(R.id.cancel) { dialog.dismiss() }
            }
        })
            .setDimAmount(0.5f)
            .setShowBottom(true)
            .setMargin(0)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

    /**
     * Posts actionKey to the report endpoint. When the response flags an error, its message and
     * status are passed to ErrorHandle.
     */
    fun report(share: String) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["actionKey"] = share
        HomeRepo.getReport(paramsMap) {
            if (it!!.data!!.hasError) {
                ErrorHandle(
                    this,
                    it.error!!.message,
                    it.data!!.status,
                    supportFragmentManager
                ).errorHandle()
            }
        }
    }

    /**
     * Called with pagination state. loadMore switches the footer on or off, and refresh is passed
     * as the success flag to both finishLoadMore and finishRefresh.
     */
    override fun refreshBack(refresh: Boolean,loadMore: Boolean,isLoadMore: Boolean) {
        mLoadMore = loadMore
        mIsLoadMore = isLoadMore
        mViewBinding.srl.setEnableLoadMore(mLoadMore)
        mViewBinding.srl.finishLoadMore(refresh)
        mViewBinding.srl.finishRefresh(refresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the default tab index.
        type = 1
    }

}
