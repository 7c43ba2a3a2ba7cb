/*
 * Shows the outcome of redeeming a gift card, listing the service cards, coupons, recharge cards
 * and beans it granted. The card id and a status code travel in through the intent and are read in
 * initData. initRequest either shows an empty state for status 3 or opens a loading dialog and
 * asks the presenter for the result. showData then refills the four lists behind the recycler
 * views and sets the header texts. One three-flag check on the loaded result decides whether
 * leaving the page offers the service-demand dialog or routes to the main screen.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVipCardHuiDouAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsCardsAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsCouponAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsRechargeAdapter
import top.dorlatec.edgefix.application.databinding.ActivityPayResultGiftBinding
import top.dorlatec.edgefix.application.present.payresult.PayResultGiftP
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBalanceBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBeansBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayCouponBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayServiceCardBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * Describe:领取礼品包卡券成功页面
 */
class PayResultGiftActivity : BaseVMActivity<ActivityPayResultGiftBinding, PayResultGiftP>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, userGiftCardId: String, status: Int) {
            val intent = Intent(context, PayResultGiftActivity::class.java)
            intent.putExtra("userGiftCardId", userGiftCardId)
            intent.putExtra("status", status)
            context?.startActivity(intent)
        }
    }

    var adapterCards: PayResultVirtualGoodsCardsAdapter? = null
    var adapterCoupon: PayResultVirtualGoodsCouponAdapter? = null
    var adapterRecharge: PayResultVirtualGoodsRechargeAdapter? = null
    var adapterBeans: PayResultVipCardHuiDouAdapter? = null

    var mVirtualGoodsPayResultBean: VirtualGoodsPayResultBean? = null

    //1:成功 2：订单以领取
    var userGiftCardId = ""
    /**
     * Status 3 is also handled, in initRequest, where it shows the empty state. Any value other
     * than 1 or 2 leaves the header views in showData at their layout defaults.
     */
    var status = 1

    //服务卡
    var listCards = mutableListOf<VirtualGoodsPayServiceCardBean>()

    //优惠劵
    var listCoupon = mutableListOf<VirtualGoodsPayCouponBean>()

    //充值卡
    var listRecharge = mutableListOf<VirtualGoodsPayBalanceBean>()

    //会豆
    var listBeans = mutableListOf<VirtualGoodsPayBeansBean>()
    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the extra is missing; start always puts it. A missing status falls back
        // to 0.
        userGiftCardId = intent.getStringExtra("userGiftCardId")!!
        status = intent.getIntExtra("status", 0)
    }

    override fun initWidget() {
        // Each of the four recycler views gets its own vertical LinearLayoutManager and an adapter
        // built over the matching list field.
        mViewBinding.recyclerViewCards.layoutManager = LinearLayoutManager(mContext)
        adapterCards = PayResultVirtualGoodsCardsAdapter(mContext, listCards)
        mViewBinding.recyclerViewCards.adapter = adapterCards

        mViewBinding.recyclerViewConpon.layoutManager = LinearLayoutManager(mContext)
        adapterCoupon = PayResultVirtualGoodsCouponAdapter(mContext, listCoupon)
        mViewBinding.recyclerViewConpon.adapter = adapterCoupon

        mViewBinding.recyclerViewRecharge.layoutManager = LinearLayoutManager(mContext)
        adapterRecharge = PayResultVirtualGoodsRechargeAdapter(mContext, listRecharge)
        mViewBinding.recyclerViewRecharge.adapter = adapterRecharge

        mViewBinding.recyclerViewHuidou.layoutManager = LinearLayoutManager(mContext)
        adapterBeans = PayResultVipCardHuiDouAdapter(mContext, listBeans)
        mViewBinding.recyclerViewHuidou.adapter = adapterBeans
    }

    override fun initEvent() {
        mViewBinding.tvBack.setOnClickListener {
            // Both this button and tvGoTo route to the main screen by its ARouter path.
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        mViewBinding.tvGoTo.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
        mViewBinding.tvSubmit.setOnClickListener {
            // Opens the service-demand form directly, the same screen the reminder dialog's button
            // opens.
            ServiceDemandActivity.start(mContext)
        }
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                // Requires all three flags: containsServiceCard 2, payCardNumState 1 and
                // finishServiceFormStatus 1. For example, finishServiceFormStatus 0 routes to the
                // main screen. Before any result is stored the bean is null, so this also routes
                // to the main screen.
                if (mVirtualGoodsPayResultBean != null && mVirtualGoodsPayResultBean!!.containsServiceCard == 2 && mVirtualGoodsPayResultBean!!.payCardNumState == 1 && mVirtualGoodsPayResultBean!!.finishServiceFormStatus == 1) {
                    showFirstDiolog()
                } else {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }

            override fun rightClick() {}
        })
    }

    /**
     * Uses the same three-flag test as the title bar's left click. super is not called, so the
     * system back action does not run here; the user either gets the dialog or goes to the main
     * route.
     */
    override fun onBackPressed() {
        if (mVirtualGoodsPayResultBean != null && mVirtualGoodsPayResultBean!!.containsServiceCard == 2 && mVirtualGoodsPayResultBean!!.payCardNumState == 1 && mVirtualGoodsPayResultBean!!.finishServiceFormStatus == 1) {
            showFirstDiolog()
        } else {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
    }

    override fun newP(): PayResultGiftP {
        return PayResultGiftP()
    }

    override fun showError(msg: String) {
        // Closes the loading dialog opened in initRequest before showing the error text.
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun initRequest() {
        // Status 3 never requests data. tvBack is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (status == 3) {
            mViewBinding.scrollview.visibility = View.GONE
            mViewBinding.llNone.visibility = View.VISIBLE
            mViewBinding.tvBack.visibility = View.INVISIBLE
        } else {
            showLoadDialog()
            // The request carries only the card id.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["userGiftCardId"] = userGiftCardId
            p.getGiftPayResultBean(map)
        }
    }

    override fun getViewBinding(): ActivityPayResultGiftBinding {
        return ActivityPayResultGiftBinding.inflate(layoutInflater)
    }

    /**
     * Stores the result even when it is null, so a null result makes the back checks fall through
     * to the main route. The scroll view is made visible in either case, while the lists and texts
     * change only for a non-null result.
     */
    fun showData(t: VirtualGoodsPayResultBean?) {
        dissDialog()
        mVirtualGoodsPayResultBean = t
        mViewBinding.scrollview.visibility = View.VISIBLE
        if (null != t) {
            //已兑换服务卡列表
            listCards.clear()
            // The lists are cleared and refilled in place, so they stay the same objects handed to
            // the adapters in initWidget. A null section leaves its list empty.
            if (null != t.serviceCards) {
                listCards.addAll(t.serviceCards!!)
            }
            // The adapters stay null until initWidget has run. In that case only the notify is
            // skipped, and the lists still hold the new items.
            if (adapterCards != null) {
                adapterCards!!.notifyDataSetChanged()
            }
            //已兑换优惠券列表
            listCoupon.clear()
            if (null != t.coupons) {
                listCoupon.addAll(t.coupons!!)
            }
            if (adapterCoupon != null) {
                adapterCoupon!!.notifyDataSetChanged()
            }
            //已兑换充值卡列表
            listRecharge.clear()
            if (null != t.balanceCards) {
                listRecharge.addAll(t.balanceCards!!)
            }
            if (adapterRecharge != null) {
                adapterRecharge!!.notifyDataSetChanged()
            }
            //已兑换会豆列表
            listBeans.clear()
            if (null != t.beans) {
                listBeans.addAll(t.beans!!)
            }
            if (adapterBeans != null) {
                adapterBeans!!.notifyDataSetChanged()
            }
            // Only status 1 shows the success icon. Status 2 hides it and uses the already-claimed
            // header instead.
            if (status == 1) {
                mViewBinding.llPayResultInfo.ivSuccess.visibility = View.VISIBLE
                mViewBinding.llPayResultInfo.tvTotal.text = "领取成功"
                // The line is shown only when addServiceTimes is above 0. Its text is set either
                // way. For example, addServiceTimes 2 and remainServiceTimes 5 give
                // "搭配服务次数+2,还可以使用服务次数5次".
                mViewBinding.llPayResultInfo.tvTwo.visibility = if (t.addServiceTimes > 0) View.VISIBLE else View.GONE
                mViewBinding.llPayResultInfo.tvTwo.text ="搭配服务次数+" + t.addServiceTimes + ",还可以使用服务次数" + t.remainServiceTimes + "次"
            } else if (status == 2) {
                mViewBinding.llPayResultInfo.ivSuccess.visibility = View.GONE
                mViewBinding.llPayResultInfo.tvTotal.text = "你已领过啦"
                mViewBinding.llPayResultInfo.tvTwo.visibility = if (t.addServiceTimes > 0) View.VISIBLE else View.GONE
                mViewBinding.llPayResultInfo.tvTwo.text ="搭配服务次数+" + t.addServiceTimes + ",还可以使用服务次数" + t.remainServiceTimes + "次"
            }

            mViewBinding.llPayResultInfo.tvThree.text = "领取时间 "+t.redeemTime
            // tvSubmit and tvBack use the same three-flag test with opposite results, so exactly
            // one of them is visible. The form button appears only while the back checks would
            // raise the dialog.
            mViewBinding.tvSubmit.visibility =
                if (t.containsServiceCard == 2 && t.payCardNumState == 1 && t.finishServiceFormStatus == 1) View.VISIBLE else View.GONE
            mViewBinding.tvBack.visibility =
                if (t.containsServiceCard == 2 && t.payCardNumState == 1 && t.finishServiceFormStatus == 1) View.GONE else View.VISIBLE
        }
    }




    //提示填写服务需求的弹窗
    fun showFirstDiolog() {
        // Uses the shared one-button dialog layout and hides its tip line. The background is
        // dimmed to 0.5 with a margin of 50, the dialog is not bottom-anchored, and touching
        // outside cancels it.
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_one).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                //1标题
                holder.setText(R.id.tv_title, "别走，还有服务需求要填")
                holder.setText(R.id.tv_content, "为了更好地为你提供专属服务，服务需求很重要，请填写完整")
                val tv_content_tip = holder.getView<TextView>(R.id.tv_content_tip)
                tv_content_tip.visibility = View.GONE
                holder.setText(R.id.tv_submit, "好的")
                //3下一步
                holder.setOnClickListener(R.id.tv_submit, View.OnClickListener {
                    // The button opens the service-demand form; this listener does not dismiss the
                    // dialog itself.
                    ServiceDemandActivity.start(mContext)
                })
            }
        }).setDimAmount(0.5f).setShowBottom(false).setMargin(50).setOutCancel(true).show(supportFragmentManager)
    }
}
