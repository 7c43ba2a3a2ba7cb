/*
 * Shows the outcome of paying for a virtual-goods order. start passes the order id, initData reads
 * it, initWidget binds four lists to four RecyclerViews and hides the content, and initRequest
 * shows a loading dialog and asks the presenter for the result. Results arrive through showData
 * and failures through showError, and both close that dialog. showData refills the shared lists in
 * place and stores the result bean. While that bean marks a paid service card with an unfilled
 * service form, back and the title's left button open a reminder dialog instead of going to the
 * main screen.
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

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVipCardHuiDouAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsCardsAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsCouponAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsRechargeAdapter
import top.dorlatec.edgefix.application.databinding.ActivityPayResultVirtualGoodsBinding
import top.dorlatec.edgefix.application.present.payresult.PayResultVirtualGoodsP
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBalanceBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBeansBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayCouponBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayServiceCardBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class PayResultVirtualGoodsActivity :BaseVMActivity<ActivityPayResultVirtualGoodsBinding, PayResultVirtualGoodsP>(){

    /**
     * These adapters stay null until initWidget runs. showData reaches them with safe calls, so a
     * result that arrives earlier only fills the lists.
     */
    var adapterCards: PayResultVirtualGoodsCardsAdapter? = null
    var adapterCoupon: PayResultVirtualGoodsCouponAdapter? = null
    var adapterRecharge: PayResultVirtualGoodsRechargeAdapter? = null
    var adapterBeans: PayResultVipCardHuiDouAdapter? = null
    companion object {
        @JvmStatic
        fun start(context: Context?,orderId:String) {
            val intent = Intent(context, PayResultVirtualGoodsActivity::class.java)
            intent.putExtra("orderId",orderId)
            context?.startActivity(intent)
        }
    }

    /**
     * This stays empty until initData copies the extra, and initRequest sends whatever value it
     * holds then.
     */
    var orderId = ""

    /**
     * This stays null until showData stores a result. While it is null, every gating check fails,
     * so back always leads to the main route.
     */
    var mVirtualGoodsPayResultBean: VirtualGoodsPayResultBean? = null

    override fun getViewBinding(): ActivityPayResultVirtualGoodsBinding {
        return ActivityPayResultVirtualGoodsBinding.inflate(layoutInflater)
    }

    override fun newP(): PayResultVirtualGoodsP {
        return PayResultVirtualGoodsP()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The !! throws if the extra is missing, so this screen has to be opened with the extra
        // that start puts in.
        orderId = intent.getStringExtra("orderId")!!
    }

    override fun initWidget() {

        // Each adapter receives the very list object that showData later clears and refills.
        // Reassigning a list field would leave its adapter showing a stale list.
        mViewBinding.recyclerViewCards.layoutManager = LinearLayoutManager(mContext)
        adapterCards = PayResultVirtualGoodsCardsAdapter(mContext,listCards)
        mViewBinding.recyclerViewCards.adapter = adapterCards

        mViewBinding.recyclerViewConpon.layoutManager = LinearLayoutManager(mContext)
        adapterCoupon = PayResultVirtualGoodsCouponAdapter(mContext,listCoupon)
        mViewBinding.recyclerViewConpon.adapter = adapterCoupon

        mViewBinding.recyclerViewRecharge.layoutManager = LinearLayoutManager(mContext)
        adapterRecharge = PayResultVirtualGoodsRechargeAdapter(mContext,listRecharge)
        mViewBinding.recyclerViewRecharge.adapter = adapterRecharge

        mViewBinding.recyclerViewBeans.layoutManager = LinearLayoutManager(mContext)
        adapterBeans = PayResultVipCardHuiDouAdapter(mContext,listBeans)
        mViewBinding.recyclerViewBeans.adapter = adapterBeans
        // The content stays hidden until showData makes it visible, so a failed first request
        // leaves only the title bar.
        mViewBinding.scrollview.visibility = View.GONE

    }

    override fun initEvent() {
        // tvBack goes straight to the main route without any check. showData hides it whenever the
        // service form is still pending.
        mViewBinding.tvBack.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
        mViewBinding.title.setOnViewClick(object :TitleBarView.onViewClick{
            override fun leftClick() {
                // This checks the same three values as showData: containsServiceCard 2,
                // payCardNumState 1 and finishServiceFormStatus 1. For example,
                // finishServiceFormStatus 0 takes the else branch.
                if (mVirtualGoodsPayResultBean!=null&&mVirtualGoodsPayResultBean!!.containsServiceCard==2
                    && mVirtualGoodsPayResultBean!=null&&mVirtualGoodsPayResultBean!!.payCardNumState==1
                    && mVirtualGoodsPayResultBean!=null&&mVirtualGoodsPayResultBean!!.finishServiceFormStatus==1){
                    //未填写服务需求
                    showFirstDiolog()
                }else{
                    ARouter.getInstance().build("/app/MainActivity").navigation();
                }
            }

            override fun rightClick() {

            }

        })
        mViewBinding.tvSubmit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ServiceDemandActivity.start(mContext) //填写服务需求
            }
        })
    }

    /**
     * super is not called, so the system back key does not finish this activity here. It either
     * shows the reminder or opens the main route.
     */
    override fun onBackPressed() {
        if (mVirtualGoodsPayResultBean!=null&&mVirtualGoodsPayResultBean!!.containsServiceCard==2
            && mVirtualGoodsPayResultBean!=null&&mVirtualGoodsPayResultBean!!.payCardNumState==1
            && mVirtualGoodsPayResultBean!=null&&mVirtualGoodsPayResultBean!!.finishServiceFormStatus==1){
            //未填写服务需求
            showFirstDiolog()
        }else{
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
    }


    override fun initRequest() {
        // This loading dialog is closed by either showData or showError.
        showLoadDialog()
        var map = mutableMapOf<String,String>()
        map.put("orderId",orderId)
        // The request map holds only the order id read in initData.
        getP().getVirtualPayResultBean(map)
    }

    /**
     * These lists are created with the activity, before initWidget hands them to the adapters.
     */
    var listCards = mutableListOf<VirtualGoodsPayServiceCardBean>()
    var listCoupon = mutableListOf<VirtualGoodsPayCouponBean>()
    var listRecharge = mutableListOf<VirtualGoodsPayBalanceBean>()
    var listBeans = mutableListOf<VirtualGoodsPayBeansBean>()

    fun showData(t: VirtualGoodsPayResultBean?) {
        dissDialog()
        mViewBinding.scrollview.visibility = View.VISIBLE
        mVirtualGoodsPayResultBean = t
        // A null result still reveals the scroll view and clears the stored bean, but the lists
        // and texts keep their previous contents.
        t?.let {
            // Clearing before adding keeps a repeated result from duplicating rows. A null
            // sub-list leaves its section empty, and the adapter is still notified.
            listCards.clear()
            if(t.serviceCards!=null){
                listCards.addAll(t.serviceCards)
            }
            adapterCards?.notifyDataSetChanged()

            listCoupon.clear()
            if(t.coupons!=null){
                listCoupon.addAll(t.coupons)
            }
            adapterCoupon?.notifyDataSetChanged()

            listRecharge.clear()
            if(t.balanceCards!=null){
                listRecharge.addAll(t.balanceCards)
            }
            adapterRecharge?.notifyDataSetChanged()

            listBeans.clear()
            if(t.beans!=null){
                listBeans.addAll(t.beans)
            }
            adapterBeans?.notifyDataSetChanged()

            // The fee is joined as a string, so a fee of 99.0 becomes "￥99.0 支付成功".
            mViewBinding.llPayResultInfo.tvTotal.setText("￥"+t.actualPayFee+" 支付成功")
            mViewBinding.llPayResultInfo.tvTwo.setText("搭配服务次数+"+t.addServiceTimes+",还可以使用服务次数"+t.remainServiceTimes+"次")
            // The line about added service times appears only when addServiceTimes is above zero.
            // With 0, it is hidden.
            mViewBinding.llPayResultInfo.tvTwo.visibility=if(t.addServiceTimes>0) View.VISIBLE else View.GONE
            mViewBinding.llPayResultInfo.tvThree.setText("支付时间 "+t.payCompleteTime)
            // tvSubmit and tvBack use the same condition with opposite results, so exactly one of
            // them is shown.
            mViewBinding.tvSubmit.visibility= if (t.containsServiceCard==2   //包含服务卡
                &&t.payCardNumState==1
                &&t.finishServiceFormStatus==1)View.VISIBLE else View.GONE  //没有填
            mViewBinding.tvBack.visibility= if (t.containsServiceCard==2    //包含服务卡
                &&t.payCardNumState==1
                &&t.finishServiceFormStatus==1) View.GONE else View.VISIBLE //没有填
        }
    }

    /**
     * The error does not reveal the scroll view, so content from an earlier success stays visible
     * and a first failure leaves it hidden.
     */
    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        dissDialog()
    }
    /**
     * This builds the reminder dialog from a shared one-button layout. Its button opens
     * ServiceDemandActivity, and touching outside the dialog closes it.
     */
    fun showFirstDiolog(){
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_one)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "别走，还有服务需求要填")
                    holder.setText(R.id.tv_content, "为了更好地为你提供专属服务，服务需求很重要，请填写完整")
                    (holder.getView(R.id.tv_content_tip) as TextView).setVisibility(View.GONE)
                    holder.setText(R.id.tv_submit, "好的")
                    holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            ServiceDemandActivity.start(mContext) //填写服务需求
                        }
                    });
                }
            })
            .setDimAmount(0.5f)
            .setShowBottom(false)
            .setMargin(50)
            .setOutCancel(true)
            .show(supportFragmentManager)
    }

}
