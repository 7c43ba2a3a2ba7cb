/*
 * Shows the user's box screen: two fragment pages behind a tab strip, plus a status view and a
 * banner filled from the fix status. initData wires the pager and tabs, then uses
 * PreloadStep.preloadState if one exists and otherwise requests status through FixRepo. getStatus
 * runs again on every onResume and whenever a RefreshFixState event arrives. RxBus subscriptions
 * made in initEvent are keyed to this activity and released in onDestroy. RefreshDialog and
 * ConfirmGoods events both open the same confirmation dialog, which reports "FixReceived" through
 * HomeRepo; on success the first opens the order screen and the second reloads status.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.qmuiteam.qmui.widget.QMUITabSegment
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityMyBoxBinding
import top.dorlatec.edgefix.application.present.user.MyBoxP
import top.dorlatec.edgefix.application.stitchfixsteps.PreloadStep
import top.dorlatec.edgefix.application.ui.fragment.myitem.AllClothesFragment
import top.dorlatec.edgefix.application.ui.fragment.myitem.PastClothesFragment
import top.dorlatec.edgefix.common.event.ConfirmGoods
import top.dorlatec.edgefix.common.event.RefreshDialog
import top.dorlatec.edgefix.common.event.RefreshFixState
import top.dorlatec.edgefix.common.repo.FixRepo
import top.dorlatec.edgefix.common.repo.HomeRepo
import top.dorlatec.edgefix.common.ui.BaseFragmentPagerAdapter
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ErrorHandle
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

class MyBoxActivity :BaseVMActivity<ActivityMyBoxBinding,MyBoxP>(){
    /**
     * The presenter built here is reached as p, for example in the RefreshFixState handler.
     */
    override fun newP(): MyBoxP =MyBoxP()
    override fun getViewBinding(): ActivityMyBoxBinding =ActivityMyBoxBinding.inflate(layoutInflater)

    /**
     * Both page fragments are created with the activity and added to the pager list in this order,
     * which must match the order tab1 and tab2 are added.
     */
    var mCommodityFagemnt=AllClothesFragment()
    var  pastColothesFragment=PastClothesFragment()

    companion object {
        // Launches with a plain intent and no extras, so the screen always loads its state from
        // preload or the network.
        fun start(context: Context) {
            val intent = Intent(context, MyBoxActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Index 0 is the all-items page and index 1 the past-items page; the tabs below are added
        // in the same order so tab index equals page index.
        val list = ArrayList<Fragment>()

        list.add(mCommodityFagemnt)
        list.add(pastColothesFragment)


        val adapter = BaseFragmentPagerAdapter(supportFragmentManager,
            list, true)
        mViewBinding.contentViewPager.setAdapter(adapter)
        mViewBinding.tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE)
        mViewBinding.tabSegment.setHasIndicator(true)
        mViewBinding.tabSegment.setIndicatorPosition(false)
        mViewBinding.tabSegment.setIndicatorWidthAdjustContent(true)
        // Each tab is built by hand from a string resource rather than taken from adapter titles.
        val tab1 = QMUITabSegment.Tab(null, null, getText(R.string.stitchfix_all), true)
        // The first color is the unselected text color and the second, the theme color, is used
        // when the tab is selected.
        tab1.setTextColor(resources.getColor(R.color.baseres_size_color_one_title),  ThemeColorUtil.getMainThemeColor())
        val tab2 = QMUITabSegment.Tab(null,null, getText(R.string.stitchfix_past), true)
        tab2.setTextColor(resources.getColor(R.color.baseres_size_color_one_title),  ThemeColorUtil.getMainThemeColor())
        mViewBinding.tabSegment.addTab(tab1)
        mViewBinding.tabSegment.addTab(tab2)


        // The false argument keeps the two tabs added above instead of rebuilding tabs from the
        // adapter.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.contentViewPager, false)
        mViewBinding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener{
            override fun onTabSelected(index: Int) {
                // Selecting or reselecting a tab clears any count badge shown on it.
                mViewBinding.tabSegment.hideSignCountView(index)
            }

            override fun onTabUnselected(index: Int) {

            }

            override fun onTabReselected(index: Int) {
                mViewBinding.tabSegment.hideSignCountView(index)
            }

            override fun onDoubleTap(index: Int) {

            }

        })

        // A state preloaded earlier is shown at once and no request is made; a preloaded state
        // must carry d, since d is force-unwrapped for the banner.
        val state= PreloadStep.preloadState
        if(state!=null){
            mViewBinding.statusView.updateStatus(state)
            mViewBinding.banner.update(state.d!!.tipNoteType,state.d!!.tipNote  )
        }else{
            getStatus()
        }
    }

    /**
     * Requests status with an empty parameter map and fills the banner and status view from the
     * callback.
     */
    fun  getStatus(){
        val params =HashMap<String,String>()
        FixRepo.getStatus(params){
            // Comparing to false sends a null response, null data, or a null or true hasError to
            // the error branch.
            if(it?.data?.hasError==false){
                // The banner reads tipNoteType and tipNote from d, so a success response must
                // include d.
                mViewBinding.banner.update(it.data!!.d!!.tipNoteType,it.data!!.d!!.tipNote  )
                mViewBinding.statusView.updateStatus(it.data!!)


            }else{
                try {
                    // The message prefers data.error.message and falls back to the response's own
                    // error message; a missing status becomes 0. Any exception thrown while
                    // handling the error is caught and only printed.
                    ErrorHandle(mContext, it?.data?.error?.message ?: it?.error?.message, it?.data?.status ?: 0, supportFragmentManager).errorHandle()
                }catch (e :Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initEvent() {
        // Each subscription passes this as its owner, so the single unregister in onDestroy
        // removes all three.
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<RefreshFixState>() {
            override fun onEvent(t: RefreshFixState?) {
                // A RefreshFixState event reloads the status and also asks the presenter to call
                // getSericaTimes.
                getStatus()
                p.getSericaTimes()


            }
        })
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<RefreshDialog>() {
            override fun onEvent(t: RefreshDialog?) {
                // Opens a centered dialog with half dimming and a margin of 40 that the user can
                // dismiss by tapping outside it.
                NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_content,R.string.cancel_fix_dialog_title)
                            holder.setText(R.id.tv_cancel,R.string.common_no_yet)
                            holder.setText(R.id.tv_submit,R.string.common_received)
                            holder.setTextColor(R.id.tv_submit, mContext.resources.getColor(R.color.color_main_theme))
                            holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                                override fun onClick(p0: View?) {

                                    val params = HashMap<String, String>()
                                    // The single parameter tells the report endpoint which action
                                    // the user confirmed.
                                    params.put("actionKey","FixReceived")
                                    HomeRepo.getReport(params){
                                        // A null response or data counts as a failure.
                                        if(it?.data?.hasError==false){
                                            // On a successful report the user is routed by path to
                                            // the order screen.
                                            ARouter.getInstance().build("/stitchfixs/OrderActivity").navigation()
                                        }else{
                                            ErrorHandle(context = mContext,
                                                error = it?.data?.error?.message ?: it?.error?.message,
                                                status = it?.data?.status ?: 0,
                                                fragmentManager = supportFragmentManager).errorHandle()
                                        }
                                    }
                                    // Dismissal follows the report call in the click handler, so
                                    // the dialog closes whatever the report's result.
                                    dialog.dismiss()
                                }
                            })
                            holder.setOnClickListener(R.id.tv_cancel, object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    // Cancelling only closes the dialog; no report is sent.
                                    dialog.dismiss()
                                }
                            })
                        }
                    })
                    .setDimAmount(0.5f)
                    .setShowBottom(false)
                    .setMargin(40)
                    .setOutCancel(true)
                    .show(supportFragmentManager)
            }
        })
        // Shows the same dialog as the RefreshDialog handler, with the same texts and request, but
        // stays on this screen after success.
        RxBus.getDefault().subscribe(this,object : RxBus.Callback<ConfirmGoods>() {
            override fun onEvent(t: ConfirmGoods?) {

                NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            holder.setText(R.id.tv_content,R.string.cancel_fix_dialog_title)
                            holder.setText(R.id.tv_cancel,R.string.common_no_yet)
                            holder.setText(R.id.tv_submit,R.string.common_received)
                            holder.setTextColor(R.id.tv_submit, mContext.resources.getColor(R.color.color_main_theme))
                            holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                                override fun onClick(p0: View?) {

                                    val params = HashMap<String, String>()
                                    params.put("actionKey","FixReceived")
                                    HomeRepo.getReport(params){
                                        if(it?.data?.hasError==false){
                                            // A successful report reloads the status so the status
                                            // view and banner reflect the received box.
                                            getStatus()
                                        }else{
                                            ErrorHandle(context = mContext,
                                                error = it?.data?.error?.message ?: it?.error?.message,
                                                status = it?.data?.status ?: 0,
                                                fragmentManager = supportFragmentManager).errorHandle()
                                        }
                                    }
                                    // As in the other dialog, the dialog closes right after the
                                    // report call, not after its result.
                                    dialog.dismiss()
                                }
                            })
                            holder.setOnClickListener(R.id.tv_cancel, object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    dialog.dismiss()
                                }
                            })
                        }
                    })
                    .setDimAmount(0.5f)
                    .setShowBottom(false)
                    .setMargin(40)
                    .setOutCancel(true)
                    .show(supportFragmentManager)
            }
        })
    }

    override fun initWidget() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every RxBus callback registered with this activity so no event reaches it after
        // destruction.
        RxBus.getDefault().unregister(this)
    }

    /**
     * Errors passed here by the presenter are not shown by this screen.
     */
    override fun showError(msg: String) {
    }

    override fun onResume() {
        super.onResume()
        // Status is fetched again each time the screen returns to the foreground, in addition to
        // the initData path.
        getStatus()
    }
}
