/*
 * Shows the detail screen of one after-sale order and the actions the user can take on it. The
 * presenter `p` fetches the detail; `showData` caches the audit and goods status codes in fields,
 * then fills the head, center and bottom sections of the layout from those fields and the result
 * bean. Confirm dialogs in the bottom bar call the presenter, and their result handlers fetch the
 * detail again so the buttons follow the new status. Changing the pickup address runs in this
 * order: `changeAddress` records a row index and opens the address list; the launcher result posts
 * the new address; `showPostData` rewrites the cached address and that row.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.google.gson.Gson
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleDetailInfoAdapter
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleOtherPhotoAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductInfoTextAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductNormalAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSaleDetailBinding
import top.dorlatec.edgefix.application.databinding.LayoutAfterSaleDetailBottomBinding
import top.dorlatec.edgefix.application.databinding.LayoutAfterSaleDetailCenterBinding
import top.dorlatec.edgefix.application.databinding.LayoutAfterSaleDetailHeadBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleDetailP
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity
import top.dorlatec.edgefix.common.webview.WebViewActivity
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleDetailEvent
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleOrder
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleOrderList
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderGoodsEnum
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleOrderStatusEnum
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleRefundFeeStatusEnum
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum
import top.dorlatec.edgefix.common.protocol.aftersale.adapter.AfterSaleDetailInfoBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleOrderDetailResultBean
import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * @explain 售后订单详情
 */
