/*
 * Shows the user's shopping cart and switches it between a checkout mode and a delete-management
 * mode; it also opens a QR scanner. Each cart load goes through the presenter's
 * getMyCommodityCartBean, and the reply arrives in showBean, which refills listShopping,
 * listDiscount and listDiscount2 in place so the adapters bound to them in initWidget pick up the
 * new data. In checkout mode, selection changes are sent to the server and the cart is redrawn
 * from the reply. In delete mode they stay local until the delete button posts a removal, and
 * showRemove then reloads the cart. The title bar's right view tag holds the mode and
 * llBottomShow's tag records whether the discount panel is open; initWidget seeds both as false
 * before any handler reads them.
 */
package top.dorlatec.edgefix.application.ui.activity.shoppingcart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.log.XLog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yzq.zxinglibraryzxing.zxing.android.CaptureActivity
import dorlatec.tech.athena.Athena
import io.reactivex.functions.Consumer
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.shoppingcart.ShoppingCartAdapter
import top.dorlatec.edgefix.application.adapter.shoppingcart.ShoppingDiscountAdapter
import top.dorlatec.edgefix.application.databinding.FragmentMainShoppingCartBinding
import top.dorlatec.edgefix.application.present.shopping.ShoppingCartFragmentP
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity
import top.dorlatec.edgefix.application.ui.popupwindow.ShowDeletePopupWindow
import top.dorlatec.edgefix.application.utils.ARouteUtils
import top.dorlatec.edgefix.common.event.refresh.RefreshShoppingCart
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.qrcode.QrCodeResultBean
import top.dorlatec.edgefix.common.protocol.shoppingcart.DiscountInfo
import top.dorlatec.edgefix.common.protocol.shoppingcart.ShoppingCartItemBean
import top.dorlatec.edgefix.common.protocol.shoppingcart.ShoppingCartResultBean
import top.dorlatec.edgefix.common.protocol.submit.shopping.ShoppingCartSubmitBean
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.ui.BaseVMFragment
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.AnimatorUtil
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecorationBottom
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecorationTopBottom
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * @description 购物车
 */
