/*
 * Shows the signed-in user's service card: profile head, validity, counts, a rights list and one
 * action button whose label and target depend on the card's use status. initRequest asks the
 * presenter for the card, and the result comes back through showBean, which fills the views, keeps
 * the bean and status that the click handler later reads, and starts a second request whose answer
 * lands in showCardInfo. A scroll listener fades in the title bar background as the page scrolls.
 * After a card is opened, showOpenVip reloads the card, broadcasts a user-status refresh and shows
 * a dialog that lists the granted rights with red check marks.
 */
package top.dorlatec.edgefix.application.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.kit.Kits

import com.blankj.rxbus.RxBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.vip.VipCardsInfoAdapter
import top.dorlatec.edgefix.application.databinding.ActivityMyWestyleCardBinding
import top.dorlatec.edgefix.application.present.user.MyWestyleCardP
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity
import top.dorlatec.edgefix.common.event.refresh.RefreshUserStatus
import top.dorlatec.edgefix.common.protocol.vip.SerivceCardMineResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardRightsInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardTimeInfoResultBean
import top.dorlatec.edgefix.common.protocol.vip.ServiceCardVipInfoBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

class MyWestyleCardActivity : BaseVMActivity<ActivityMyWestyleCardBinding, MyWestyleCardP>() {
    var alpha: Int = 0
    lateinit var mAdapter: VipCardsInfoAdapter
    var mSerivceCardMineResultBean: SerivceCardMineResultBean? = null
    /**
     * Card status from the last loaded bean. It stays 0 until showBean runs, and 0 matches no
     * branch of the button handler, so taps do nothing before the first load.
     */
    var serviceCardUseStatus: Int = 0
    var userServiceCardId: String? = null

    override fun onStart() {
        super.onStart()
        setTransBar()
        setStatusWhiteFull()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initWidget() {
        // mutate() gives this view its own drawable state, so changing alpha here and in the
        // scroll listener does not change other users of the same background. It starts fully
        // transparent.
        mViewBinding.title.background.mutate().alpha = 0
        mViewBinding.title.showBottomLine(false)
        // The adapter holds the same listInfo instance that showBean later clears and refills in
        // place, so listInfo must never be reassigned.
        mAdapter = VipCardsInfoAdapter(mContext, listInfo)
        mViewBinding.llVipInfo.rvInfo.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.llVipInfo.rvInfo.adapter = mAdapter
        mViewBinding.llVipInfo.root.setBackgroundColor(mContext.resources.getColor(R.color.color_231815))

    }

    override fun initEvent() {
        mViewBinding.statusLayout.setOnReloadingListener { initRequest() }
        mViewBinding.scrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            alpha = scrollY / 2
            if (alpha > 255) {
                alpha = 255
            }
            mViewBinding.title.background.mutate().alpha = alpha
        }
        mViewBinding.tvStatus.setOnClickListener {
            // Status 1 and status 4 lead to the card purchase page. Status 2 opens the demand form
            // only while no planned activation time exists. Any other status ignores the tap.
            when (serviceCardUseStatus) {
                1, 4 -> {
                    VipCardsActivity.start(mContext)
                }
                2 -> {
                    if (TextUtils.isEmpty(mSerivceCardMineResultBean?.planActiveTime)) {
                        ServiceDemandActivity.start(mContext)
                    }
                }
            }
        }

    }

    override fun newP(): MyWestyleCardP {
        return MyWestyleCardP()
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
        // Before the card has loaded, the error state offers a retry; later failures keep the page.
        if (mSerivceCardMineResultBean == null) {
            mViewBinding.statusLayout.showError(msg)
        } else {
            mViewBinding.statusLayout.showFinish()
        }
    }

