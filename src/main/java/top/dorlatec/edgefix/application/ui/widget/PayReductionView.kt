/*
 * Shows a payment-reduction panel with up to three options: account balance (asset type 1), beans
 * (asset type 4) and a coupon (asset type 5). initData stores the order context and fills each row
 * from a list of OrderDiscountInfo. Tapping the balance or beans row toggles its selector, and
 * tapping the coupon row opens UseCouponActivity. Each toggle, and each setCouponId call, reports
 * the beans flag, the balance flag and the coupon id through CallBack. Callers read the final
 * choice with isUseBalance, isUseBeans and getCouponId.
 */
package top.dorlatec.edgefix.application.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cn.droidlover.xdroidmvp.kit.Kits
import top.dorlatec.edgefix.application.ui.activity.user.UseCouponActivity
import top.dorlatec.edgefix.common.R
import top.dorlatec.edgefix.common.databinding.CommonLayoutPayReductionBinding
import top.dorlatec.edgefix.common.protocol.order.discount.OrderDiscountInfo
import top.dorlatec.edgefix.common.util.dialog.DialogUtil

open class PayReductionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var mViewBinding: CommonLayoutPayReductionBinding
    var mList: MutableList<OrderDiscountInfo> = mutableListOf()
    var mActivity: Activity? = null
    var mOrderType = 0
    var mOrderId = ""
    var mCouponAvailableCount = 0
    var mCouponTotalCount = 0
    /**
     * Filled only from the beans entry and shown in the dialog opened by the question-mark icon.
     */
    var mDiscountRuleTitle = ""
    var mDiscountRuleUsage = ""
    /**
     * Set from the type 5 entry or by setCouponId, and passed to the coupon screen as the current
     * selection.
     */
    var mCouponId = ""
    private var mCallBack: CallBack? = null

    init {
        // The layout is inflated without a root, so it gets explicit match-parent width and
        // wrap-content height before it is added.
        val view = inflate(context, R.layout.common_layout_pay_reduction, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)
        mViewBinding = CommonLayoutPayReductionBinding.bind(view)
        initView()
        initEvent()
    }

    private fun initView() {
        // Both selectors start selected, and initData may reset each one the first time it meets
        // that asset.
        mViewBinding.ivBeansChoose.setSelected(true)
        mViewBinding.ivBalanceChoose.setSelected(true)
    }

    private fun initEvent() {
        mViewBinding.llCoupon.setOnClickListener(object : OnClickListener {
            // Uses mActivity and the order fields set by initData, so before initData they are
            // null, 0 and empty.
            override fun onClick(view: View) {
                //选择优惠券
                UseCouponActivity.Companion.start(mActivity, mOrderType, mOrderId, mCouponId, CODE_COUPON)
            }
        })
        mViewBinding.llBeans.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                mViewBinding.ivBeansChoose.setSelected(!mViewBinding.ivBeansChoose.isSelected())
                mCallBack?.let { it.chooseReductionType(mViewBinding.ivBeansChoose.isSelected(), mViewBinding.ivBalanceChoose.isSelected(), mCouponId) }
            }
        })
        mViewBinding.llBalance.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                mViewBinding.ivBalanceChoose.setSelected(!mViewBinding.ivBalanceChoose.isSelected())
                mCallBack?.let { it.chooseReductionType(mViewBinding.ivBeansChoose.isSelected(), mViewBinding.ivBalanceChoose.isSelected(), mCouponId) }
            }
        })
        mViewBinding.ivWenhao.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                DialogUtil.toastDialog(mDiscountRuleTitle, mDiscountRuleUsage)
            }
        })
    }

    fun initData(orderDiscountInfos: List<OrderDiscountInfo>, activity: Activity, orderType: Int, orderId: String, couponAvailableCount: Int, couponTotalCount: Int) {
        mActivity = activity
        mOrderType = orderType
        mOrderId = orderId
        mCouponAvailableCount = couponAvailableCount
        mCouponTotalCount = couponTotalCount
        mList.clear()
        mList.addAll(orderDiscountInfos)
        // With an empty list the fields are still updated, but every row keeps its previous state.
        if (Kits.Empty.check(mList)) {
            return
        }
        // Everything is hidden first, so only assets present in the list reappear, and the coupon
        // row defaults to its tips text.
        mViewBinding.llBeans.setVisibility(View.GONE)
        mViewBinding.llBalance.setVisibility(View.GONE)
        mViewBinding.tvCouponPrice.setVisibility(View.GONE)
        mViewBinding.tvCouponTips.setVisibility(View.VISIBLE)
        for (info in mList) {
            if (info.assetType == 1) {
                //余额
                mViewBinding.llBalance.setVisibility(View.VISIBLE)
                mViewBinding.tvBalanceTitle.setText(info.userAssetTitle + "(￥" + info.userAssetAmount + ")")
                mViewBinding.tvBalanceContent.setText("本次订单抵扣￥" + info.deductionFee)
                // The null tag marks the first time this asset is seen, so the default is applied
                // once and later initData calls keep the user's choice.
                if (null == mViewBinding.ivBalanceChoose.getTag()) {
                    try {
                        //设置默认选中
                        mViewBinding.ivBalanceChoose.setSelected(info.userAssetAmount.toDouble() > 0)
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
                mViewBinding.ivBalanceChoose.setTag(TAG_BALANCE)
            }

            if (info.assetType == 4) {
                //慧豆
                mViewBinding.llBeans.setVisibility(View.VISIBLE)
                mViewBinding.tvBeansTitle.setText(info.userAssetTitle + "(共" + info.userAssetAmount + "个)")
                mViewBinding.tvBeansContent.setText("本次使用" + info.deductionAssetAmount + "慧豆抵扣￥" + info.deductionFee)
                mDiscountRuleTitle = info.discountRuleTitle
                mDiscountRuleUsage = info.discountRuleUsage
                // The help icon appears only when a rule title exists.
                mViewBinding.ivWenhao.setVisibility(if (!TextUtils.isEmpty(mDiscountRuleTitle)) View.VISIBLE else View.GONE)
                if (null == mViewBinding.ivBeansChoose.getTag()) {
                    try {
                        //设置默认选中
                        mViewBinding.ivBeansChoose.setSelected(info.userAssetAmount.toDouble() > 0)
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
                mViewBinding.ivBeansChoose.setTag(TAG_BEANS)
                // When selectEnabled is false the selector is hidden and the disabled row no
                // longer toggles on tap.
                mViewBinding.ivBeansChoose.setVisibility(if (info.selectEnabled) View.VISIBLE else View.GONE)
                mViewBinding.llBeans.setEnabled(info.selectEnabled)
            }

            if (info.assetType == 5) {
                //优惠券
                mCouponId = info.userAssetId
                // The COUPON_NONE id is treated the same as an empty id, meaning no coupon is
                // chosen.
                if (TextUtils.isEmpty(info.userAssetId) || info.userAssetId == COUPON_NONE) {
                    mViewBinding.tvCouponPrice.setVisibility(View.GONE)
                    mViewBinding.tvCouponTips.setVisibility(View.VISIBLE)
                    if (couponTotalCount > 0) {
                        // With 3 coupons in total and 1 available, the text reads "共3张，1张可用".
                        mViewBinding.tvCouponTips.setText("共" + couponTotalCount + "张，" + couponAvailableCount + "张可用")
                    } else {
                        mViewBinding.tvCouponTips.setText("无可用优惠券")
                    }
                } else {
                    // With a coupon chosen, the row shows its deduction, such as "-5.00" for a
                    // deductionFee of 5.00.
                    mViewBinding.tvCouponPrice.setVisibility(View.VISIBLE)
                    mViewBinding.tvCouponTips.setVisibility(View.GONE)
                    mViewBinding.tvCouponPrice.setText("-" + info.deductionFee)
                }
            }
        }
    }

    /**
     * Reports the choice as the strings "YES" or "NO" rather than as a Boolean.
     */
    fun isUseBalance(): String {
        return if (mViewBinding.ivBalanceChoose.isSelected()) {
            "YES"
        } else {
            "NO"
        }
    }

    fun isUseBeans(): String {
        return if (mViewBinding.ivBeansChoose.isSelected()) {
            "YES"
        } else {
            "NO"
        }
    }

    fun getCouponId(): String {
        return mCouponId
    }

    /**
     * Replaces the id and notifies the callback, but leaves the coupon row text unchanged until
     * the next initData.
     */
    fun setCouponId(couponId: String) {
        mCouponId = couponId
        if (mCallBack != null) {
            mCallBack!!.chooseReductionType(mViewBinding.ivBeansChoose.isSelected(), mViewBinding.ivBalanceChoose.isSelected(), mCouponId)
        }
    }

    fun setCallBack(callBack: CallBack) {
        mCallBack = callBack
    }

    /**
     * Receives the full current selection on every change, not only the item that changed.
     */
    interface CallBack {
        fun chooseReductionType(isBeans: Boolean, isBalance: Boolean, couponId: String)
    }

    companion object {
        const val TAG_BALANCE = "tag_balance"
        const val TAG_BEANS = "tag_beans"
        /**
         * Request code passed to UseCouponActivity.start when the coupon row is tapped.
         */
        const val CODE_COUPON = 10003
        const val COUPON_NONE = "fqwn"
        const val COUPON_ID = "coupon_id"
    }
}
