/*
 * Shows one gift card's details. initData reads the card number and a display type from the
 * launching Intent. initRequest shows a loading dialog and asks the presenter to query that card.
 * showData then fills the views from a UserGiftCardBean and keeps it for the share button to hand
 * to ShareGiftDialog. initRequest depends on initData having run first, because it reads
 * mCardNumber with !!.
 */
package top.dorlatec.edgefix.application.ui.activity.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.kit.Kits

import java.util.LinkedHashMap

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityGiftDetailBinding
import top.dorlatec.edgefix.application.present.gift.GiftDetailP
import top.dorlatec.edgefix.application.ui.dialog.ShareGiftDialog
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil

/**
 * @description:礼品卡详情页面
 */
class GiftDetailActivity :
    BaseVMActivity<ActivityGiftDetailBinding, GiftDetailP>() {
    /**
     * Card last passed to showData; stays null until then, or if showData received null.
     */
    var mUserGiftCardBean: UserGiftCardBean? = null

    /**
     * @Description:礼品卡号
     */
    var mCardNumber: String? = ""

    /**
     * Display mode from the Intent: 0 shows the share button, while 1 and 2 show the receive
     * block; defaults to 0 when the extra is absent.
     */
    var type = 0

    /**
     * @description: 设置点击事件
     */
    override fun initEvent() {
        mViewBinding.tvNext.setOnClickListener {
            // Needs showData to have stored a non-null card first; the !! throws if the button is
            // tapped while it is still null.
            ShareGiftDialog.showDialog(mUserGiftCardBean!!)
        }
    }

    /**
     * @description:统一调用数据请求方法
     */
    override fun initRequest() {
        showLoadDialog()
        // Single query parameter cardNumber; the !! throws if the activity was launched without
        // that extra.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["cardNumber"] = mCardNumber!!
        p.getCardQuery(params)
    }

    override fun showError(msg: String) {
    }

    override fun initWidget() {
    }

    /**
     * @description:创建P
     */
    override fun newP(): GiftDetailP {
        return GiftDetailP()
    }

    override fun getViewBinding(): ActivityGiftDetailBinding {
        return ActivityGiftDetailBinding.inflate(layoutInflater)
    }

    /**
     * @description:初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCardNumber = intent.getStringExtra("cardNumber")
        type = intent.getIntExtra("type", 0)
    }

    fun showData(userGiftCardBean: UserGiftCardBean?) {
        // Closes the loading dialog opened in initRequest and reveals the content even when no
        // card came back, so a null card leaves the views at their layout defaults.
        dissDialog()
        mViewBinding.ns.visibility = View.VISIBLE
        mUserGiftCardBean = userGiftCardBean
        if (userGiftCardBean == null) {
            return
        }
        // Price gets a fixed two-decimal suffix, so a cardPrice of 100 reads as the currency unit
        // followed by 100.00, while the value field below shows 100元.
        mViewBinding.tvValue.text =
            getString(R.string.stitchfix_price_unit) +
                    userGiftCardBean.cardPrice + ".00"
        //图片加载
        ILFactory.getLoader()
            .loadCorner(
                userGiftCardBean.mCardImage.url, mViewBinding.ivCard, 8, null
            )
        ILFactory.getLoader().loadCircle(
            userGiftCardBean.fromUserHeadPic,
            mViewBinding.ivHead,
            ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women)
        )
        mViewBinding.tvName.text = userGiftCardBean.fromUserName ?: ""
        if (!Kits.Empty.check(userGiftCardBean.message)) {
            mViewBinding.tvMessage.text = userGiftCardBean.message
        } else {
            mViewBinding.tvMessage.text = getString(R.string.stitchfix_mes)
        }
        mViewBinding.value.text = userGiftCardBean.cardPrice.toString() + "元"
        mViewBinding.number.text = "" + userGiftCardBean.cardNumberDecode
        mViewBinding.time.text = "" + userGiftCardBean.purchaseTime
        mViewBinding.expirationTime.text = "" + userGiftCardBean.expireTime
        mViewBinding.phone.text = userGiftCardBean.redeemUserPhone
        mViewBinding.receiveTime.text = userGiftCardBean.redeemTime
        // Any type other than 0, 1 or 2 changes none of these views. With type 0, an expired card
        // gets a disabled button with the expired text and background; otherwise the button is
        // enabled with the theme background.
        when (type) {
            0 -> {
                mViewBinding.tvNext.visibility = View.VISIBLE
                mViewBinding.llReceive.visibility = View.GONE
                if (userGiftCardBean.isExpire) {
                    mViewBinding.tvNext.text = "已过期"
                    mViewBinding.tvNext.isEnabled = false
                    mViewBinding.tvNext.setBackgroundResource(R.drawable.activity_ent)
                } else {
                    mViewBinding.tvNext.isEnabled = true
                    mViewBinding.tvNext.text = getText(R.string.stitchfix_goods)
                    mViewBinding.tvNext.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect())
                }
            }
            1 -> {
                mViewBinding.tvNext.visibility = View.GONE
                mViewBinding.llReceive.visibility = View.VISIBLE
                mViewBinding.name.text = userGiftCardBean.redeemUserName
            }
            // Type 2 shows the giver's name instead of the redeemer's, relabels that row, and
            // hides the purchase time and phone rows.
            2 -> {
                mViewBinding.tvNext.visibility = View.GONE
                mViewBinding.llReceive.visibility = View.VISIBLE
                mViewBinding.name.text = userGiftCardBean.fromUserName
                mViewBinding.tvNames.text = getText(R.string.stitchfix_friend)
                mViewBinding.tvBuyTime.visibility = View.GONE
                mViewBinding.time.visibility = View.GONE
                mViewBinding.tvPhone.visibility = View.GONE
                mViewBinding.phone.visibility = View.GONE
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context?, cardnumber: String, type: Int) {
            val intent = Intent(context, GiftDetailActivity::class.java)
            intent.putExtra("cardNumber", cardnumber)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }
}