    /**
     * Also serves as the status layout's reload action. It shows the loading state before the
     * presenter call, so showBean or showError must end it.
     */
    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        getP().getServiceCardVipResultBean()
    }

    /**
     * 重写ViewBinding
     * @return ActivityMyWestyleCardBinding
     */
    override fun getViewBinding(): ActivityMyWestyleCardBinding {
        return ActivityMyWestyleCardBinding.inflate(layoutInflater);
    }

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyWestyleCardActivity::class.java))
        }
    }

    fun showBean(bean: SerivceCardMineResultBean?) {
        // The loading state ends even for a null bean. In that case no view or field changes.
        mViewBinding.statusLayout.showFinish()
        bean?.let {
            mSerivceCardMineResultBean = it
            GlideUtils.loadhead(mContext, bean.headPic, mViewBinding.llVipHead.ivHead, UserUtil.GetData.getUserSex())
            if (!Kits.Empty.check(bean.nickName)) {
                mViewBinding.llVipHead.tvName.setText("" + bean.nickName)
            } else {
                var phone = UserUtil.GetData.getUserPhone()
                // Masks the middle of the stored phone number when there is no nickname.
                // "12345678901" becomes "123****8901". Numbers of seven characters or fewer leave
                // the name unchanged.
                if (!TextUtils.isEmpty(phone) && phone.length > 7) {
                    mViewBinding.llVipHead.tvName.setText("" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length))
                }
            }
            //会员
            mViewBinding.llVipHead.ivVip.setImageResource(R.drawable.ic_vip_true)
            mViewBinding.llVipHead.tvName.setTextColor(mContext.resources.getColor(R.color.color_d4ab79))
            serviceCardUseStatus = bean.serviceCardUseStatus
            userServiceCardId = bean.userServiceCardId
            // The time-info request runs only when the card has an id. Its result reaches
            // showCardInfo.
            userServiceCardId?.let { getP().getServiceCardTimeInfoBean(it) }
            mViewBinding.tvDate.setText(bean.validityPeriod)
            mViewBinding.tvCount.setText("" + bean.manualFixSuiteCount)
            mViewBinding.tvPredictService.setText(bean.predictService)

            // Statuses other than 1, 2 and 4 leave the tip text and button label from the layout
            // or from the previous load.
            when (bean.serviceCardUseStatus) {
                1 -> {
                    mViewBinding.llVipHead.tvHeadTip.setText(bean.expiredTime + "到期")
                    mViewBinding.tvStatus.setText("立即续费")
                }
                2 -> {
                    //未开始
                    mViewBinding.llVipHead.tvHeadTip.setText(if (bean?.finishServiceFormStatus == 2) "计划启用服务时间," + bean.planActiveTime else "你的服务需求还未提交")
                    mViewBinding.tvStatus.setText(if (bean?.finishServiceFormStatus == 2) "我的服务" else "提交需求")
                }
                4 -> {
                    mViewBinding.llVipHead.tvHeadTip.setText("您的慧搭卡服务已过期")
                    mViewBinding.tvStatus.setText("开通会员")
                }
            }

            mViewBinding.llVipInfo.tvInfoTitle.setText(bean?.serviceCardSlogan)

            // Clearing first keeps a repeated load, such as the one showOpenVip triggers, from
            // duplicating rows. Each right is tagged with type 1 before the adapter is notified.
            listInfo.clear()
            if (bean.rights != null) {
                bean.rights.forEach {
                    it.type = 1
                }
                listInfo.addAll(bean.rights)
            }
            mAdapter.notifyDataSetChanged()



        }


    }

    /**
     * Created when the activity object is constructed, so it exists before initWidget hands it to
     * the adapter.
     */
    var listInfo: MutableList<ServiceCardVipInfoBean> = ArrayList()

    /**
     * Builds one line per right, each starting with "✓", and passes it to textUtil, which turns
     * those marks red in the dialog's tip view. Tapping the button or outside the dialog closes
     * it.
     */
    fun showFirstDiolog(rights: List<String>) {
        //弹出温馨提示
        var tip = "搭配师将为您提供如下服务：\n"
        for (s in rights) {
            tip += "✓" + s + "\n"
        }
        NiceDialog.init()
            .setLayoutId(R.layout.common_item_dialog_one)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(R.id.tv_title, "启动成功")
                    holder.setText(R.id.tv_content, "感谢您使用慧搭1V1人工服务，您的专属搭配师将在三个工作日内与你联系，请保持电话畅通。\n")
                    textUtil(tip, holder.getView(R.id.tv_content_tip))
                    holder.setText(R.id.tv_submit, "好的")
                    holder.setOnClickListener(R.id.tv_submit, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })

                }


            }).setDimAmount(0.5f)//灰色值大小 0~1，1为完全黑暗
            .setShowBottom(false)//底部弹出
            .setMargin(50)
            .setOutCancel(true)//点外dialog消失
            .show(supportFragmentManager)

    }

    /**
     * 将文本中的“✓”标记为红色后显示到textView
     * @param content String
     * @param textView TextView
     */
    fun textUtil(content: String = "", textView: TextView) {
        // Shadows the parameter so the loop can consume it. The spannable below is built from the
        // full text first, so the span offsets refer to the original string.
        var content = content
        try {
            val spannableString = SpannableString(content)
            val listValues = ArrayList<Int>()
            var indexStart = 0
            // indexStart accumulates the characters consumed so far, so indexStart - 1 is the index
            // of each "✓" in the original text. For "ab✓c✓": first pass indexStart = 3, index 2;
            // the remainder is "c✓", so indexStart = 5, index 4.
            while (content.indexOf("✓") != -1) {
                indexStart += content.substring(0, content.indexOf("✓") + 1).length
                listValues.add(indexStart - 1)
                content = content.substring(content.indexOf("✓") + 1)
            }
            // Each span covers one character, the check mark at the recorded index.
            for (i in listValues.indices) {
                spannableString.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_E61F53)), listValues[i], listValues[i] + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = spannableString
        } catch (e: Exception) {

            // Any exception is swallowed, and the TextView then keeps whatever text it had before.
            e.fillInStackTrace()
        }

    }

    /**
     * Reloads the card without showing the loading state, then posts RefreshUserStatus on the
     * default RxBus for other subscribers, and finally shows the rights dialog.
     */
    fun showOpenVip(bean: ServiceCardRightsInfoResultBean) {
        getP().getServiceCardVipResultBean()
        RxBus.getDefault().post(RefreshUserStatus())
        showFirstDiolog(bean.rights)
    }

    var mExpiredTime = ""
    /**
     * Only stores the card's expiry time. No view is updated here.
     */
    fun showCardInfo(t: ServiceCardTimeInfoResultBean) {
        mExpiredTime = t.serviceCardExpiredTime
    }

}