class AfterSaleDetailActivity :
    BaseVMActivity<ActivityAfterSaleDetailBinding, AfterSaleDetailP>(),
    AfterSaleDetailInfoAdapter.CallBack {

    /**
     * Read from the intent extra in `initData`, or an empty string when the extra is absent. It is
     * sent with every detail reload and with the cancel-apply and confirm-goods requests.
     */
    var afterSaleOrderId = ""

    /**
     * Status snapshot copied from `aftersaleOrderApplyAuditInfo` in `showData` and compared
     * against enum codes in `viewHead`, `viewCenter` and `viewBottom`. Each value starts at 0 and
     * keeps its previous value when a result arrives without audit info.
     */
    var afterSaleType = 0
    var afterSaleOrderAuditStatus = 0
    var afterSaleOrderGoodsStatus = 0
    var refundFeeStatus = 0
    /**
     * Whether the user has already filled in the pickup or mailing information. While goods wait
     * to be sent, it switches the screen between the mail-entry row and the chosen pickup-time
     * row, and between a single wide cancel button and the cancel-apply plus cancel-send pair.
     */
    var fillPickUpInfo = false

    /**
     * Backing lists for the four recycler views. `viewCenterFillData` clears and refills them in
     * place rather than reassigning them, then notifies the matching adapter.
     */
    var listReturnInfo: MutableList<CommonCapitalInfo> = mutableListOf()
    var listProduct: MutableList<ProductCommonBean> = mutableListOf()
    /**
     * Rows of the after-sale info adapter. `showPostData` edits the entry at `position` in this
     * list directly.
     */
    var listInfo: MutableList<AfterSaleDetailInfoBean> = mutableListOf()
    var listPhoto: MutableList<String> = mutableListOf()
    var adapterReturnInfo: ProductInfoTextAdapter? = null
    var adapterProduct: ProductNormalAdapter? = null
    var adapterInfo: AfterSaleDetailInfoAdapter? = null
    var adapterPhoto: AfterSaleOtherPhotoAdapter? = null

    /**
     * Most recent non-null detail result. The revise-apply button passes it to
     * `AfterSaleTypeActivity`.
     */
    var mDetailResultBean: AfterSaleOrderDetailResultBean? = null

    /**
     * Taken from the pickup address info in `showData`, and kept from the last result when that
     * info is null. It is used both to open the pickup page and for the cancel-send request.
     */
    var afterSaleOrderPickUpId = ""

    /**
     * Assigned in `viewCenterFillData` from the result's pickup address info. Its
     * `aftersaleOrderPickUpId` goes into the address-change request, and `showPostData` overwrites
     * its contact and region fields after that request succeeds.
     */
    var userAddressInfo: OrderAddressInfo? = null

    /**
     * Contact name, phone and full address joined with no separators, built in `viewHeadFillData`.
     * The copy icon does nothing while this is still empty.
     */
    var headCompanyAddress = ""

    /**
     * Tracking page opened when the return-express row is tapped. `viewCenterFillData` picks it
     * from the pickup or the delivery address depending on the type and goods status; otherwise it
     * keeps the last value, or stays empty.
     */
    var mExpress100QueryUrl = ""

    companion object {
        @JvmStatic
        fun start(context: Context, afterSaleOrderId: String?) {
            val intent = Intent(context, AfterSaleDetailActivity::class.java)
            intent.putExtra("afterSaleOrderId", afterSaleOrderId)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        afterSaleOrderId = intent.getStringExtra("afterSaleOrderId") ?: ""
    }

    /**
     * Registered in `initWidget`. `changeAddress` dereferences it with `!!`, so it must not run
     * before `initWidget`.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    override fun initWidget() {
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why registration sits in widget setup. The callback ignores cancelled results
        // and results without data.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data!!
                // The chosen address comes back as a serializable extra under the key "bean".
                val bean: AddressBean? = data.getSerializableExtra("bean") as AddressBean
                if (bean != null) {
                    val param = AfterSaleOrderPickupAddressParam()
                    param.contactName = bean.contactName
                    param.contactPhone = bean.contactPhone
                    param.province = bean.province
                    param.city = bean.city
                    param.district = bean.district
                    param.address = bean.address
                    // The pickup id comes from the address cached by the last detail load, not
                    // from the chosen address, so the request updates that existing pickup record.
                    param.aftersaleOrderPickUpId = userAddressInfo?.aftersaleOrderPickUpId

                    // The loading dialog shown here is dismissed in `showPostData`, or in
                    // `showError` when the request fails.
                    showLoadDialog()
                    XLog.e("StitchFix", Gson().toJson(param))
                    p.postAfterSaleAddressBean(param)
                }

            }
        }
        mViewBinding.title.showBottomLine(false)
        // Each adapter is created over its list field, so later in-place edits to these lists
        // reach the screen through `notifyDataSetChanged`.
        adapterReturnInfo =
            ProductInfoTextAdapter(mContext, listReturnInfo)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewReturnInfo.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewReturnInfo.addItemDecoration(
            SpaceItemDecoration(mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_18))
        )
        mViewBinding.llAfterSaleDetailCenter.recyclerViewReturnInfo.adapter = adapterReturnInfo
        adapterProduct = ProductNormalAdapter(mContext, listProduct)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewProduct.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewProduct.adapter = adapterProduct
        adapterInfo = AfterSaleDetailInfoAdapter(mContext, listInfo)
        // Routes address-change taps from info rows back to `changeAddress` on this activity.
        adapterInfo?.setCallBack(this)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewAfterSaleInfo.addItemDecoration(
            SpaceItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10))
        )
        mViewBinding.llAfterSaleDetailCenter.recyclerViewAfterSaleInfo.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewAfterSaleInfo.adapter = adapterInfo
        // Photos are laid out three per row, for example seven photos give rows of 3, 3 and 1.
        adapterPhoto = AfterSaleOtherPhotoAdapter(mContext, listPhoto, 1)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewPhoto.layoutManager =
            GridLayoutManager(mContext, 3)
        mViewBinding.llAfterSaleDetailCenter.recyclerViewPhoto.adapter = adapterPhoto
    }

    override fun initEvent() {
        // The detail is a single page, so only pull-to-refresh is enabled; it reloads the same
        // order id.
        mViewBinding.swipeRefreshLayout.setEnableLoadMore(false)
        mViewBinding.swipeRefreshLayout.setOnRefreshListener {
            p.getAfterSaleDetailBean(afterSaleOrderId)
        }
        // Both refresh events reload the detail. These subscriptions use this activity as their
        // key and are removed in `onDestroy`.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<RefreshAfterSaleOrder>() {
            override fun onEvent(event: RefreshAfterSaleOrder) {
                p.getAfterSaleDetailBean(afterSaleOrderId)
            }
        })
        RxBus.getDefault()
            .subscribe(this, object : RxBus.Callback<RefreshAfterSaleDetailEvent>() {
                override fun onEvent(event: RefreshAfterSaleDetailEvent) {
                    p.getAfterSaleDetailBean(afterSaleOrderId)
                }
            })
        mViewBinding.llAfterSaleDetailCenter.llAfterSalesRecord.setOnClickListener {
            AfterSaleRecordActivity.start(this, afterSaleOrderId)
        }
        // Copies the concatenated return address built in `viewHeadFillData` to the clipboard, and
        // only when it is non-empty.
        mViewBinding.llAfterSaleDetailHead.ivHeadAddressCopy.setOnClickListener {
            if (!TextUtils.isEmpty(headCompanyAddress)) {
                SystemUtil.secopy(headCompanyAddress)
                ToastUtil.showToast("已复制")
            }
        }
        mViewBinding.llAfterSaleDetailCenter.tvMail.setOnClickListener {
            //跳转到邮寄信息
            AfterSalePickUpActivity.start(mContext, afterSaleOrderPickUpId)
        }
        mViewBinding.llAfterSaleDetailCenter.tvFillNumber.setOnClickListener {
            //填写物流单号
            AfterSaleReturnLogisticsActivity.start(mContext, afterSaleOrderId)
        }
        mViewBinding.llAfterSaleDetailCenter.llReturnExpress.setOnClickListener {
            //物流跳转
            WebViewActivity.start(mContext, mExpress100QueryUrl)
        }
        mViewBinding.llAfterSaleDetailBottom.tvBottomCancelApply.setOnClickListener {
            //撤销申请
            showCancelApplyDialog()
        }
        mViewBinding.llAfterSaleDetailBottom.tvBottomConfirmGoods.setOnClickListener {
            //确认收货
            showGoodsDialog()
        }
        mViewBinding.llAfterSaleDetailBottom.tvBottomReviseApply.setOnClickListener {
            //修改申请
            AfterSaleTypeActivity.start(mContext, mDetailResultBean)
        }
        mViewBinding.llAfterSaleDetailBottom.tvBottomCancelSend.setOnClickListener {
            //取消寄件
            showCancelSendDialog()
        }
    }

    override fun initRequest() {
        // The loading state covers only the first request. Later reloads end in `showData` or
        // `showError`, which call `showFinish`.
        mViewBinding.statusLayout.showLoading()
        p.getAfterSaleDetailBean(afterSaleOrderId)
    }

    override fun onPause() {
        super.onPause()
        XLog.e("onPause")

    }

    override fun onStop() {
        super.onStop()
        XLog.e("onStop")
    }

    override fun newP(): AfterSaleDetailP = AfterSaleDetailP()

    /**
     * Closes any loading dialog and stops the refresh spinner. The full-page error appears only
     * while `listProduct` is empty, which is the case before any detail with a product has loaded.
     * After such a load, a failed reload leaves the old content on screen and shows only the
     * toast.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        if (listProduct.isEmpty()) {
            mViewBinding.statusLayout.showError(msg)
        }
        mViewBinding.swipeRefreshLayout.finishRefresh()
    }

    override fun getViewBinding(): ActivityAfterSaleDetailBinding =
        ActivityAfterSaleDetailBinding.inflate(layoutInflater)

    /**
     * Asks for confirmation before withdrawing the application. On confirm it shows a loading
     * dialog and calls the presenter; `showCancelApplyData` later dismisses the dialog and
     * reloads.
     */
    private fun showCancelApplyDialog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_content, "确定撤销申请吗？")
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_sure) {
                        dialog.dismiss()
                        showLoadDialog()
                        p.cancelAfterSaleOrderApply(afterSaleOrderId)
                    }
                }
            })
            .setDimAmount(0.5f)                     //调节灰色背景透明度[0-1]，默认0.5f
            .setShowBottom(false)                  //是否在底部显示dialog，默认flase
            .setMargin(0)                 //dialog左右两边到屏幕边缘的距离（单位：dp），默认0dp
            .setOutCancel(true)                     //点击屏幕之外是否关闭dialog，默认true
            .show(supportFragmentManager)
    }

    /**
     * Confirms receipt of the goods, handled the same way as cancel-apply, with
     * `showConfirmOrderGoodsData` as the follow-up.
     */
    private fun showGoodsDialog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_content, "确定已收到货品吗？")
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_sure) {
                        dialog.dismiss()
                        showLoadDialog()
                        p.confirmOrderGoods(afterSaleOrderId)
                    }
                }
            })
            .setDimAmount(0.5f)                     //调节灰色背景透明度[0-1]，默认0.5f
            .setShowBottom(false)                  //是否在底部显示dialog，默认flase
            .setMargin(0)                 //dialog左右两边到屏幕边缘的距离（单位：dp），默认0dp
            .setOutCancel(true)                     //点击屏幕之外是否关闭dialog，默认true
            .show(supportFragmentManager)
    }

    /**
     * Cancels the pickup using the pickup id rather than the order id. `showCancelSendData` then
     * dismisses the loading dialog and reloads.
     */
    private fun showCancelSendDialog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_content, "确定取消寄件吗？")
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    holder.setOnClickListener(R.id.tv_sure) {
                        dialog.dismiss()
                        showLoadDialog()
                        p.cancelOrderDelivery(afterSaleOrderPickUpId)
                    }
                }
            })
            .setDimAmount(0.5f)                     //调节灰色背景透明度[0-1]，默认0.5f
            .setShowBottom(false)                  //是否在底部显示dialog，默认flase
            .setMargin(0)                 //dialog左右两边到屏幕边缘的距离（单位：dp），默认0dp
            .setOutCancel(true)                     //点击屏幕之外是否关闭dialog，默认true
            .show(supportFragmentManager)
    }

    /**
     * Fills the header from the audit info and the return address. When `auditTip` is present it
     * shows the tip on the first line and the plain reason on the second. Otherwise the first line
     * is hidden, and the reason is shown with `auditHighlightReason` highlighted inside it only
     * when both strings are non-empty.
     */
    fun viewHeadFillData(
        viewBinding: LayoutAfterSaleDetailHeadBinding,
        bean: AfterSaleOrderDetailResultBean
    ) {
        val aftersaleOrderApplyAuditInfo = bean.aftersaleOrderApplyAuditInfo
        val deliveryAddressInfo = bean.deliveryAddressInfo
        if (aftersaleOrderApplyAuditInfo != null) {
            viewBinding.tvHeadTitle.text = aftersaleOrderApplyAuditInfo.aftersaleAuditTip
            if (!TextUtils.isEmpty(aftersaleOrderApplyAuditInfo.auditTip)) {
                viewBinding.tvHeadContentOne.text = aftersaleOrderApplyAuditInfo.auditTip
                viewBinding.tvHeadContentTwo.text = aftersaleOrderApplyAuditInfo.auditReason
                viewBinding.tvHeadContentOne.visibility = VISIBLE
            } else {
                viewBinding.tvHeadContentOne.visibility = GONE
                if (!TextUtils.isEmpty(aftersaleOrderApplyAuditInfo.auditHighlightReason)
                    && !TextUtils.isEmpty(aftersaleOrderApplyAuditInfo.auditReason)
                ) {//高亮字段显示
                    viewBinding.tvHeadContentTwo.text = StringUtils.textHighlight(
                        aftersaleOrderApplyAuditInfo.auditReason,
                        aftersaleOrderApplyAuditInfo.auditHighlightReason, mContext
                    )
                } else {//全部显示
                    viewBinding.tvHeadContentTwo.text = aftersaleOrderApplyAuditInfo.auditReason
                }
            }
        }

        // The same contact data is shown on two lines and also saved unseparated for the copy
        // button, for example name "A", phone "1", region "P","C","D", address "X" gives "A1PCDX".
        deliveryAddressInfo?.apply {
            viewBinding.tvHeadAddressTitle.text = "${contactName} $contactPhone"
            viewBinding.tvHeadAddressContent.text = "${province}${city}${district}${address}"
            headCompanyAddress = "${contactName}${contactPhone}${province}" +
                    "${city}${district}${address}"
        }
        // Decided from the text actually displayed, so the second line hides whenever the branches
        // above leave it empty. When audit info is null, the text from the previous load is kept.
        viewBinding.tvHeadContentTwo.visibility =
            if (TextUtils.isEmpty(viewBinding.tvHeadContentTwo.text.toString())) GONE else VISIBLE
    }

    /**
     * Hides the return address block, then shows it only for return-and-refund or exchange orders
     * that passed audit, have goods waiting for the user to send, and have no pickup info filled
     * in yet. For example, pass plus wait-send with `fillPickUpInfo` false shows the block, and
     * true hides it. Refund-only orders never show it.
     */
    fun viewHead(
        viewBinding: LayoutAfterSaleDetailHeadBinding,
        bean: AfterSaleOrderDetailResultBean
    ) {
        viewBinding.llHeadAddress.visibility = GONE
        // 审核通过且待用户寄件时，未填写邮寄信息则显示寄回地址
        val afterSaleType = afterSaleType
        if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) {
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_PASS.code
                && afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_SEND.code
            ) {
                viewBinding.llHeadAddress.visibility = if (!fillPickUpInfo) VISIBLE else GONE
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) {
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_PASS.code
                && afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_SEND.code
            ) {
                viewBinding.llHeadAddress.visibility = if (!fillPickUpInfo) VISIBLE else GONE
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) {

        }
    }

    /**
     * Fills the center section. `userAddressInfo` is assigned before the early return, so a result
     * without order info still updates the cached pickup address but leaves the center content
     * from the previous load.
     */
    fun viewCenterFillData(
        viewBinding: LayoutAfterSaleDetailCenterBinding,
        bean: AfterSaleOrderDetailResultBean
    ) {
        val aftersaleOrderInfo = bean.aftersaleOrderInfo
        userAddressInfo = bean.pickUpAftersaleOrderAddressInfo
        val deliveryAddressInfo = bean.deliveryAddressInfo
        if (aftersaleOrderInfo == null) return
        // Pickup date and time are joined with no space between them.
        if (userAddressInfo != null) {
            viewBinding.tvGiveGoodTime.text = "${userAddressInfo?.pickupDateOfChinese}" +
                    userAddressInfo?.pickupTime
        }
        val afterSaleType = afterSaleType
        // For return-and-refund orders the return tracking line is written first, then replaced by
        // the inspection-done text once goods are complete or the refund has succeeded. In that
        // case the tracking URL still points to the pickup shipment.
        if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) {
            // 显示退货物流，仓库验收完成或退款成功时显示验收结果
            if (userAddressInfo != null) {
                viewBinding.tvReturnExpress.text =
                    "${userAddressInfo?.expressCompanyName} ${userAddressInfo?.orderExpresCode}"
                mExpress100QueryUrl = userAddressInfo!!.express100QueryUrl
            }
            if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_COMPLETE.code
                || refundFeeStatus == AfterSaleRefundFeeStatusEnum.STATUS_SUCCESS.code
            ) {
                viewBinding.tvReturnExpress.text = "仓库已完成验收"
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) {
            // 待平台收货/平台发货时显示退货物流，用户待收货/已完成时显示换货物流
            if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_TERRACE_COLLECT.code
                || afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_TERRACE_SEND.code
            ) {
                if (userAddressInfo != null) {
                    viewBinding.tvReturnExpressTitle.text = "退货物流"
                    viewBinding.tvReturnExpress.text =
                        "${userAddressInfo?.expressCompanyName} ${userAddressInfo?.orderExpresCode}"
                    mExpress100QueryUrl = userAddressInfo!!.express100QueryUrl
                }
            } else if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_USER_CHANGE.code
                || afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_COMPLETE.code
            ) {
                if (deliveryAddressInfo != null) {
                    viewBinding.tvReturnExpressTitle.text = "换货物流"
                    viewBinding.tvReturnExpress.text =
                        "${deliveryAddressInfo.expressCompanyName} ${deliveryAddressInfo.orderExpresCode}"
                    mExpress100QueryUrl = deliveryAddressInfo.express100QueryUrl
                }
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) {

        }
        //退货返回
        listReturnInfo.clear()
        if (aftersaleOrderInfo.refundAssetInfos != null) {
            listReturnInfo.addAll(aftersaleOrderInfo.refundAssetInfos)
            adapterReturnInfo?.notifyDataSetChanged()
        }
        //售后信息返回
        viewBinding.tvInfoTitle.text =
            if (aftersaleOrderInfo.aftersaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) "售后信息 (退货退款)"
            else if (aftersaleOrderInfo.aftersaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) "售后信息 (换货)"
            else if (aftersaleOrderInfo.aftersaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) "售后信息 (仅退款)"
            else "售后信息"

        //商品返回
        listProduct.clear()
        if (aftersaleOrderInfo.aftersaleProduct != null) {
            aftersaleOrderInfo.aftersaleProduct.isHasToDetail = true
            listProduct.add(aftersaleOrderInfo.aftersaleProduct)
            adapterProduct?.notifyDataSetChanged()
        }
        //二级售后信息返回
        adapterInfo?.refreshData(
            aftersaleOrderInfo,
            aftersaleOrderInfo.aftersaleProduct,
            userAddressInfo
        )
        //照片返回
        listPhoto.clear()
        if (aftersaleOrderInfo.mediaList != null) {
            for (bean in aftersaleOrderInfo.mediaList) {
                listPhoto.add(bean.url)
            }
            adapterPhoto?.notifyDataSetChanged()
        }
        viewBinding.llAfterSalePhoto.visibility = if (listPhoto.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * Sets which center rows are visible, starting from all three hidden. For goods waiting to be
     * sent after a passed audit, exactly one of the mail-entry row and the pickup-time row shows,
     * depending on `fillPickUpInfo`. The return-express row shows in the later goods states.
     * Refund-only orders keep all three hidden.
     */
    fun viewCenter(
        viewBinding: LayoutAfterSaleDetailCenterBinding,
        bean: AfterSaleOrderDetailResultBean,

        ) {
        viewBinding.llExpress.visibility = GONE
        viewBinding.llReturnExpress.visibility = GONE
        viewBinding.llGiveGoodTime.visibility = GONE // 选取的取件时间
        val afterSaleType = afterSaleType
        if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) {
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_PASS.code
            ) {
                if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_SEND.code
                ) {
                    viewBinding.llExpress.visibility = if (!fillPickUpInfo) VISIBLE else GONE
                    viewBinding.llGiveGoodTime.visibility =
                        if (fillPickUpInfo) VISIBLE else GONE
                } else if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_TERRACE_COLLECT.code
                ) {
                    viewBinding.llReturnExpress.visibility = VISIBLE
                } else if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_COMPLETE.code
                ) {
                    viewBinding.llReturnExpress.visibility = VISIBLE
                }
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) {
            // Exchange orders hide the refund amount block.
            viewBinding.llReturnInfo.visibility = GONE
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_PASS.code
            ) {
                if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_SEND.code
                ) {
                    viewBinding.llExpress.visibility = if (!fillPickUpInfo) VISIBLE else GONE
                    viewBinding.llGiveGoodTime.visibility =
                        if (fillPickUpInfo) VISIBLE else GONE
                } else if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_TERRACE_COLLECT.code
                ) {
                    viewBinding.llReturnExpress.visibility = VISIBLE
                } else if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_TERRACE_SEND.code
                ) {
                    viewBinding.llReturnExpress.visibility = VISIBLE
                } else if (afterSaleOrderGoodsStatus ==
                    AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_USER_CHANGE.code
                ) {
                    viewBinding.llReturnExpress.visibility = VISIBLE
                } else if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_COMPLETE.code) {
                    viewBinding.llReturnExpress.visibility = VISIBLE
                }
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) {

        }
    }

    /**
     * Rebuilds the bottom bar on every load. All buttons are hidden first, and the cancel button
     * is put back to its outlined, narrow style, because the wait-send branch below may have
     * switched it to the filled, wide style on an earlier load.
     */
    fun viewBottom(
        viewBinding: LayoutAfterSaleDetailBottomBinding,
        bean: AfterSaleOrderDetailResultBean
    ) {
        viewBinding.root.visibility = GONE
        viewBinding.tvBottomCancelApply.visibility = GONE
        viewBinding.tvBottomCancelSend.visibility = GONE
        viewBinding.tvBottomConfirmGoods.visibility = GONE
        viewBinding.tvBottomReviseApply.visibility = GONE

        viewBinding.tvBottomCancelApply.setBackgroundResource(R.drawable.btn_theme_select_line)
        viewBinding.tvBottomCancelApply.setTextColor(mContext.resources.getColor(R.color.color_main_theme))
        viewBinding.tvBottomCancelApply.layoutParams.width =
            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_98)
        val afterSaleType = afterSaleType
        if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) {
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_WAIT.code) {
                viewBinding.tvBottomCancelApply.visibility = VISIBLE

                viewBinding.tvBottomReviseApply.visibility = VISIBLE
            } else if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_PASS.code
            ) {
                if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_SEND.code
                ) {
                    // Before pickup info is filled in, cancel is the only action, so it is drawn
                    // as a wide filled button. After it is filled in, cancel-apply and cancel-send
                    // appear side by side in the default style.
                    if (!fillPickUpInfo) {//未填写邮寄信息
                        viewBinding.tvBottomCancelApply.visibility = VISIBLE
                        viewBinding.tvBottomCancelApply.visibility = VISIBLE
                        viewBinding.tvBottomCancelApply.setTextColor(mContext.resources.getColor(R.color.color_white))
                        viewBinding.tvBottomCancelApply.setBackgroundResource(R.drawable.btn_theme_select)
                        viewBinding.tvBottomCancelApply.layoutParams.width =
                            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_318)
                    } else {
                        viewBinding.tvBottomCancelApply.visibility = VISIBLE
                        viewBinding.tvBottomCancelSend.visibility = VISIBLE
                    }
                }
            } else if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_MANAGER_CANCEL.code) {
                viewBinding.tvBottomCancelApply.visibility = VISIBLE
                viewBinding.tvBottomReviseApply.visibility = VISIBLE
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) {
            // Exchange orders follow the return-and-refund rules, plus a confirm-receipt button
            // while the user is waiting to receive the exchanged goods.
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_WAIT.code) {
                viewBinding.tvBottomCancelApply.visibility = VISIBLE
                viewBinding.tvBottomReviseApply.visibility = VISIBLE
            } else if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_PASS.code
            ) {
                if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_SEND.code
                ) {
                    if (!fillPickUpInfo) {//未填写邮寄信息
                        viewBinding.tvBottomCancelApply.visibility = VISIBLE
                        viewBinding.tvBottomCancelApply.visibility = VISIBLE
                        viewBinding.tvBottomCancelApply.setTextColor(mContext.resources.getColor(R.color.color_white))
                        viewBinding.tvBottomCancelApply.setBackgroundResource(R.drawable.btn_theme_select)
                        viewBinding.tvBottomCancelApply.layoutParams.width =
                            mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_318)
                    } else {
                        viewBinding.tvBottomCancelApply.visibility = VISIBLE
                        viewBinding.tvBottomCancelSend.visibility = VISIBLE
                    }
                } else if (afterSaleOrderGoodsStatus == AfterSaleOrderGoodsEnum.STATUS_GOOD_WAIT_USER_CHANGE.code
                ) {
                    viewBinding.tvBottomConfirmGoods.visibility = VISIBLE
                }
            } else if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_MANAGER_CANCEL.code) {
                viewBinding.tvBottomCancelApply.visibility = VISIBLE
                viewBinding.tvBottomReviseApply.visibility = VISIBLE
            }
        } else if (afterSaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) {
            if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_WAIT.code) {
                viewBinding.tvBottomCancelApply.visibility = VISIBLE
                viewBinding.tvBottomReviseApply.visibility = VISIBLE
            } else if (afterSaleOrderAuditStatus == AfterSaleOrderStatusEnum.STATUS_MANAGER_CANCEL.code) {
                viewBinding.tvBottomCancelApply.visibility = VISIBLE
                viewBinding.tvBottomReviseApply.visibility = VISIBLE
            }
        }
        // The bar and its divider are shown only if at least one button ended up visible;
        // otherwise both are hidden.
        if (viewBinding.tvBottomCancelApply.visibility == VISIBLE
            || viewBinding.tvBottomCancelSend.visibility == VISIBLE
            || viewBinding.tvBottomConfirmGoods.visibility == VISIBLE
            || viewBinding.tvBottomReviseApply.visibility == VISIBLE
        ) {
            viewBinding.root.visibility = VISIBLE
            mViewBinding.viewBottomLine.visibility = VISIBLE
        } else {
            viewBinding.root.visibility = GONE
            mViewBinding.viewBottomLine.visibility = GONE
        }
        // Redraws the info rows after the buttons are settled. `isShowBottomReviseApply` reads the
        // state this method leaves.
        adapterInfo?.notifyDataSetChanged()
    }

    /**
     * Reports the revise button's current visibility, so its answer is valid only after
     * `viewBottom` has run for the latest result.
     */
    fun isShowBottomReviseApply(): Boolean {
        return mViewBinding.llAfterSaleDetailBottom.tvBottomReviseApply.visibility == VISIBLE
    }

    /**
     * Takes a detail result. The list-refresh event is posted even when the result is null, and a
     * null result leaves the screen content unchanged.
     */
    fun showData(t: AfterSaleOrderDetailResultBean?) {
        RxBus.getDefault().post(RefreshAfterSaleOrderList())
        mViewBinding.statusLayout.showFinish()
        mViewBinding.swipeRefreshLayout.finishRefresh()

        if (t != null) {
            mDetailResultBean = t
            val aftersaleOrderApplyAuditInfo = t.aftersaleOrderApplyAuditInfo
            // The status fields must be copied before the fill methods run, because `viewHead`,
            // `viewCenter` and `viewBottom` read only these fields, not the bean.
            if (aftersaleOrderApplyAuditInfo != null) {
                afterSaleType = aftersaleOrderApplyAuditInfo.aftersaleType
                afterSaleOrderAuditStatus = aftersaleOrderApplyAuditInfo.aftersaleOrderAuditStatus
                afterSaleOrderGoodsStatus = aftersaleOrderApplyAuditInfo.aftersaleOrderGoodsStatus
                refundFeeStatus = aftersaleOrderApplyAuditInfo.refundFeeStatus
                fillPickUpInfo = aftersaleOrderApplyAuditInfo.isFillPickUpInfo
            }
            val pickUpAftersaleOrderAddressInfo = t.pickUpAftersaleOrderAddressInfo
            if (pickUpAftersaleOrderAddressInfo != null) {
                afterSaleOrderPickUpId = pickUpAftersaleOrderAddressInfo.aftersaleOrderPickUpId
            }
            //顶部信息返回
            viewHeadFillData(mViewBinding.llAfterSaleDetailHead, t)
            //顶部view展示
            viewHead(mViewBinding.llAfterSaleDetailHead, t)
            //中间信息
            viewCenterFillData(mViewBinding.llAfterSaleDetailCenter, t)
            //中间view展示
            viewCenter(mViewBinding.llAfterSaleDetailCenter, t)
            //底部信息展示
            viewBottom(mViewBinding.llAfterSaleDetailBottom, t)
        }
    }

    /**
     * Dismisses the loading dialog from the confirm step. On success it reloads the detail so the
     * header, rows and buttons follow the new status.
     */
    fun showCancelApplyData(t: BaseResultBean?) {
        dissDialog()
        if (t != null) {
            ToastUtil.showToast("撤销申请成功")
            p.getAfterSaleDetailBean(afterSaleOrderId)
        }
    }

    fun showCancelSendData(t: BaseResultBean?) {
        dissDialog()
        if (t != null) {
            ToastUtil.showToast("取消寄件成功")
            p.getAfterSaleDetailBean(afterSaleOrderId)
        }
    }

    fun showConfirmOrderGoodsData(t: BaseResultBean?) {
        dissDialog()
        if (t != null) {
            ToastUtil.showToast("确认收货成功")
            p.getAfterSaleDetailBean(afterSaleOrderId)
        }
    }

    /**
     * Removes the RxBus subscriptions registered in `initEvent` under this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    /**
     * Index in `listInfo` of the row whose address is being changed. It is set in `changeAddress`
     * and read in `showPostData`.
     */
    var position = 0

    override fun changeAddress(position: Int) {
        this.position = position
        // Launches the address list for a result handled by the launcher registered in
        // `initWidget`.
        launcher!!.launch(AddressListActivity.getActivityIntent(mContext, true, ""))
    }

    /**
     * Applies a successfully posted address without reloading. The cached pickup address is
     * updated in place, which does nothing when it is null, and the row at `position` gets two
     * lines. For example, name "A", phone "1", region "P","C","D" and address "X" give "A 1 \nP C
     * D X". `position` must still index an existing row in `listInfo`.
     */
    fun showPostData(t: AfterSaleOrderAddressInfoResultBean?, bean: AfterSaleOrderPickupAddressParam) {
        dissDialog()
        userAddressInfo?.contactName = bean.contactName
        userAddressInfo?.contactPhone = bean.contactPhone
        userAddressInfo?.province = bean.province
        userAddressInfo?.city = bean.city
        userAddressInfo?.district = bean.district
        userAddressInfo?.address = bean.address

        listInfo[position].content =
            "${userAddressInfo?.contactName} ${userAddressInfo?.contactPhone} \n" +
                    "${userAddressInfo?.province} ${userAddressInfo?.city} ${userAddressInfo?.district} ${userAddressInfo?.address}"
        adapterInfo?.notifyDataSetChanged()
    }
}
