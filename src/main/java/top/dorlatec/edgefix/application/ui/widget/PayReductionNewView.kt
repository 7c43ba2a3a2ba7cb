/*
 * A LinearLayout that shows an order's deduction options (balance, beans and coupon) and reports
 * every user change through CallBack. The constructor inflates and binds the layout, then initView
 * and initEvent set up the list and the click handlers. The host calls setData to store the order
 * parameters handed to UseCouponActivity, and initData to fill the rows from the server summary.
 * The selection state of ivBeansChoose and ivBalanceChoose, together with mCouponId and
 * isCanUseBeans, is shared by the click handlers, the coupon result, the confirm dialog and the
 * isUse getters.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import top.dorlatec.edgefix.application.adapter.product.info.ProductInfoTextAdapter
import top.dorlatec.edgefix.application.ui.activity.user.UseCouponActivity
import top.dorlatec.edgefix.common.R
import top.dorlatec.edgefix.common.databinding.LayoutPayReduction2Binding
import top.dorlatec.edgefix.common.protocol.coupon.OrderCouponBean
import top.dorlatec.edgefix.common.protocol.order.common.CommonCapitalInfo
import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountInfo
import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountSummaryInfo
import top.dorlatec.edgefix.common.util.dialog.DialogUtil
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration

/**
 * 描述：判断是否能用优惠
 */

class PayReductionNewView : LinearLayout {
    /**
     * Bound in the constructor to the inflated child view, so it is ready before initView and
     * initEvent run.
     */
    lateinit var mViewBinding: LayoutPayReduction2Binding

    companion object {
        const val CODE_COUPON = 10003
        /**
         * Key of the extra that the coupon screen result carries the chosen coupon id under.
         */
        const val COUPON_ID = "coupon_id" //优惠券id
        /**
         * An assetType 5 entry whose userAssetId equals this value counts as "no coupon applied"
         * in initData.
         */
        const val COUPON_NONE = "fqwn" //不使用优惠券标识
        const val IS_CAN_USE_BEANS = "isCanUseBeans"
        const val TAG_BEANS = "tag_beans"
        const val TAG_BALANCE = "tag_balance"
    }

    var mList: MutableList<OrderDiscountInfo> = ArrayList()
    /**
     * Backs adapterCommon. initData clears and refills this same instance, so the adapter keeps a
     * valid reference.
     */
    var mListCommon: MutableList<CommonCapitalInfo> = ArrayList()

    private var orderType: Int = 0
    private var subtotalOfNoDiscount: String? = null
    private var keepFixCount: Int = 0

    /**
     * Set from userAssetUseLimit in initData and from the coupon result. Any value other than 0
     * sends bean-row taps to the confirm dialog instead of toggling.
     */
    private var isCanUseBeans: Int = 0 //1不可用 //0可用
    /**
     * Overwritten by initData (payableCouponId, then any assetType 5 entry) and by the coupon
     * result. The confirm dialog sets it to "". It is passed to each choose callback and to the
     * coupon screen.
     */
    var mCouponId = "" //优惠券id
    private var mCallBack: CallBack? = null
    var adapterCommon: ProductInfoTextAdapter? = null
    var mDiscountRuleTitle = "" //慧豆提示块标题
    var mDiscountRuleUsage = "" //慧豆弹窗信息
    var mCouponAvailableCount = 0 //优惠券可用
    var mCouponTotalCount = 0 //优惠券总数

