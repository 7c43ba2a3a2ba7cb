/*
 * Shows the result of a paid virtual-goods order, such as a service card with its bonus beans, for
 * the order id passed to start. initRequest shows a loading dialog and asks the presenter for the
 * pay result; showData then fills the two lists, the amount, payment-time and extended-expiry
 * labels, and the buttons. When a service card is present, showData also asks for that card's time
 * info, and showCardInfo stores it. While finishServiceFormStatus is 1, the back key and the
 * title-bar back button open a dialog that sends the user to the service demand form instead of
 * returning to the main screen.
 */
package top.dorlatec.edgefix.application.ui.activity.payresult

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import com.alibaba.android.arouter.launcher.ARouter
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVipCardHuiDouAdapter
import top.dorlatec.edgefix.application.adapter.payresult.PayResultVirtualGoodsCardsAdapter
import top.dorlatec.edgefix.application.databinding.ActivityPayResultVipCardBinding
import top.dorlatec.edgefix.application.present.payresult.PayResultVipCardP
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayBeansBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayResultBean
import top.dorlatec.edgefix.common.protocol.payresult.VirtualGoodsPayServiceCardBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardRightsInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardTimeInfoResultBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class PayResultVipCardActivity :
    BaseVMActivity<ActivityPayResultVipCardBinding, PayResultVipCardP>(){
    companion object {
        /**
         * Puts the order id under the "orderId" extra, which initData reads back; with a null
         * context the safe call starts nothing.
         */
        @JvmStatic
        fun start(context: Context?, orderId: String) {
            var intent = Intent(context, PayResultVipCardActivity::class.java)
            intent.putExtra("orderId",orderId)
            context?.startActivity(intent)
        }
    }
    var adapterCards: PayResultVirtualGoodsCardsAdapter?= null
    var adapterBeans: PayResultVipCardHuiDouAdapter?= null
    /**
     * Holds the last bean given to showData; it stays null until then, so back navigation falls
     * through to the main screen.
     */
    var mVirtualGoodsPayResultBean : VirtualGoodsPayResultBean?= null
    var orderId = ""
    var listCards = mutableListOf<VirtualGoodsPayServiceCardBean>()
    var listBeans = mutableListOf<VirtualGoodsPayBeansBean>()
    /**
     * Taken from the first card in listCards and passed to the time-info request.
     */
    var mUserServiceCardId: String = ""   //用户会员卡id

    //会员
    var nowTime = ""
    var nowResultTime = ""
    /**
     * Filled only by showCardInfo, together with nowTime.
     */
    var expirdTime = ""

    override fun initData(savedInstanceState: Bundle?) {
        // The extra must be present, because a missing one makes the !! throw a
        // NullPointerException.
        orderId = intent.getStringExtra("orderId")!!
    }

    /**
     * Both adapters wrap the same list instances that showData later clears and refills, so
     * notifyDataSetChanged is enough to refresh them.
     */
    override fun initWidget() {
        mViewBinding.recyclerViewCards.layoutManager = LinearLayoutManager(mContext)
        adapterCards = PayResultVirtualGoodsCardsAdapter(mContext,listCards)
        mViewBinding.recyclerViewCards.adapter = adapterCards

        mViewBinding.recyclerViewHuidou.layoutManager = LinearLayoutManager(mContext)
        adapterBeans = PayResultVipCardHuiDouAdapter(mContext,listBeans)
        mViewBinding.recyclerViewHuidou.adapter = adapterBeans

        // Hidden until showData runs, so no empty labels show while the request is loading.
        mViewBinding.scrollview.visibility = View.GONE
    }

    /**
     * Matches the title bar's left click, so both back paths behave the same.
     */
    override fun onBackPressed() {
        if (mVirtualGoodsPayResultBean?.finishServiceFormStatus == 1) {
            showFirstDiolog()
        } else{
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
    }

    override fun initEvent() {
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick{
            override fun leftClick() {
                if (mVirtualGoodsPayResultBean?.finishServiceFormStatus == 1) {
                    showFirstDiolog()
                } else{
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }

            override fun rightClick() {
            }
        })

        // Opens the service demand form; showData shows this button only when
        // finishServiceFormStatus is 1.
        mViewBinding.tvSubmit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                ServiceDemandActivity.start(mContext)
            }
        })

        // The opposite of tvSubmit: shown only when finishServiceFormStatus is not 1.
        mViewBinding.tvBack.setOnClickListener {
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
    }

    override fun newP(): PayResultVipCardP {
        return PayResultVipCardP()
    }

    /**
     * Closes the loading dialog opened in initRequest before showing the message.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    override fun initRequest() {
        showLoadDialog()
        var map = mutableMapOf<String,String>()
        map["orderId"] = orderId
        getP().getVirtualPayResultBean(map)
    }

    override fun getViewBinding(): ActivityPayResultVipCardBinding {
        return ActivityPayResultVipCardBinding.inflate(layoutInflater)
    }

    /**
     * Any error in the response is handled by showError, and a null bean only hides the loading
     * dialog and shows the empty scroll view.
     */
    fun showData(bean: VirtualGoodsPayResultBean?) {
        dissDialog()
        mViewBinding.scrollview.visibility = View.VISIBLE
        if (bean != null) {
            mVirtualGoodsPayResultBean = bean

            // Cleared even when serviceCards is null, so cards from an earlier call do not stay on
            // screen.
            listCards.clear()
            if (bean.serviceCards != null) {
               listCards.addAll(bean.serviceCards)

                // Only the first card's id is used, so one time-info request is sent per showData
                // call.
                if (listCards.size > 0) {
                    mUserServiceCardId = listCards.get(0).userServiceCardId
                    //1 查看这结果，看激活时间
                    getP().getServiceCardTimeInfoBean(mUserServiceCardId)
                }
            }
            adapterCards?.notifyDataSetChanged()

            listBeans.clear()
            if (bean.beans != null) {
                listBeans.addAll(bean.beans)
            }
            adapterBeans?.notifyDataSetChanged()

            mViewBinding.llPayResultInfo.tvTotal.setText("￥" + bean.actualPayFee + " 支付成功")

            // The expiry line is hidden when serviceCardExpirdTime is null or empty, though its
            // text is still set.
            mViewBinding.llPayResultInfo.tvTwo.visibility = if (!TextUtils.isEmpty(bean.serviceCardExpirdTime)) View.VISIBLE else View.GONE
            mViewBinding.llPayResultInfo.tvTwo.setText("你的服务期已自动为您延长至" +bean.serviceCardExpirdTime)

            mViewBinding.llPayResultInfo.tvThree.setText("支付时间 "+bean.payCompleteTime)

            mViewBinding.tvSubmit.visibility = if (bean.finishServiceFormStatus == 1) View.VISIBLE else View.GONE
            mViewBinding.tvBack.visibility = if (bean.finishServiceFormStatus == 1) View.GONE else View.VISIBLE

            // The bottom tip appears only when at least one bean entry was added.
            mViewBinding.tvBottomTip.visibility = if (Kits.Empty.check(listBeans)) View.GONE else View.VISIBLE

        }
    }

    /**
     * The rights info in the bean is not read; any call closes the dialog and prompts for the
     * service form.
     */
    fun showOpenVip(bean: ServiceCardRightsInfoResultBean) {
        dissDialog()

        showFirstDiolog()
    }

    /**
     * The dialog has a single "好的" button that opens the service demand form, and tapping outside
     * it (setOutCancel true) closes it.
     */
    fun showFirstDiolog() {
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_one)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title,"别走，还有服务需求要填")
                    holder.setText(R.id.tv_content,"为了更好地为你提供专属服务，服务需求很重要，请填写完整")

                    var tvTip = holder.getView<TextView>(R.id.tv_content_tip)
                    tvTip.visibility = View.GONE

                    holder.setText(R.id.tv_submit,"好的")

                    holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            ServiceDemandActivity.start(mContext)
                        }

                    })
                }

            }).setDimAmount(0.5f).setShowBottom(false).setMargin(50).setOutCancel(true)
            .show(supportFragmentManager)
    }


    // 将文本中每个 "✓" 标记着色
    fun textUtil(content: String, textView: TextView) {
        // Any exception is caught, and the text view is then not updated.
        try {
            var spannableString = SpannableString(content);

            var listValues = mutableListOf<Int>()
            var str = content;
            var indexStart = 0

            // Cuts the string after each ✓ and keeps a running offset in indexStart. For "a✓b✓",
            // the first pass adds 2 and records 1, leaving "b✓"; the second pass adds 2 and
            // records 3, leaving "", which ends the loop.
            while (str.indexOf("✓") != -1) {
                val startStr = str.substring(0, str.indexOf("✓") + 1);
                indexStart += startStr.length;
                listValues.add(indexStart - 1)
                str = str.substring(str.indexOf("✓") + 1);
            }

            // Each recorded index gets a one-character span [i, i+1), so only the ✓ glyph itself
            // is colored.
            for (index in 0 until listValues.size) {
                spannableString.setSpan(
                    ForegroundColorSpan(mContext.resources.getColor(R.color.color_E61F53)),
                    listValues.get(index),
                    listValues.get(index) + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            textView.setText(spannableString);
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Stores the card's activation and expiry times from the request made in showData and closes
     * any open loading dialog.
     */
    fun showCardInfo(t: ServiceCardTimeInfoResultBean) {
        dissDialog()
        nowTime = t.serviceCardActiveTime
        expirdTime = t.serviceCardExpiredTime
    }
}
