/*
 * Fills gift-card list rows, choosing labels, the buy button and the stamp from mType, which is
 * set at construction and applies to every row. getViewBinding inflates each row and convert fills
 * it for one position. Taps on the row and on the buy button go, with that position, to the
 * optional listener set through setItemClickListener. The last row also gets extra bottom margin.
 */
package top.dorlatec.edgefix.application.adapter.gift

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemGiftBinding
import top.dorlatec.edgefix.common.protocol.gift.UserGiftCardBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class GiftMineAdapter constructor(context: Context, list: MutableList<UserGiftCardBean>, var mType: Int) : CommonAdapter<UserGiftCardBean, ItemGiftBinding>(context, list) {

    var mItemClickListener : OnItemClickListener? = null

    override fun getViewBinding(parent: ViewGroup): ItemGiftBinding {
        return ItemGiftBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun convert(holder: ViewHolder?, bean: UserGiftCardBean?, viewBinding: ItemGiftBinding?, position: Int) {
        // Rows with a null bean or binding return early, so whatever a recycled view showed before
        // stays on screen.
        if (bean==null||viewBinding==null) return
        GlideUtils.loadRound(mContext,bean?.mCardImage?.url,viewBinding.ivCard)
        viewBinding.tvCardType.setText(bean.cardName)
        viewBinding.tvValue.setText("面值:${bean.cardPrice}元")
        viewBinding.tvStartTime.setText("领取期限至:${bean.expireTime}")
        // 0: own cards not yet given, 1: cards sent, 2: cards received
        when(mType){
            0 -> {
                viewBinding.last.setText("购买时间:${bean.purchaseTime}")
                if(bean.isExpire)
                    // The expire message is appended right after "未送出" with no separator, and
                    // spanner colors everything from the colon on.
                    spanner("状态:未送出${bean.expireMessage}" ,viewBinding.tvDeduction)
                else
                    viewBinding.tvDeduction.setText("状态：未送出")
                viewBinding.tvTime.visibility = View.GONE
                // The buy button shows only for cards that have not expired.
                viewBinding.tvBuy.visibility = if (bean.isExpire)View.GONE else View.VISIBLE
                viewBinding.ivStamp.visibility = View.GONE
            }
            1 -> {
                viewBinding.last.setText("购买时间：${bean.purchaseTime}")
                viewBinding.tvDeduction.setText("领取人手机号码：${bean.redeemUserPhone}")
                viewBinding.tvTime.setText("领取时间：${bean.redeemTime}")
                viewBinding.tvBuy.visibility = View.GONE
                viewBinding.ivStamp.visibility = View.VISIBLE
            }
            2 -> {
                viewBinding.last.setText("赠送者：${bean.fromUserName}")
                viewBinding.tvDeduction.setText("领取时间：${bean.redeemTime}")
                viewBinding.tvTime.visibility = View.GONE
                viewBinding.tvBuy.visibility = View.GONE
                viewBinding.ivStamp.visibility = View.GONE
            }
        }
       // The listener is read when the tap happens, so one set after binding still works. The
       // position is the one captured at bind time.
       viewBinding.rlGift.setOnClickListener {
            if (mItemClickListener!=null)mItemClickListener!!.onItemClick(it, position)
        }
        viewBinding.tvBuy.setOnClickListener {
            if (mItemClickListener!=null)mItemClickListener!!.onItemGift(it, position)
        }
        (viewBinding.rlGift.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = if (position == datas.size-1) mContext.resources.getDimensionPixelSize(R.dimen.qb_px_16) else 0
    }

    // Colors everything after the "状态" label
    private fun spanner(value: String,textView: TextView) {
        val string = SpannableString(value);
        // The span runs from index 2 to the end. For "状态:未送出…", characters 0 and 1 are the label,
        // so the colon and everything after it are colored.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#FFE61F53")), 2, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.text = string;
    }

    interface OnItemClickListener{
        fun onItemClick(view: View, position : Int)
        fun onItemGift(view: View, position : Int)
    }

    /**
     * Replaces any listener set before; clicks are ignored until one is set.
     */
    fun setItemClickListener(itemClickListener: OnItemClickListener) {
        this.mItemClickListener = itemClickListener
    }
}