    var orderCouponInfo: OrderCouponBean? = null
    var mOrderDiscountSummaryInfo: OrderDiscountSummaryInfo? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The view is inflated with a null root, so the XML root's layout params are dropped. They
        // are set explicitly on the next line.
        val view = View.inflate(context, R.layout.layout_pay_reduction2, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)
        mViewBinding = LayoutPayReduction2Binding.bind(view)
        initView()
        initEvent()
    }

    fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    private fun initView() {
        // Both toggles start selected, so isUseBeans and isUseBalance return "YES" until initData
        // or the user changes them.
        mViewBinding.ivBeansChoose.isSelected = true
        mViewBinding.ivBalanceChoose.isSelected = true
        adapterCommon = ProductInfoTextAdapter(context, mListCommon)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.qb_px_18)
            )
        )
        mViewBinding.recyclerView.adapter = adapterCommon
    }

    private fun initEvent() {
        // The cast requires an AppCompatActivity host. registerForActivityResult must run before
        // that activity is STARTED, so this view has to be created early, for example during
        // layout inflation in onCreate.
        val launcher = (context as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mCouponId = result.data?.getStringExtra(COUPON_ID).toString()
                isCanUseBeans = result.data!!.getIntExtra(IS_CAN_USE_BEANS, 0)
                // A returned flag of 0 selects beans and any other value deselects them. The
                // choose call then reports all three current values.
                mViewBinding.ivBeansChoose.isSelected = isCanUseBeans == 0
                mCallBack?.choose(mViewBinding.ivBeansChoose.isSelected, mViewBinding.ivBalanceChoose.isSelected, mCouponId)
            }
        }
        mViewBinding.llCoupon.setOnClickListener {
            // The current bean selection is sent as "YES"/"NO" so the coupon screen knows whether
            // beans are in use.
            val intent = UseCouponActivity.getActivityIntent(
                context as Activity,
                orderType,
                subtotalOfNoDiscount,
                keepFixCount,
                mCouponId,
                isUseBeans()
            )
            launcher.launch(intent)
        }
        mViewBinding.llBeans.setOnClickListener {
            if (isCanUseBeans == 0) {
                //可用
                mViewBinding.ivBeansChoose.isSelected = !mViewBinding.ivBeansChoose.isSelected
                mCallBack?.choose(mViewBinding.ivBeansChoose.isSelected, mViewBinding.ivBalanceChoose.isSelected, mCouponId)
            } else {
                showNotUseBeansDialog()
            }

        }
        mViewBinding.llBalance.setOnClickListener {
            mViewBinding.ivBalanceChoose.isSelected = !mViewBinding.ivBalanceChoose.isSelected
            mCallBack?.choose(mViewBinding.ivBeansChoose.isSelected, mViewBinding.ivBalanceChoose.isSelected, mCouponId)
        }
        // Shows the rule title and usage text saved from the assetType 4 entry during initData.
        mViewBinding.ivWenhao.setOnClickListener {
            DialogUtil.toastDialog(mDiscountRuleTitle, mDiscountRuleUsage)
        }
    }

    /**
     * Type 1 maps to orderType 8 and type 2 maps to 10. Any other type keeps the previous
     * orderType, initially 0. For example, setData(2, "99.00", 3) stores orderType 10, subtotal
     * "99.00" and count 3.
     */
    fun setData(type: Int, subtotalOfNoDiscount: String?, keepFixCount: Int) {
        if (type == 1) {
            this.orderType = 8
        } else if (type == 2) {
            this.orderType = 10
        }
        this.orderType = orderType
        this.subtotalOfNoDiscount = subtotalOfNoDiscount
        this.keepFixCount = keepFixCount
    }

    /**
     * Must run after the constructor. It can run again on each refresh, because the lists are
     * cleared and the rows are hidden before being refilled.
     */
    fun initData(orderDiscountSummaryInfo: OrderDiscountSummaryInfo, orderCouponInfo: OrderCouponBean) {
        this.mOrderDiscountSummaryInfo = orderDiscountSummaryInfo
        this.orderCouponInfo = orderCouponInfo
        if (orderCouponInfo != null) {
            this.mCouponId = orderCouponInfo.payableCouponId
        }
        if (orderDiscountSummaryInfo.capitalInfos != null) {
            mListCommon.clear()
            mListCommon.addAll(orderDiscountSummaryInfo.capitalInfos)
            adapterCommon?.notifyDataSetChanged()
        }
        if (orderDiscountSummaryInfo.subtotal != null) {
            mViewBinding.tvDiscountPrice.text = "￥" + orderDiscountSummaryInfo.subtotal
        }
        mList.clear()
        mList.addAll(orderDiscountSummaryInfo.orderDiscountInfos)
        // An empty discount list returns here, leaving row visibility and texts as they were
        // before.
        if (Kits.Empty.check(mList)) return
        // All rows are hidden first and then revealed per entry. Entries whose assetType is not 1,
        // 4 or 5 show nothing.
        mViewBinding.llBeans.visibility = View.GONE
        mViewBinding.llBalance.visibility = View.GONE
        mViewBinding.tvCouponPrice.visibility = View.GONE
        mViewBinding.tvCouponTips.visibility = View.VISIBLE
        for (bean in mList) {
            //余额
            if (bean.assetType == 1) {
                mViewBinding.llBalance.visibility = View.VISIBLE
                mViewBinding.tvBalanceTitle.text = bean.userAssetTitle + "(￥" + bean.userAssetAmount.toString() + ")"
                mViewBinding.tvBalanceContent.text = "本次订单抵扣￥" + bean.deductionFee
                // The tag is null only until the first balance entry is handled, so the balance
                // defaults to selected on the first fill only. Later refreshes keep the user's
                // toggle.
                if (mViewBinding.ivBalanceChoose.tag == null) {
                    try {
                        mViewBinding.ivBalanceChoose.isSelected = true
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
                mViewBinding.ivBalanceChoose.tag = TAG_BALANCE
                mViewBinding.tvBalanceUse.text = bean.deductionAssetTip
                // Color.parseColor throws IllegalArgumentException if "#" plus deductionAssetColor
                // is not a valid color string.
                mViewBinding.tvBalanceUse.setTextColor(Color.parseColor("#" + bean.deductionAssetColor))
            }
            //慧豆
            if (bean.assetType == 4) {
                mViewBinding.llBeans.visibility = View.VISIBLE
                // A limit of 1 forces beans deselected. Other values leave the current bean
                // selection as it is.
                isCanUseBeans = bean.userAssetUseLimit
                if (bean.userAssetUseLimit == 1) {
                    //不可使用
                    mViewBinding.tvUnavailable.visibility = View.VISIBLE

                    mViewBinding.ivBeansChoose.isSelected = false
                } else {
                    mViewBinding.tvUnavailable.visibility = View.GONE
                }
                mViewBinding.tvBeansTitle.text = bean.userAssetTitle + "(共" + bean.userAssetAmount.toString() + "个)"
                mViewBinding.tvBeansContent.text = "本次使用" + bean.deductionAssetAmount + "慧豆抵扣￥" + bean.deductionFee
                mDiscountRuleTitle = bean.discountRuleTitle
                mDiscountRuleUsage = bean.discountRuleUsage
                mViewBinding.ivWenhao.visibility = if (!TextUtils.isEmpty(mDiscountRuleTitle)) View.VISIBLE else View.GONE
                mViewBinding.tvBeansUse.text = bean.deductionAssetTip
                mViewBinding.tvBeansUse.setTextColor(Color.parseColor("#" + bean.deductionAssetColor))

                // When selectEnabled is false, the checkbox is hidden and the row is disabled, so
                // its click listener does not fire.
                mViewBinding.ivBeansChoose.visibility = if (bean.selectEnabled) View.VISIBLE else View.GONE
                mViewBinding.llBeans.isEnabled = bean.selectEnabled
            }
            //优惠券
            if (bean.assetType == 5) {
                // This replaces the payableCouponId stored above. The coupon entry's stress tip
                // also supplies the text of the beans row's unavailable label.
                mCouponId = bean.userAssetId
                mViewBinding.tvUnavailable.text = bean.userAssetStressTip
                // A non-empty id other than COUPON_NONE shows "-" plus the fee. Otherwise the tip
                // text comes from the counts: total 5 and available 2 give "共5张，2张可用", total 5 and
                // available 0 give "无可用", and total 0 gives "无可用优惠券".
                if (!TextUtils.isEmpty(bean.userAssetId) && (bean.userAssetId != COUPON_NONE)) {
                    mViewBinding.tvCouponPrice.visibility = View.VISIBLE
                    mViewBinding.tvCouponTips.visibility = View.GONE
                    mViewBinding.tvCouponPrice.text = "-" + bean.deductionFee
                } else {
                    mViewBinding.tvCouponPrice.visibility = View.GONE
                    mViewBinding.tvCouponTips.visibility = View.VISIBLE
                    if (orderCouponInfo.couponTotalCount > 0) {
                        if (orderCouponInfo.couponAvailableCount > 0) {
                            mViewBinding.tvCouponTips.text = "共" + orderCouponInfo.couponTotalCount + "张，" + orderCouponInfo.couponAvailableCount + "张可用"
                        } else {
                            mViewBinding.tvCouponTips.text = "无可用"
                        }
                    } else {
                        mViewBinding.tvCouponTips.text = "无可用优惠券"
                    }

                }
            }
        }

    }

    fun showNotUseBeansDialog() {
        // Requires the host to be a FragmentActivity for supportFragmentManager. Confirming drops
        // the coupon (mCouponId becomes ""), selects beans and reports the change. Cancelling only
        // closes the dialog.
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_two)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    (holder.getView<View>(R.id.tv_title) as TextView).visibility = View.VISIBLE
                    (holder.getView<View>(R.id.tv_content) as TextView).visibility = View.GONE
                    holder.setText(R.id.tv_title, "当前使用优惠券不支持与慧豆同时使用，确认使用慧豆放弃优惠券抵扣？")
                    holder.setText(R.id.tv_cancel, R.string.cancel)
                    holder.setText(R.id.tv_submit, "确认")
                    holder.setOnClickListener(R.id.tv_submit) {
                        mCouponId = ""
                        mViewBinding.ivBeansChoose.isSelected = true
                        mCallBack?.choose(mViewBinding.ivBeansChoose.isSelected, mViewBinding.ivBalanceChoose.isSelected, mCouponId)
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(40)
            .setOutCancel(true)
            .show((context as FragmentActivity).supportFragmentManager)
    }

    /**
     * Reports the balance toggle as the string "YES" or "NO" rather than a Boolean.
     */
    fun isUseBalance(): String {
        return if (mViewBinding.ivBalanceChoose.isSelected) "YES" else "NO"
    }

    fun isUseBeans(): String {
        return if (mViewBinding.ivBeansChoose.isSelected) "YES" else "NO"
    }

    /**
     * May return "" after the bean confirm dialog is accepted.
     */
    fun getCouponId(): String {
        return mCouponId
    }

    /**
     * choose fires after a bean or balance toggle, an OK coupon result or a dialog confirm.
     * initData never calls it.
     */
    interface CallBack {
        fun choose(isBeansChoose: Boolean, isBalance: Boolean, couponId: String)
    }
}