class ShoppingCartFragment : BaseVMFragment<FragmentMainShoppingCartBinding, ShoppingCartFragmentP>(),
        ShoppingCartAdapter.ShoppingCartCallBack {

    /**
     * Built in initWidget over listShopping; the nullable type lets the notify calls be skipped
     * when the adapter is not yet built.
     */
    var adapter: ShoppingCartAdapter? = null
    /**
     * Shows listDiscount (the response's discount infos) in the first list of the included
     * reduction panel.
     */
    var adapterDiscount: ShoppingDiscountAdapter? = null
    /**
     * Shows listDiscount2 (the response's subtotal discount infos) in the second list of the same
     * panel.
     */
    var adapterDiscount2: ShoppingDiscountAdapter? = null

    override fun initEvent() {
        // Any RefreshShoppingCart event on the bus reloads the whole cart with an empty request
        // bean; the subscription is keyed by this fragment and removed in onDestroy.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshShoppingCart>() {
            override fun onEvent(refreshShoppingCart: RefreshShoppingCart) {
                getP().getMyCommodityCartBean(ShoppingCartSubmitBean())
            }
        })
        // The empty view's action only navigates when the cart is hosted by ShoppingCartActivity,
        // the same case in which showBean gives that view a button label.
        mViewBinding.statusLayout.setOnHandleListener {
            val topActivity = ActivityManager.getInstance().topActivity
            if (topActivity is ShoppingCartActivity) {
                ARouter.getInstance().build("/app/MainActivity").navigation()
            }
        }
        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                // showError replaced the loading view with the error view, so loading is shown
                // again before the reload.
                mViewBinding.statusLayout.showLoading()
                getP().getMyCommodityCartBean(ShoppingCartSubmitBean())
            }
        })
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh spinner started here is stopped by finishRefresh in showBean or
                // showError.
                getP().getMyCommodityCartBean(ShoppingCartSubmitBean())
            }
        })

        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {

            override fun leftClick() {
                // type above zero means the cart runs in its own activity, so the left button goes
                // back; with type 0 it opens the scanner.
                if (type > 0) {
                    if (context != null && context is Activity) {
                        context.onBackPressed()
                    }
                } else {
                    qrCode()
                }
            }

            override fun rightClick() {
                val rightView: LinearLayout = mViewBinding.title.rightView
                // The cast requires the tag to be already set, which initWidget does; flipping it
                // toggles between delete mode (true) and checkout mode (false).
                rightView.tag = !(rightView.tag as Boolean)
                isDeleteLayoutData(rightView.tag as Boolean)
            }
        })

        // Select-all toggle. In delete mode it only changes local delete marks and the counter. In
        // checkout mode it sends the whole new selection, and the server's reply sets the totals
        // through showBean.
        mViewBinding.llChoose.setOnClickListener {
            val ivChoose: ImageView = mViewBinding.ivChoose
            ivChoose.isSelected = !ivChoose.isSelected
            val rightView: LinearLayout = mViewBinding.title.rightView
            if (rightView.tag as Boolean) {
                ShoppingCartUtil.allChooseOperaDelet(listShopping, ivChoose.isSelected)
                mViewBinding.tvDelete.setText("删除(" + ShoppingCartUtil.allChooseDeleteCount(listShopping) + ")")
                adapter?.notifyDataSetChanged()
            } else {
                ShoppingCartUtil.allChooseOpera(listShopping, ivChoose.isSelected)
                adapter?.notifyDataSetChanged()
                showLoadDialog()
                getP().getMyCommodityCartBean(ShoppingCartUtil.initRequestCartBean(listShopping))
            }
        }
        mViewBinding.tvSettle.setOnClickListener {
            // Settlement needs at least one chosen item; the chosen items are packed into the bean
            // passed to SettlementDetailActivity.
            if (ShoppingCartUtil.allChooseCount(listShopping) <= 0) {
                ToastUtil.showToast("你还没有选择商品哦〜")
                return@setOnClickListener
            }
            SettlementDetailActivity.start(context, ShoppingCartUtil.initGotoSettleMentBean(listShopping))
        }
        mViewBinding.tvDelete.setOnClickListener {
            // Nothing happens when no item is marked. The report below reads the same marks right
            // after the removal is posted, before the reply reloads the list.
            if (ShoppingCartUtil.allChooseDeleteCount(listShopping) <= 0) return@setOnClickListener
            showLoadDialog()
            getP().postRemove(ShoppingCartUtil.addDeleteBean(listShopping))
            reportDeleteCartItem(listShopping)
        }
        mViewBinding.llBottomShow.setOnClickListener {
            // The comparison with false works on the untyped tag; after the call the tag is
            // flipped, so it records whether the panel is now open.
            if (mViewBinding.llBottomShow.tag == false) {
                showDiscountDialog(true)
            } else {
                showDiscountDialog(false)
            }
            mViewBinding.llBottomShow.tag = !(mViewBinding.llBottomShow.tag as Boolean)
        }
        // Closing from the close icon also resets the tag, so the next tap on the bottom bar opens
        // the panel again.
        mViewBinding.llIncludeReduction.ivColse.setOnClickListener {
            showDiscountDialog(false)
            mViewBinding.llBottomShow.tag = false
        }
        // The background view closes the panel the same way as the close icon.
        mViewBinding.llIncludeReduction.viewAll.setOnClickListener {
            showDiscountDialog(false)
            mViewBinding.llBottomShow.tag = false
        }
    }

    /**
     * 上报删除购物车
     */
    private fun reportDeleteCartItem(items: List<ShoppingCartItemBean>) {
        // Builds a single behavior report for the bulk delete, covering every group.
        val uid = UserUtil.GetData.getUserInfo().userId
        // Overwritten by each group in turn, so it ends as the upperBizId of the last group.
        var cateId = ""
        var result = ""
        items.forEach { superItem ->
            cateId = superItem.upperBizId
            // Only items whose isDelete and isSelectDelete flags are both true count; product ids
            // 11 and 12 make result "11,12," with a trailing comma.
            val ids = superItem.cartItems.filter { it.isDelete && it.isSelectDelete }.map { it.productId }
            ids.forEach { productId ->
                result += "$productId,"
            }
        }
        val whBehavior = WHBehavior.Companion.Builder(uid).behavior(WHBehavior.bShoppingCart).value(WHBehavior.vRmCart).vid(cateId).extra(result).get()
        report(Athena.wareHouseDataBuilder(uid, WHBehavior.house, whBehavior).get())
    }

    /**
     * Set from the "type" argument; it stays 0 when no arguments were given.
     */
    var type = 0
    var listShopping: MutableList<ShoppingCartItemBean> = ArrayList()
    var listDiscount: MutableList<DiscountInfo> = ArrayList()
    var listDiscount2: MutableList<DiscountInfo> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            bundle.getInt("type")
            // Bundle.getInt returns 0 for a missing key, which selects the embedded layout.
            type = bundle.getInt("type")
        }
    }

    override fun initWidget(root: View) {
        // As a standalone screen the root padding is removed and a back icon is used; embedded,
        // the left icon is the QR scanner.
        if (type > 0) {
            mViewBinding.root.setPadding(0, 0, 0, 0)
            mViewBinding.title.setLeftDrawable(R.drawable.ic_title_back)
        } else {
            mViewBinding.title.setLeftDrawable(R.drawable.ic_title_qr_code)
        }
        // Both tags are seeded false here because several handlers and showBean cast them to
        // Boolean, and casting a null tag would throw.
        mViewBinding.llBottomShow.setTag(false)
        val rightView: LinearLayout = mViewBinding.title.getRightView()
        rightView.tag = false
        // The adapter holds listShopping itself, so showBean must clear and refill that same list
        // rather than assign a new one.
        adapter = ShoppingCartAdapter(context, listShopping)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.addItemDecoration(SpaceItemDecorationTopBottom(context.resources.getDimensionPixelSize(R.dimen.qb_px_10)))
        mViewBinding.recyclerView.adapter = adapter
        adapter?.setCallBack(this)
        adapterDiscount = ShoppingDiscountAdapter(context, listDiscount)
        mViewBinding.llIncludeReduction.recyclerViewDialog.layoutManager = LinearLayoutManager(context)
        mViewBinding.llIncludeReduction.recyclerViewDialog.addItemDecoration(SpaceItemDecorationBottom(context.resources.getDimensionPixelSize(R.dimen.qb_px_15)))
        mViewBinding.llIncludeReduction.recyclerViewDialog.adapter = adapterDiscount
        adapterDiscount2 = ShoppingDiscountAdapter(context, listDiscount2)
        mViewBinding.llIncludeReduction.recyclerViewDialog2.layoutManager = LinearLayoutManager(context)
        mViewBinding.llIncludeReduction.recyclerViewDialog2.addItemDecoration(SpaceItemDecorationBottom(context.resources.getDimensionPixelSize(R.dimen.qb_px_15)))
        mViewBinding.llIncludeReduction.recyclerViewDialog2.adapter = adapterDiscount2
        // The cart uses pull-to-refresh only, with no load-more.
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
    }

    override fun initRequest() {
        // The first load shows the loading view until showBean or showError replaces it.
        mViewBinding.statusLayout.showLoading()
        // Logs the empty request bean as JSON before sending it.
        XLog.e("ShoppingCartSubmitBean", Gson().toJson(ShoppingCartSubmitBean()))
        getP().getMyCommodityCartBean(ShoppingCartSubmitBean())
    }

    override fun newP(): ShoppingCartFragmentP {
        return ShoppingCartFragmentP()
    }

    /**
     * The error view only replaces the content when no cart has loaded yet, so a failed reload
     * keeps the last cart on screen with a toast.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.swipeRefreshLayout.finishRefresh()
        if (listShopping.isEmpty()) {
            mViewBinding.statusLayout.showError()
            mViewBinding.viewLine.visibility = View.GONE
            mViewBinding.llBottom.visibility = View.GONE
        }
    }

    override fun getViewBinding(): FragmentMainShoppingCartBinding {
        return FragmentMainShoppingCartBinding.inflate(layoutInflater)
    }

    /**
     * Asks for camera and storage permissions and starts the scanner only when rxPermissions emits
     * true for the whole group.
     */
    fun qrCode() {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Boolean> {
                    @Throws(Exception::class)
                    override fun accept(aBoolean: Boolean) {
                        if (aBoolean) {
                            try {
                                RxActivityResult.on(this@ShoppingCartFragment)
                                        .startIntent(Intent(context, CaptureActivity::class.java)).map { `object` -> `object` }
                                        .subscribe(object : Consumer<Result<ShoppingCartFragment>> {
                                            @Throws(Exception::class)
                                            override fun accept(result: Result<ShoppingCartFragment>) {
                                                if (result.data() != null) {
                                                    val s = result.data()
                                                            .getStringExtra("codedContent")
                                                    XLog.e("REQUEST_CODE_SCAN", s)
                                                    // Scanner text is split on "qrCode="; "a?qrCode=XYZ"
                                                    // gives ["a?", "XYZ"], so "XYZ" is sent. Text
                                                    // without the marker gives one part and is ignored.
                                                    val split = s?.split("qrCode=".toRegex())?.toTypedArray()
                                                    if (split != null && split.size >= 2) {
                                                        showLoadDialog()
                                                        getP().getQrCodeBean(split[1])
                                                    }
                                                }
                                            }
                                        })
                            } catch (e: Exception) {
                                // An exception while starting the scanner is reported as the
                                // device being unable to take pictures.
                                showToastCenter("当前设备不支持拍照")
                            }
                        } else {
                            ToastUtil.showToast("请打开摄像头权限")
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bus subscription made in initEvent.
        RxBus.getDefault().unregister(this)
    }

    /**
     * Holds the last totalDiscountFee received in checkout mode; when leaving delete mode, an
     * empty value hides the price row.
     */
    var mTotalDiscountFee = ""
    /**
     * Switches the bottom bar between settle and delete. It writes the isDelete flag onto every
     * group and item so the adapter and callbacks see the mode, then recomputes select-all and the
     * counter for that mode.
     */
    fun isDeleteLayoutData(isDelete: Boolean) {
        mViewBinding.title.setRightText(if (isDelete) "完成" else "管理")
        if (isDelete) {
            // INVISIBLE rather than GONE keeps the bar's layout stable while the price row is
            // hidden.
            mViewBinding.llBottomPrice.visibility = View.INVISIBLE
        } else {
            mViewBinding.llBottomPrice.visibility = if (TextUtils.isEmpty(mTotalDiscountFee)) View.GONE else View.VISIBLE
        }
        mViewBinding.tvSettle.visibility = if (isDelete) View.INVISIBLE else View.VISIBLE
        mViewBinding.tvDelete.visibility = if (isDelete) View.VISIBLE else View.INVISIBLE
        for (bean in listShopping) {
            bean.isDelete = isDelete
            val beans = bean.cartItems
            beans.forEach {
                it.isDelete = isDelete
            }
        }
        if (isDelete) {
            mViewBinding.ivChoose.isSelected = ShoppingCartUtil.isAllChooseDelete(listShopping)
            mViewBinding.tvDelete.text = "删除(" + ShoppingCartUtil.allChooseDeleteCount(listShopping) + ")"
        } else {
            mViewBinding.ivChoose.isSelected = ShoppingCartUtil.isAllChoose(listShopping)
            mViewBinding.tvSettle.text = "结算(" + ShoppingCartUtil.allChooseCount(listShopping) + ")"
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Handles each successful cart reply, from the first load, a reload, a selection change or a
     * removal.
     */
    fun showBean(bean: ShoppingCartResultBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()
        mViewBinding.llBottom.visibility = View.VISIBLE
        mViewBinding.viewLine.visibility = View.VISIBLE
        if (bean !== null) {
            // The list is cleared even if the reply has no categories, which then leads to the
            // empty view below.
            listShopping.clear()
            if (bean.getCategories() != null) {
                listShopping.clear()
                listShopping.addAll(bean.getCategories())
                val rightView: LinearLayout = mViewBinding.title.getRightView()
                // Freshly loaded items take the current mode's delete flag, so a reload during
                // delete mode stays in delete mode.
                ShoppingCartUtil.addDeleteStatus(listShopping, rightView.tag as Boolean)
                adapter?.notifyDataSetChanged()
            }
            // Each discount list is replaced only when the reply carries it; otherwise the
            // previous entries remain.
            if (bean.getDiscountInfos() != null) {
                listDiscount.clear()
                listDiscount.addAll(bean.getDiscountInfos())
                adapterDiscount?.notifyDataSetChanged()
            }
            if (bean.getSubtotalDiscountInfos() != null) {
                listDiscount2.clear()
                listDiscount2.addAll(bean.getSubtotalDiscountInfos())
                adapterDiscount2?.notifyDataSetChanged()
            }
            mViewBinding.tvBottomReductionPrice.text = bean.getTotalDiscountFee()
            mViewBinding.tvAllPrice.text = bean.getSubtotal().toString() + ""
            val rightView: LinearLayout = mViewBinding.title.getRightView()
            if (rightView.tag as Boolean) {
                mViewBinding.ivChoose.isSelected = ShoppingCartUtil.isAllChooseDelete(listShopping)
                mViewBinding.tvDelete.text = "删除(" + ShoppingCartUtil.allChooseDeleteCount(listShopping) + ")"
            } else {
                mViewBinding.ivChoose.isSelected = ShoppingCartUtil.isAllChoose(listShopping)
                // Here the settle count comes from the server's total product count, whereas
                // isDeleteLayoutData counts chosen items locally.
                mViewBinding.tvSettle.text = "结算(" + bean.getTotalProductCount() + ")"
                // Updated only in checkout mode; in delete mode the price row stays hidden and the
                // older value is kept for when delete mode ends.
                mTotalDiscountFee = bean.getTotalDiscountFee()
                mViewBinding.llBottomPrice.setVisibility(if (TextUtils.isEmpty(mTotalDiscountFee)) View.GONE else View.VISIBLE)
            }
        }
        // An empty cart hides the bottom bar and divider; the empty view gets a button label only
        // when hosted by ShoppingCartActivity.
        if (listShopping.isEmpty()) {
            val topActivity = ActivityManager.getInstance().topActivity
            mViewBinding.statusLayout.showEmpty("购物车空空如也，快去逛逛吧〜", R.drawable.bg_empty_shopping,
                    if (topActivity is ShoppingCartActivity) "逛逛" else "")
            mViewBinding.llBottom.visibility = View.GONE
            mViewBinding.viewLine.visibility = View.GONE
        }
    }

    /**
     * Slides the reduction panel by qb_px_450 with a duration of 200. Opening shows the panel and
     * flips the arrow at the start, then reveals the dimming view at the end. Closing hides the
     * dimming view first and the panel last. Callers keep llBottomShow's tag in step.
     */
    fun showDiscountDialog(isShow: Boolean) {
        if (isShow) {
            AnimatorUtil.layoutTopAnimation(mViewBinding.llIncludeReduction.root, context.resources.getDimensionPixelOffset(R.dimen.qb_px_450), 200, AnimatorUtil.OnStartListener {
                mViewBinding.llIncludeReduction.root.visibility = View.VISIBLE
                mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_next_top)
            }) { mViewBinding.llIncludeReduction.viewAll.visibility = View.VISIBLE }
        } else if (!isShow) {
            AnimatorUtil.layoutBottomAnimation(mViewBinding.llIncludeReduction.root, context.resources.getDimensionPixelOffset(R.dimen.qb_px_450), 200, AnimatorUtil.OnStartListener { mViewBinding.llIncludeReduction.viewAll.visibility = View.GONE }) {
                mViewBinding.ivBottomShow.setImageResource(R.drawable.ic_next_bottom)
                mViewBinding.llIncludeReduction.root.visibility = View.GONE
            }
        }
    }

    /**
     * 扫码跳转过滤结果
     */
    fun showQrCodeResultBean(mQrCodeResultBean: QrCodeResultBean) {
        dissDialog()
        // Navigates to the Android URL carried by the QR lookup result.
        ARouteUtils.routeLinKUrl(context, mQrCodeResultBean.getAndroidGoToUrl())
    }


    /**
     * Group-level selection from the adapter. In delete mode chooseOperaDelete updates the group's
     * marks locally; otherwise a request built from the group goes to the server, and showBean
     * redraws the cart from the reply.
     */
    override fun notifysCartInfo(position: Int, bean: ShoppingCartItemBean) {
        if (bean.isDelete) {
            ShoppingCartUtil.chooseOperaDelete(bean)
            mViewBinding.tvDelete.text = "删除(" + ShoppingCartUtil.allChooseDeleteCount(listShopping) + ")"
            mViewBinding.ivChoose.isSelected = ShoppingCartUtil.isAllChooseDelete(listShopping)
            adapter?.notifyDataSetChanged()
        } else {
            val requestBean = ShoppingCartUtil.initRequestCartBean(bean)
            showLoadDialog()
            getP().getMyCommodityCartBean(requestBean)
        }
    }

    /*单选单个商品*/
    override fun notifysCartSingleInfo(position: Int, bean: ProductCommonBean) {
        // In delete mode no marks are changed here; only the delete counter and select-all state
        // are recomputed from listShopping.
        if (bean.isDelete) {
            mViewBinding.tvDelete.text = "删除(" + ShoppingCartUtil.allChooseDeleteCount(listShopping) + ")"
            mViewBinding.ivChoose.isSelected = ShoppingCartUtil.isAllChooseDelete(listShopping)
            adapter?.notifyDataSetChanged()
        } else {
            // In checkout mode a request built from the single item goes to the server, and
            // showBean redraws the cart from the reply.
            val requestBean = ShoppingCartUtil.initRequestCartBean(bean)
            showLoadDialog()
            getP().getMyCommodityCartBean(requestBean)
        }
    }

    /*单个商品删除弹窗*/
    override fun notifysCartSingleDeleteInfo(position: Int, bean: ProductCommonBean, startlocation: IntArray) {
        // The array needs at least four entries: indexes 2 and 3 go to the popup constructor, and
        // indexes 0 and 1 are the show position over the recycler view.
        val popupWindow = ShowDeletePopupWindow(context, startlocation[2], startlocation[3], object : ShowDeletePopupWindow.OnDeleteClickListener {
            override fun onDeleteClick() {
                showLoadDialog()
                getP().postRemove(ShoppingCartUtil.addSingleDeleteBean(bean))
            }
        })
        popupWindow.show(mViewBinding.recyclerView, startlocation[0], startlocation[1])
    }

    /**
     * The reply body is not read; any successful removal triggers a full reload, and showBean
     * refills the lists.
     */
    fun showRemove(bean: BaseResultBean?) {
        dissDialog()
        ToastUtil.showToast("移除了")
        getP().getMyCommodityCartBean(ShoppingCartSubmitBean())
    }

    companion object {
        /**
         * Stores type under the "type" key that initData reads back.
         */
        fun getInstance(type: Int): ShoppingCartFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = ShoppingCartFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
