/*
 * Lets the user pick a coupon for an order and hands the choice back to the launching screen as an
 * activity result. The launch intent decides the request: a non-empty orderId asks the presenter
 * for the coupons of an existing order, otherwise the order amounts are packed into a
 * CouponUseSubmitBean. The presenter's answer reaches showData or showError, which fill two lists,
 * available and unavailable, each backing its own RecyclerView adapter. Checking an available
 * coupon, or tapping tvUn, sets RESULT_OK and finishes; receivedSuccessfully clears the code box
 * and repeats the first request to reload both lists.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog

import com.google.gson.Gson

import java.util.ArrayList

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.coupon.UseCouponAdapter
import top.dorlatec.edgefix.application.databinding.ActivityUseCouponBinding
import top.dorlatec.edgefix.application.present.user.UseCouponP
import top.dorlatec.edgefix.common.protocol.coupon.CouponBean
import top.dorlatec.edgefix.common.protocol.coupon.CouponUseResultBean
import top.dorlatec.edgefix.common.protocol.coupon.CouponUseSubmitBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ListDividerItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class UseCouponActivity : BaseVMActivity<ActivityUseCouponBinding, UseCouponP>() {
    private var orderId: String? = null      //订单id
    private var couponId: String? = null     //默认选中状态的优惠券id
    private var orderType = 0                //订单类型
    private var mAvailAdapter: UseCouponAdapter? = null
    private var mUnAvailableAdapter: UseCouponAdapter? = null
    /**
     * Shared by reference with mAvailAdapter, so it is refilled in place and never reassigned, or
     * the adapter would keep showing the old list.
     */
    private var listUse: MutableList<CouponBean> = ArrayList()
    /**
     * Same sharing rule as listUse, for mUnAvailableAdapter.
     */
    private var listUn: MutableList<CouponBean> = ArrayList()
    private var subtotalOfNoDiscount // 不享受会员折扣 可使用优惠券金额
            : String? = null
    private var keepFixCount // 保养次数
            = 0
    private var useBeans // 是否使用车豆
            : String? = null

    override fun initData(savedInstanceState: Bundle?) {
        orderType = intent.getIntExtra("orderType", 0)
        couponId = intent.getStringExtra("couponId")
        useBeans = intent.getStringExtra("useBeans")
        orderId = intent.getStringExtra("orderId")
        subtotalOfNoDiscount = intent.getStringExtra("subtotalOfNoDiscount")
        keepFixCount = intent.getIntExtra("keepFixCount", 0)
        // Null ids become empty strings, so couponId!! in initWidget and orderId!! in the request
        // methods do not throw when the caller left an extra out.
        if (couponId == null)
            couponId = ""
        // An empty orderId sends initRequest and receivedSuccessfully down the CouponUseSubmitBean
        // path, which is what the second getActivityIntent produces because it never puts orderId.
        if (orderId == null)
            orderId = ""
    }

    override fun initWidget() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewBinding.listDetail.addItemDecoration(ListDividerItemDecoration(this))
        mViewBinding.listDetail.layoutManager = manager
        // Only this adapter gets couponId, the coupon shown as already chosen, and only it gets a
        // click listener, so taps on unavailable coupons return nothing.
        mAvailAdapter = UseCouponAdapter(this, listUse, 1, couponId!!)
        mViewBinding.listDetail.adapter = mAvailAdapter
        mAvailAdapter?.setItemClickListener(object : UseCouponAdapter.OnItemClickListener {
            // The position indexes listUse directly, so it stays valid only while the adapter and
            // listUse hold the same items.
            override fun onItemClick(view: View?, userCouponId: String?, price: String, isChecked: Boolean, position: Int) {
                //选中即返回结果
                if (isChecked) {
                    val intent = Intent()
                    intent.putExtra("price", price)
                    intent.putExtra("current", position)
                    intent.putExtra("coupon_id", userCouponId)
                    // Besides the price and id, the coupon's useLimit goes back as isCanUseBeans,
                    // so the caller learns whether beans can still be combined with this coupon.
                    intent.putExtra("isCanUseBeans", listUse[position].useLimit)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })
        val managerUn = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewBinding.listUn.addItemDecoration(ListDividerItemDecoration(this))
        mViewBinding.listUn.layoutManager = managerUn
        // Built with type 2 and "-1" instead of couponId, and with no listener.
        mUnAvailableAdapter = UseCouponAdapter(this, listUn, 2, "-1")
        mViewBinding.listUn.adapter = mUnAvailableAdapter
    }

    override fun initEvent() {
        // Returns RESULT_OK with only the fixed coupon_id literal below and no price or position,
        // so the caller must treat this id as a case of its own.
        mViewBinding.tvUn.setOnClickListener{
            val intent = Intent()
            intent.putExtra("coupon_id", "fqwn")
            setResult(RESULT_OK, intent)
            finish()
        }
        mViewBinding.tvExchange.setOnClickListener{
            // A blank code shows a toast instead of a request; a filled code is sent under the
            // couponId key and a load dialog stays up until dissDialog runs in showData or
            // showError.
            if (!Kits.Empty.check(mViewBinding.etCouponCode.text.toString())) {
                val map = mutableMapOf<String, String>()
                map["couponId"] = mViewBinding.etCouponCode.text.toString()
                p.getCouponClaim(map)
                showLoadDialog("")
            } else {
                Toast.makeText(mContext, "请输入优惠码", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun newP(): UseCouponP = UseCouponP()

    /**
     * Failure dismisses the redeem dialog and ends the loading state, leaving the lists as they
     * were.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showFinish()
    }

    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        // Example: start(activity, 1, "A12", null, code) gives orderId "A12", so the map
        // {orderType=1, orderId=A12} goes to getUseCoupon; with no orderId, keepFixCount,
        // subtotalOfNoDiscount and useBeans from the intent fill the bean instead.
        if (!TextUtils.isEmpty(orderId)) {
            val map = mutableMapOf<String, String>()
            map["orderType"] = orderType.toString()
            map["orderId"] = orderId!!
            p.getUseCoupon(map)
        } else {
            val bean = CouponUseSubmitBean()
            bean.keepFixCount = keepFixCount
            bean.payOrderType = orderType
            bean.subtotalOfNoDiscount = subtotalOfNoDiscount
            bean.useBeans = useBeans
            XLog.e("bean", Gson().toJson(bean))
            p.getUseNewCoupon(bean)
        }
    }

    /**
     * Colors the first strlength characters of value and leaves the rest unstyled.
     */
    fun spanner(
        value: String?,
        strlength: Int,
        textView: TextView
    ) {
        val spannableString = SpannableString(value)
        // Example: "可用优惠券 3张" with strlength 5 colors the five title characters and leaves " 3张"
        // plain; strlength must not exceed the text length or setSpan throws.
        spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.baseres_size_color_one_title)), 0, strlength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
    }

    override fun getViewBinding(): ActivityUseCouponBinding = ActivityUseCouponBinding.inflate(layoutInflater)

    fun showData(bean: CouponUseResultBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        // A null result only ends the loading state; the views keep their previous contents.
        if (bean != null) {
            // With both lists empty only tvNull shows, including the tvUn button.
            if (Kits.Empty.check(bean.mAvailableLists) && Kits.Empty.check(bean.mUnAvailableLists)) {
                mViewBinding.tvNull.visibility = View.VISIBLE
                mViewBinding.listDetail.visibility = View.GONE
                mViewBinding.listUn.visibility = View.GONE
                mViewBinding.tvUn.visibility = View.GONE
            } else {
                mViewBinding.tvNull.visibility = View.GONE
                if (!Kits.Empty.check(bean.mAvailableLists)) {
                    // The tvUn button shows only when there is at least one available coupon.
                    mViewBinding.tvUn.visibility = View.VISIBLE
                    mViewBinding.listDetail.visibility = View.VISIBLE
                    mViewBinding.tvAvailable.visibility = View.VISIBLE
                    spanner("可用优惠券 " + bean.mAvailableLists.size + "张", 5, mViewBinding.tvAvailable)
                    // Clearing and refilling the shared list, then notifying, updates the adapter
                    // without replacing it.
                    listUse.clear()
                    listUse.addAll(bean.mAvailableLists)
                    if (mAvailAdapter != null)
                        mAvailAdapter?.notifyDataSetChanged()
                } else {
                    mViewBinding.tvUn.visibility = View.GONE
                    // The header still gets its text here, showing a count of 0, and only the list
                    // itself is hidden.
                    spanner("可用优惠券 " + bean.mAvailableLists.size + "张", 5, mViewBinding.tvAvailable)
                    mViewBinding.listDetail.visibility = View.GONE
                }
                if (!Kits.Empty.check(bean.mUnAvailableLists)) {
                    mViewBinding.listUn.visibility = View.VISIBLE
                    mViewBinding.tvUnAvailable.visibility = View.VISIBLE
                    spanner("不可用优惠券 " + bean.mUnAvailableLists.size + "张", 6, mViewBinding.tvUnAvailable)
                    listUn.clear()
                    listUn.addAll(bean.mUnAvailableLists)
                    if (mUnAvailableAdapter != null)
                        mUnAvailableAdapter?.notifyDataSetChanged()
                } else {
                    // The unavailable header stays visible with a count of 0 while its list is
                    // hidden.
                    spanner("不可用优惠券 " + bean.mUnAvailableLists.size + "张", 6, mViewBinding.tvUnAvailable)
                    mViewBinding.tvUnAvailable.visibility = View.VISIBLE
                    mViewBinding.listUn.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Repeats the request from initRequest, without showing the status layout's loading state, so
     * a newly redeemed coupon appears in the refreshed lists.
     */
    fun receivedSuccessfully() {
        // The code box is emptied first so the redeemed code is not sent again by a second tap.
        mViewBinding.etCouponCode.setText("")
        if (!TextUtils.isEmpty(orderId)) {
            val map = mutableMapOf<String, String>()
            map["orderType"] = orderType.toString()
            map["orderId"] = orderId!!
            p.getUseCoupon(map)
        } else {
            val bean = CouponUseSubmitBean()
            bean.keepFixCount = keepFixCount
            bean.payOrderType = orderType
            bean.subtotalOfNoDiscount = subtotalOfNoDiscount
            bean.useBeans = useBeans
            XLog.e("bean", Gson().toJson(bean))
            p.getUseNewCoupon(bean)
        }
    }

    companion object {
        /**
         * Starts the screen for an existing order; the result comes back in the caller's
         * onActivityResult under requestcode, and nothing starts when context is null.
         */
        fun start(context: Activity?,
                  orderType: Int,
                  orderId: String?,
                  couponId: String?,
                  requestcode: Int) {
            val intent = Intent(context, UseCouponActivity::class.java)
            intent.putExtra("orderType", orderType)
            intent.putExtra("orderId", orderId)
            intent.putExtra("couponId", couponId)
            context?.startActivityForResult(intent, requestcode)
        }

        /**
         * Same extras as start, for callers that launch the intent themselves; with a non-empty
         * orderId the existing-order request is used.
         */
        fun getActivityIntent(
            context: Activity?,
            orderType: Int,
            orderId: String?,
            couponId: String?): Intent {
            val intent = Intent(context, UseCouponActivity::class.java)
            intent.putExtra("orderType", orderType)
            intent.putExtra("orderId", orderId)
            intent.putExtra("couponId", couponId)
            return intent
        }

        /**
         * Puts no orderId, so the screen takes the bean request path built from these amounts.
         */
        fun getActivityIntent(
            context: Activity,
            orderType: Int,
            subtotalOfNoDiscount: String?,
            keepFixCount: Int?,
            couponId: String?,
            useBeans: String?): Intent {
            val intent = Intent(context, UseCouponActivity::class.java)
            intent.putExtra("orderType", orderType)
            intent.putExtra("subtotalOfNoDiscount", subtotalOfNoDiscount)
            intent.putExtra("keepFixCount", keepFixCount)
            intent.putExtra("couponId", couponId)
            intent.putExtra("useBeans", useBeans)
            return intent
        }
    }
}
