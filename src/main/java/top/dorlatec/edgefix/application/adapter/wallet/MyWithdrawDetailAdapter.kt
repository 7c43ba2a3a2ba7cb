/*
 * Binds withdrawal records into ItemMoneyDetailedBinding rows: the time goes to tvReward, the
 * amount in bold to tvConditione, and a status line to tvSource. In-progress and failed statuses
 * go through spanner, which colors the status part of that line, while other statuses get plain
 * text.
 */
package top.dorlatec.edgefix.application.adapter.wallet

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import top.dorlatec.edgefix.application.databinding.ItemMoneyDetailedBinding
import top.dorlatec.edgefix.common.protocol.income.MyWithdrawDetailBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 账单明细的
 */
class MyWithdrawDetailAdapter(context: Context, list:List<MyWithdrawDetailBean>):
    CommonAdapter<MyWithdrawDetailBean, ItemMoneyDetailedBinding>(context,list){

    override fun convert(
        holder: ViewHolder?,
        bean: MyWithdrawDetailBean?,
        viewBinding: ItemMoneyDetailedBinding?,
        position: Int
    ) {
        if (viewBinding == null || bean == null) {
            return
        }
        viewBinding.tvConditione.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        viewBinding.tvReward.text = bean.withdrawTime
        viewBinding.tvConditione.text = bean.withdrawAmount
        //提现状态，1=提现中，3=提现失败，其他为提现成功
        if (bean.withdrawStatus == 1) {//处理中
            spanner("收益提现 处理中", viewBinding.tvSource, "#FFF7B500")
        } else if (bean.withdrawStatus == 3) {//处理失败
            spanner("收益提现 失败 ${bean.rejectReason}", viewBinding.tvSource, "#FFF43535")
        } else {//处理成功
            // Assigning a plain String here also drops any color span left by an earlier bind of a
            // recycled view.
            viewBinding.tvSource.text = "收益提现 成功"
        }
    }

    @Override
    override fun getViewBinding(parent: ViewGroup?): ItemMoneyDetailedBinding {
        return ItemMoneyDetailedBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
    }

    /**
     * 添加前景色
     * @param value 需要修改的内容
     * @param textView 对应要修改的文本框
     * @param color 修改成你想要的颜色
     */
    fun spanner(value: String, textView: TextView, color: String?) {
        // value needs at least four characters, or setSpan throws. For 收益提现 处理中 (8 characters) the
        // span covers indices 4 to 8, coloring the space and 处理中, while 收益提现 keeps the default
        // color.
        val s = SpannableString(value)
        val start = 4
        val end: Int = value.length
        // color must be in a format Color.parseColor accepts; both callers pass #AARRGGBB strings.
        s.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //修改部分字部分颜色
        textView.text = s
    }
}
